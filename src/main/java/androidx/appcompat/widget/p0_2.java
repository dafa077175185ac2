package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

/**
 * androidx.appcompat's {@link PopupMenu} under the name the shrunk build gave it, kept for the app's
 * lines that use it: {@code b(menuRes)} inflates, {@code d.d(force)} forces the item icons,
 * {@code e} is the item-click listener, {@code c()} shows.
 */
public class p0_2 {

    public final PopupMenu popup;
    /** The popup's helper ({@code d(boolean)} = setForceShowIcon). */
    public final Helper d = new Helper();
    /** The item-click listener; read when an item is clicked. */
    public PopupMenu.OnMenuItemClickListener e;

    public p0_2(Context context, View anchor) {
        popup = new PopupMenu(context, anchor);
        popup.setOnMenuItemClickListener(item -> e != null && e.onMenuItemClick(item));
    }

    public void b(int menuRes) {
        popup.inflate(menuRes);
    }

    public void c() {
        popup.show();
    }

    /** PopupMenu.OnMenuItemClickListener. */
    public interface a_2 extends PopupMenu.OnMenuItemClickListener {
    }

    public final class Helper {
        public void d(boolean forceShowIcon) {
            popup.setForceShowIcon(forceShowIcon);
        }
    }
}
