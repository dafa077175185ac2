/*
 * Abstract binding holding eight views of its layout, plus five alias fields that point at three
 * of those same views. The single constructor stores each view once under its primary name and
 * again under its aliases. Changing a view through any of its names therefore changes the one
 * shared object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplashLoaderBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final FrameLayout container;
    public final ImageView backgroundImage;
    public final ImageView logoImage;
    public final LinearLayout contentLayout;
    public final TextView title;
    public final ProgressBar loader;
    public final ConstraintLayout root;
    public final TextView message;
    /**
     * The watch-history row's resume views (item_history) under the names its progress observers
     * read: the time row (lineaTime) as app.dispatch's progressContainer and app.callback's
     * progressLayout, the bar (resume_progress_bar) as progressBar, the time left (timeRemaning) as
     * remainingText and remainingTime.
     */
    public final LinearLayout progressContainer;
    public final LinearLayout progressLayout;
    public final ProgressBar progressBar;
    public final TextView remainingText;
    public final TextView remainingTime;

    public SplashLoaderBinding(Object obj, View view,  FrameLayout frameLayout,  ImageView imageView,  ImageView imageView2,  LinearLayout linearLayout,  TextView textView,  ProgressBar progressBar,  ConstraintLayout constraintLayout,  TextView textView2) {
        // Zero observable field slots: nothing is watched for changes.
        super(obj, view, 0);
        this.container = frameLayout;
        this.backgroundImage = imageView;
        this.logoImage = imageView2;
        this.contentLayout = linearLayout;
        this.title = textView;
        this.loader = progressBar;
        this.root = constraintLayout;
        this.message = textView2;
        // progressContainer, progressLayout and contentLayout all hold linearLayout, so hiding
        // progressLayout also hides contentLayout.
        this.progressContainer = linearLayout;
        this.progressLayout = linearLayout;
        // progressBar is the same ProgressBar as loader.
        this.progressBar = progressBar;
        // remainingText, remainingTime and message all hold textView2, so text set through one
        // shows through the other two.
        this.remainingText = textView2;
        this.remainingTime = textView2;
    }
}
