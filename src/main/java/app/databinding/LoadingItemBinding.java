/*
 * Holds the views of a loading list row: poster, title, subtitle, duration, a progress bar and a
 * status text, each stored once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingItemBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView durationText;
    public final ProgressBar loadingBar;
    public final TextView statusText;
    /** The names the progress observers (q_2 kind 3, k0_2 default) read: the row's loading bar and status text. */
    public final ProgressBar progressBar;
    public final TextView remainingText;
    public LoadingItemBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout, ImageView posterImage, TextView titleText, TextView subtitleText, TextView durationText, ProgressBar loadingBar, TextView statusText) {
        // Zero local field slots, so this binding registers no observable values.
        super(_bindingComponent, _root,  0);
        this.rootLayout = rootLayout;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.loadingBar = loadingBar;
        this.statusText = statusText;
        // progressBar and remainingText are not separate views. They are the same objects as
        // loadingBar and statusText, so a change made through either name shows on the one view.
        this.progressBar = loadingBar;
        this.remainingText = statusText;
    }
    public static final int layoutId = 0;
}
