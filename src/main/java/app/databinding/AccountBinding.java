/*
 * Binds the account settings layout. A static table gives each view id a slot, mapBindings fills
 * an array with the views in those slots, and the private constructor casts the chosen slots into
 * the fields of ActivitySettingBinding. The included toolbar gets its own MainToolbarBinding in
 * slot 2. This binding takes that toolbar binding as a child and forwards invalidation, pending
 * checks and execution to it. The layout has no variables or expressions, so a binding pass only
 * clears dirtyFlags and runs the toolbar's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.google.android.material.appbar.AppBarLayout;

import databinding.ActivitySettingBinding;

public final class AccountBinding
  extends ActivitySettingBinding
{
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIds;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 2. Bit 1 is set by
   * a toolbar change.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    // 39 slots: 0 is the root, 1 the app bar, 2 the toolbar binding, and 3 to 38 come from the id
    // map below. The same count must be passed to mapBindings.
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(39);
    includes = localIncludedLayouts;
    // The view in slot 1 holds one include of R.layout.main_toolbar, and the include's binding
    // object, not a view, goes into slot 2.
    localIncludedLayouts.setIncludes(1, new String[] { "main_toolbar" }, new int[] { 2 }, new int[] { R.layout.main_toolbar });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIds = localSparseIntArray;
    // These slot numbers fix the indexes the constructor reads. For example, R.id.logout goes to
    // slot 5, which is cast to ImageButton and passed tenth to the superclass.
    localSparseIntArray.put(R.id.scrollView, 3);
    viewIds.put(R.id.auth_name, 4);
    viewIds.put(R.id.logout, 5);
    viewIds.put(R.id.auth_email, 6);
    viewIds.put(R.id.auth_free, 7);
    viewIds.put(R.id.btn_premuim, 8);
    viewIds.put(R.id.membership_expire_in, 9);
    viewIds.put(R.id.btn_login, 10);
    viewIds.put(R.id.btn_edit_profile, 11);
    viewIds.put(R.id.subcribe_button, 12);
    viewIds.put(R.id.textView5, 13);
    viewIds.put(R.id.restartApp, 14);
    viewIds.put(R.id.switch_push_extentions, 15);
    viewIds.put(R.id.switch_codec_software, 16);
    viewIds.put(R.id.switch_push_notification, 17);
    viewIds.put(R.id.AudioText, 18);
    viewIds.put(R.id.button_dubbed, 19);
    viewIds.put(R.id.switch_dubbed, 20);
    viewIds.put(R.id.button_subbed, 21);
    viewIds.put(R.id.switch_subbed, 22);
    viewIds.put(R.id.ClearMyList, 23);
    viewIds.put(R.id.clearMyWatchHistory, 24);
    viewIds.put(R.id.privacy_policy, 25);
    viewIds.put(R.id.aboutus, 26);
    viewIds.put(R.id.view_plans, 27);
    viewIds.put(R.id.movie_image, 28);
    viewIds.put(R.id.recycler_view_plans, 29);
    viewIds.put(R.id.close_plans, 30);
    viewIds.put(R.id.tubi_tv_controller_guideline_top, 31);
    viewIds.put(R.id.tubi_tv_controller_guideline_left, 32);
    viewIds.put(R.id.tubi_tv_controller_guideline_right, 33);
    viewIds.put(R.id.tubi_tv_controller_guideline_bottom, 34);
    viewIds.put(R.id.tubi_tv_controller_guideline_seek_left, 35);
    viewIds.put(R.id.tubi_tv_controller_guideline_seek_right, 36);
    viewIds.put(R.id.terms_of_use, 37);
    viewIds.put(R.id.google_sign_in, 38);
  }
  
  public AccountBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 39, includes, viewIds));
  }
  
  private AccountBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // Arguments follow the superclass signature, not slot order: slot 26 comes first and the root
    // from slot 0 comes ninth. Any cast that does not match the layout's view type throws
    // ClassCastException.
    super(paramDataBindingComponent, paramView, (LinearLayout)bindings[26], (AppBarLayout)bindings[1], (TextView)bindings[6], (Button)bindings[7], (TextView)bindings[4], (LinearLayout)bindings[10], (Button)bindings[8], (LinearLayout)bindings[24], (ConstraintLayout)bindings[0], (ImageButton)bindings[5], (TextView)bindings[9], (LinearLayout)bindings[25], (Button)bindings[14], (NestedScrollView)bindings[3], (Button)bindings[12], (SwitchCompat)bindings[17], (MainToolbarBinding)bindings[2], (FrameLayout)bindings[27], (Button)bindings[11], (LinearLayout)bindings[37], (Button)bindings[38]);
    // The app bar and root are not in the id map, so mapBindings found them through their binding
    // tags. Clearing those tags leaves the tag free for app use.
    appBarLayout.setTag(null);
    rootLayout.setTag(null);
    ViewDataBinding localViewDataBinding = toolbarLayout;
    // Makes the toolbar binding a child of this one, so its rebind requests are routed here.
    setContainedBinding(localViewDataBinding);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
    }
    // Runs the child toolbar's pending bindings within this pass.
    executeBindingsOn(toolbarLayout);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = dirtyFlags;
      if (l != 0L) {
        return true;
      }
    }
    // Own flags are read under the lock. The toolbar is asked only after the lock is released, and
    // only when this binding has nothing pending.
    return toolbarLayout.hasPendingBindings();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // only the included toolbar binding is observed
    if (paramInt1 != 0) {
      return false;
    }
    paramObject = (MainToolbarBinding)paramObject;
    // Field id 0 means the whole object changed; any other property id returns false and schedules
    // nothing.
    if (paramInt2 != 0) {
      return false;
    }
    synchronized (this)
    {
      // Returning true makes the framework schedule a rebind.
      dirtyFlags |= 0x1;
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }
}
