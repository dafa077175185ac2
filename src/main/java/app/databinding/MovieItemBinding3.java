package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for item layouts that holds eleven view references and binds no data itself.
 */
public abstract class MovieItemBinding3 extends ViewDataBinding {

  public static final int bindingCount = 0;

  public final TextView genresView;
  public final ImageView imageBackground;
  public final TextView infoView;

  public final ImageView itemImage;
  public final LinearLayout ratingLayout;

  public final AppCompatRatingBar ratingBar;

  public final CardView cardView;
  public final TextView overviewView;
  public final TextView subtitleView;
  public final TextView titleView;

  public final TextView viewsView;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field order. For
   * example, SuggestItemBinding passes slot 11 as titleView and slot 0 as cardView.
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
  ) {
    // The 0 tells the parent that no local fields are observed.
    super(bindingComponent, root, 0);
    this.titleView = titleView1;
    this.subtitleView = subtitleView1;
    this.imageBackground = imageBackground1;
    this.itemImage = itemImage1;
    this.ratingLayout = ratingLayout1;
    this.genresView = genresView1;
    this.ratingBar = ratingBar1;
    this.cardView = cardView1;
    this.infoView = infoView1;
    this.overviewView = overviewView1;
    this.viewsView = viewsView1;
  }
}
