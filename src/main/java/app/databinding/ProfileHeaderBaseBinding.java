/*
 * Keeps five views of a profile header under the names first to fifth, typed as plain View. Each
 * of the three constructors accepts a different set of widget types and maps its arguments onto
 * those five fields, passing zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydelin.util.GridItemImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBaseBinding extends ViewDataBinding {

	public final View first;
	public final View fifth;
	public final View fourth;
	public final View second;
	public final View third;

	/**
	 * UserProfileBinding calls this one: its buttons at 8, 7 and 6 become first, fifth and third,
	 * logout at 5 becomes fourth and the avatar at 1 becomes second.
	 */
	public ProfileHeaderBaseBinding(Object bindingComponent, View root, Button first, Button fifth, ImageButton fourth, GridItemImageView second, Button third, TextView firstLabel, TextView secondLabel) {
		super(bindingComponent, root, 0);
		this.first = first;
		this.fifth = fifth;
		this.fourth = fourth;
		this.second = second;
		this.third = third;
	}

	/**
	 * Here fifth is a RatingBar and third a ConstraintLayout, so a field's widget type depends on
	 * which constructor ran.
	 */
	public ProfileHeaderBaseBinding(Object bindingComponent, View root, FrameLayout first, GridItemImageView second, TextView firstLabel, TextView secondLabel, RatingBar fifth, ConstraintLayout third, TextView fourth) {
		super(bindingComponent, root, 0);
		this.first = first;
		this.second = second;
		this.fifth = fifth;
		this.third = third;
		this.fourth = fourth;
	}

	public ProfileHeaderBaseBinding(Object bindingComponent, View root, CardView first, CircleImageView fifth, ImageView third, RelativeLayout fourth, TextView firstLabel, TextView secondLabel, LinearLayout second) {
		super(bindingComponent, root, 0);
		this.first = first;
		this.fifth = fifth;
		this.third = third;
		this.fourth = fourth;
		this.second = second;
	}

}
