/*
 * Holds fifteen views of an item card for a subclass that passes them in. The constructor copies
 * each argument into a public final field and hands ViewDataBinding a zero observable-field count.
 * Parameter names do not match the fields: btnSignIn lands in actionButton, detailText in
 * textYear, newEps in textRating and overvie in textGenre.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydelin.util.GridItemImageView;

public abstract class ItemCardBaseBinding extends ViewDataBinding {

	/**
	 * Set once to 0 in the static block below.
	 */
	public final static int DATA_VERSION;

	public final TextView titleText;
	public final Button actionButton;
	public final RelativeLayout rootRelative;
	public final LinearLayout containerLayout;
	public final GridItemImageView imageThumb;
	public final LinearLayout layoutLeft;
	public final LinearLayout layoutRight;
	public final TextView textSubtitle;
	public final GridItemImageView imageCover;
	public final TextView textYear;
	public final TextView textRating;
	public final FrameLayout frameLayoutBadge;
	public final TextView textGenre;
	public final TextView textRuntime;
	public final TextView textPlot;

	static {
		DATA_VERSION = 0;
	}

	/**
	 * Arguments are stored without null checks, so a null passed by a subclass leaves that field
	 * null.
	 */
	public ItemCardBaseBinding(Object bindingComponent, View root, TextView textView, Button btnSignIn, RelativeLayout container, LinearLayout linearLayout, GridItemImageView lastAv, LinearLayout lastPview, LinearLayout lay3, TextView mgenres, GridItemImageView imageView, TextView detailText, TextView newEps, FrameLayout frameLayout, TextView overvie, TextView infoText, TextView sAlbum3) {
		// Zero means ViewDataBinding tracks no observable fields for this binding.
		super(bindingComponent, root, 0);
		this.titleText = textView;
		this.actionButton = btnSignIn;
		this.rootRelative = container;
		this.containerLayout = linearLayout;
		this.imageThumb = lastAv;
		this.layoutLeft = lastPview;
		this.layoutRight = lay3;
		this.textSubtitle = mgenres;
		this.imageCover = imageView;
		this.textYear = detailText;
		this.textRating = newEps;
		this.frameLayoutBadge = frameLayout;
		this.textGenre = overvie;
		this.textRuntime = infoText;
		this.textPlot = sAlbum3;
	}
}
