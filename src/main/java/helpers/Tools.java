package helpers;

import android.content.Context;
import android.widget.Toast;

/** Small screen helpers. */
public final class Tools {

    private Tools() {
    }

    /** Tells that the title has no trailer to play (neither a video key nor a direct URL). */
    public static void showUnavailable(Context context) {
        Toast.makeText(context, "No Trailer Found", Toast.LENGTH_SHORT).show();
    }
}
