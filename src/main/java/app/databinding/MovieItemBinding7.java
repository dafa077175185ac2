/*
 * Holds the views of a movie grid item: a card frame, a new-episodes badge, a poster image, a
 * premium label, a title and the root ConstraintLayout, each stored once in a final field by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydelin.util.GridItemImageView;

public abstract class MovieItemBinding7 extends ViewDataBinding {
    public final FrameLayout cardView;
    public final LinearLayout newEpisodesBadge;
    public final GridItemImageView itemImage;
    public final TextView premiumLabel;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    /**
     * Argument order matters, since premiumLabel and titleText are both TextView and swapping them
     * would still compile.
     */
    public MovieItemBinding7(Object _bindingComponent, View _root, FrameLayout cardView, LinearLayout newEpisodesBadge,GridItemImageView itemImage, TextView premiumLabel, TextView titleText, ConstraintLayout rootLayout) {
        // Zero local field slots, so no observable values are watched by this binding.
        super(_bindingComponent, _root,  0);
        this.cardView = cardView;
        this.newEpisodesBadge = newEpisodesBadge;
        this.itemImage = itemImage;
        this.premiumLabel = premiumLabel;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
    public static final int layoutId = 0;
}
