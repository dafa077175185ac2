/*
 * Binds a profile edit layout whose ConstraintLayout root sits at index 0 and whose thirteen other
 * views, from the splash image and close button to the name, email and password inputs and the
 * update button, take indices 1 to 13 from viewIds. Only the root reaches ProfileEditBaseBinding;
 * the private constructor casts the rest to check their types, tags the root with this binding and
 * marks it dirty. With no variables or observed fields, executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.cydelin.util.GridItemImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileEditBinding extends ProfileEditBaseBinding {

	public static final SparseIntArray viewIds;
	/**
	 * -1 until the constructor's invalidateAll sets 1; executeBindings sets 0.
	 */
	public long dirtyFlags = -1;

	public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
		// Length 14 fits indices 0 to 13; an id mapped to 14 or more needs this raised.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
	}

	private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		// The views at 1 to 13 live only in locals below and are not kept in fields.
		super(bindingComponent, root, (ConstraintLayout) views[0]);
		// type checks of views the base class does not keep
		Button updateButton = (Button) views[13];
		Button uploadAvatarButton = (Button) views[7];
		ImageView closeButton = (ImageView) views[2];
		TextInputEditText emailEdit = (TextInputEditText) views[11];
		TextInputEditText nameEdit = (TextInputEditText) views[9];
		LinearLayout formContainer = (LinearLayout) views[4];
		ProgressBar loader = (ProgressBar) views[3];
		ImageView logoImage = (ImageView) views[5];
		ImageView splashImage = (ImageView) views[1];
		// Each text input layout sits just before its edit text: name at 8 and 9, email at 10 and
		// 11.
		TextInputLayout emailLayout = (TextInputLayout) views[10];
		TextInputLayout nameLayout = (TextInputLayout) views[8];
		TextInputLayout passwordLayout = (TextInputLayout) views[12];
		GridItemImageView userAvatar = (GridItemImageView) views[6];
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.splash_image, 1);
		viewIds.put(R.id.close_profile_fragment, 2);
		viewIds.put(R.id.loader, 3);
		viewIds.put(R.id.form_container, 4);
		viewIds.put(R.id.logo_image_top, 5);
		viewIds.put(R.id.user_avatar, 6);
		viewIds.put(R.id.btn_upload_avatar, 7);
		viewIds.put(R.id.til_name, 8);
		viewIds.put(R.id.editText_name, 9);
		viewIds.put(R.id.til_email, 10);
		viewIds.put(R.id.editText_email, 11);
		viewIds.put(R.id.til_password, 12);
		viewIds.put(R.id.btn_update, 13);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		// the layout declares no variables
		return false;
	}

}
