/*
 * Binds a user profile header whose LinearLayout root is index 0, with avatar, name, email,
 * membership text, logout, edit, subscribe and login views at indices 1 to 8. The private
 * constructor hands seven of them to ProfileHeaderBaseBinding's button-based constructor,
 * type-checks the membership text, tags the root with this binding and marks it dirty.
 * executeBindings only clears dirtyFlags, as there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.cydelin.util.GridItemImageView;

public final class UserProfileBinding extends ProfileHeaderBaseBinding {

	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1;

	public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
		// Length 9 fits indices 0 to 8.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
	}

	private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		// The email text at 3 goes in as firstLabel and the name at 2 as secondLabel.
		super(bindingComponent, root, (Button) views[8], (Button) views[7], (ImageButton) views[5],
				(GridItemImageView) views[1], (Button) views[6], (TextView) views[3], (TextView) views[2]);
		// type check of a view the base class does not keep
		TextView membershipExpireIn = (TextView) views[4];
		((LinearLayout) views[0]).setTag(null);
		// Stored under R.id.dataBinding so DataBindingUtil.getBinding on the root returns this
		// binding.
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.userAvatar, 1);
		viewIds.put(R.id.user_profile_name, 2);
		viewIds.put(R.id.user_profile_email, 3);
		viewIds.put(R.id.membership_expire_in, 4);
		viewIds.put(R.id.logout, 5);
		viewIds.put(R.id.user_profile_edit, 6);
		viewIds.put(R.id.btn_subscribe, 7);
		viewIds.put(R.id.btn_login, 8);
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
