package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.MainToolbarBinding;

/**
 * Binding of the settings screen (layout activity_setting); its concrete class is
 * app.databinding.AccountBinding. Also the base that AccountBinding extends (the analysis calls it
 * AccountBaseBinding). Field names are the ones SettingsActivity and its callbacks read; the id
 * of each view is given beside it.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /** clearMyWatchHistory: its listener asks to clear the watch history */
  public final LinearLayout aboutButton;
  /** the app bar that hosts the included main_toolbar (binding_1) */
  public final AppBarLayout appBarLayout;
  /** auth_email */
  public final TextView userEmail;
  /** auth_free */
  public final Button freeLabel;
  /** auth_name */
  public final TextView userName;
  /** btn_login: shown while nobody is signed in, holds the login entry (google_sign_in) */
  public final LinearLayout loginLayout;
  /** btn_premuim */
  public final Button premiumBadge;
  /** aboutus: its listener shows the about dialog */
  public final LinearLayout clearCacheButton;
  /** the root */
  public final ConstraintLayout rootLayout;
  /** logout: shown while signed in */
  public final ImageButton accountButton;
  /** membership_expire_in */
  public final TextView expiryText;
  /** privacy_policy */
  public final LinearLayout privacyButton;
  /** restartApp: nothing serves it, the row stays hidden */
  public final Button restartApp;
  public final NestedScrollView scrollView;
  /** subcribe_button */
  public final Button upgradeButton;
  public final SwitchCompat switchPushNotification;
  /** the included main_toolbar (binding_2) */
  public final MainToolbarBinding toolbarLayout;
  /** view_plans */
  public final FrameLayout viewPlans;
  /** btn_edit_profile */
  public final Button accountSettingsButton;
  /** terms_of_use */
  public final LinearLayout termsButton;
  /** google_sign_in: opens the e-mail login */
  public final Button googleSignInButton;

  protected ActivitySettingBinding(Object bindingComponent, View root, LinearLayout aboutus, AppBarLayout appBar,
      TextView authEmail, Button authFree, TextView authName, LinearLayout btnLogin, Button btnPremuim,
      LinearLayout clearMyWatchHistory, ConstraintLayout rootLayout, ImageButton logout, TextView membershipExpireIn,
      LinearLayout privacyPolicy, Button restartApp, NestedScrollView scrollView, Button subcribeButton,
      SwitchCompat switchPushNotification, MainToolbarBinding toolbar, FrameLayout viewPlans,
      Button btnEditProfile, LinearLayout termsOfUse, Button googleSignIn) {
    // one observed local field: the included toolbar binding
    super(bindingComponent, root, 1);
    this.aboutButton = clearMyWatchHistory;
    this.appBarLayout = appBar;
    this.userEmail = authEmail;
    this.freeLabel = authFree;
    this.userName = authName;
    this.loginLayout = btnLogin;
    this.premiumBadge = btnPremuim;
    this.clearCacheButton = aboutus;
    this.rootLayout = rootLayout;
    this.accountButton = logout;
    this.expiryText = membershipExpireIn;
    this.privacyButton = privacyPolicy;
    this.restartApp = restartApp;
    this.scrollView = scrollView;
    this.upgradeButton = subcribeButton;
    this.switchPushNotification = switchPushNotification;
    this.toolbarLayout = toolbar;
    this.viewPlans = viewPlans;
    this.accountSettingsButton = btnEditProfile;
    this.termsButton = termsOfUse;
    this.googleSignInButton = googleSignIn;
  }
}
