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
	 * Assigned in the static block rather than at declaration, so it is not a compile-time
	 * constant: other classes read it at run time, and reading it initializes this class.
	 */
	public final static int DATA_VERSION;

	public final TextView textView;
	public final Button btnSignIn;
	public final RelativeLayout container;
	public final LinearLayout linearLayout;
	public final GridItemImageView lastAv;
	public final LinearLayout lastPview;
	public final LinearLayout lay3;
	public final TextView mgenres;
	public final GridItemImageView imageView;
	public final TextView detailText;
	public final TextView newEps;
	public final FrameLayout frameLayout;
	public final TextView overvie;
	public final TextView infoText;
	public final TextView sAlbum3;

	static {
		DATA_VERSION = 0;
	}

	/**
	 * Seven TextView, three LinearLayout and two GridItemImageView parameters share types, so a
	 * swapped argument still compiles.
	 */
	public ItemCardBaseBinding(Object bindingComponent, View root, TextView textView, Button btnSignIn, RelativeLayout container, LinearLayout linearLayout, GridItemImageView lastAv, LinearLayout lastPview, LinearLayout lay3, TextView mgenres, GridItemImageView imageView, TextView detailText, TextView newEps, FrameLayout frameLayout, TextView overvie, TextView infoText, TextView sAlbum3) {
		super(bindingComponent, root, 0);
		this.textView = textView;
		this.btnSignIn = btnSignIn;
		this.container = container;
		this.linearLayout = linearLayout;
		this.lastAv = lastAv;
		this.lastPview = lastPview;
		this.lay3 = lay3;
		this.mgenres = mgenres;
		this.imageView = imageView;
		this.detailText = detailText;
		this.newEps = newEps;
		this.frameLayout = frameLayout;
		this.overvie = overvie;
		this.infoText = infoText;
		this.sAlbum3 = sAlbum3;
	}
}
