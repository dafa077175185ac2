/*
 * Holds the twelve views of a movie item card for subclasses such as SuggestItemBinding, and
 * passes zero observable fields to ViewDataBinding. Views are stored by parameter position, not by
 * parameter name. Each field therefore means whatever the subclass passes in that position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBinding3 extends ViewDataBinding {

  public static final int defaultType = 0;

  public final TextView castText;
  public final ImageView backdropImage;
  public final TextView typeText;

  public final ImageView posterImage;
  public final LinearLayout ratingLayout;

  public final AppCompatRatingBar ratingBar;

  public final CardView itemLayout;
  public final TextView ratingText;
  public final TextView titleText;
  public final TextView overviewText;

  public final TextView viewsView;

  public final View infoLayout;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field order. For
   * example, SuggestItemBinding passes slot 11 as overviewText and slot 0 as itemLayout.
   */
  public MovieItemBinding3(Object bindingComponent, View root
  ,TextView titleView1
  ,TextView subtitleView1
  ,ImageView imageBackground1
  ,ImageView itemImage1
  ,LinearLayout ratingLayout1
  ,TextView genresView1
  ,AppCompatRatingBar ratingBar1
  ,CardView cardView1
  ,TextView infoView1
  ,TextView overviewView1
  ,TextView viewsView1
  ,View infoLayout1
  ) {
    super(bindingComponent, root, 0);
    // Go by the field on the left: titleView1 lands in overviewText, overviewView1 in ratingText
    // and subtitleView1 in titleText. Reordering the parameters would shift the views of every
    // subclass.
    this.overviewText = titleView1;
    this.titleText = subtitleView1;
    this.backdropImage = imageBackground1;
    this.posterImage = itemImage1;
    this.ratingLayout = ratingLayout1;
    this.castText = genresView1;
    this.ratingBar = ratingBar1;
    this.itemLayout = cardView1;
    this.typeText = infoView1;
    this.ratingText = overviewView1;
    this.viewsView = viewsView1;
    this.infoLayout = infoLayout1;
  }
}
