package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * AppCompat's AlertDialog under the name the shrunk build gave it, as the app's dialogs use it: {@link a_2} is
 * its builder ({@code a} its parameters: {@code f} the message, {@code m} whether it can be cancelled;
 * {@code j}/{@code g}/{@code i} the positive/negative/neutral button, {@code d} the items, {@code m()} builds and shows it).
 */
public class d_2 {

    public final AlertDialog dialog;

    d_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void hide() {
        dialog.hide();
    }

    public static class a_2 {

        public final Params a = new Params();
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public a_2(Context context, int theme) {
            builder = new AlertDialog.Builder(context, theme);
        }

        public a_2 setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        /** Its title from a string resource. */
        public a_2 l(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public a_2 setView(View view) {
            builder.setView(view);
            return this;
        }

        /** The progress dialogs' step: they can't be cancelled, so their countdown runs out. */
        public a_2 b() {
            a.m = false;
            return this;
        }

        public a_2 j(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public a_2 g(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /** The neutral button. */
        public a_2 i(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(text, listener);
            return this;
        }

        public a_2 d(CharSequence[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener);
            return this;
        }

        public a_2 setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            return d(items, listener);
        }

        public d_2 create() {
            if (a.f != null) {
                builder.setMessage(a.f);
            }
            builder.setCancelable(a.m);
            return new d_2(builder.create());
        }

        public d_2 m() {
            d_2 dialog = create();
            dialog.show();
            return dialog;
        }
    }

    public static final class Params {

        public CharSequence f;
        public boolean m = true;
    }
}
