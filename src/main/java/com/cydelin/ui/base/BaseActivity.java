/*
 * Hosts the app's main screen: it builds the bottom-navigation layout, swaps tab fragments in one
 * container, and runs startup work once per creation. onCreate reads the injected settings object
 * to set up ad SDKs, an optional announcement dialog, push messaging, an update prompt, a banner
 * and the first tab, and it compares the built-in version string with the latest published one.
 * Cast listeners are added in onResume and removed in onPause. The nested listener keeps
 * castSession current and rebuilds the options menu, so onPrepareOptionsMenu shows the queue and
 * cast-settings items only while a session is connected.
 */
package com.cydelin.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.c1_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.exoplayer2.a.g0_2;
import com.applovin.impl.mediation.debugger.ui.a.n_2;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.cydelin.EasyPlexApp;
import com.cydelin.R;
import com.cydelin.di.Injectable;
import com.cydelin.ui.player.cast.queue.ui.QueueListViewActivity;
import com.cydelin.ui.player.cast.settings.CastPreference;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.viewmodels.SettingsViewModel;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.mediationsdk.IronSource;
import com.onesignal.OSDeviceState;
import com.onesignal.OSSubscriptionState;
import com.onesignal.OneSignal;
import com.onesignal.e2_2;

import app.databinding.MainBindingBase;

import screens.DownloadsFragment;
import app.ads.DismissClickListener;

import app.ads.ActionDispatcher2;
import app.ads.DialogCloseClickListener;

import app.ui.Dialogs;
import app.ui.ViewUtils2;

import app.ui.fragments.HistoryFragment;

import app.download.DownloadClickListener;
import app.download.EmptyAdViewListener;

import app.favourites.BrowseFragment;

import strings.StringBuilders;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import version.VersionUtils;

import app.prefs.AuthManager;
import app.prefs.SettingsManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import x5.SettingsResponse;

public class BaseActivity extends AppCompatActivity implements Injectable {

	/**
	 * Not read anywhere in this class.
	 */
	public static final int STATE_NONE = 0;
	/** The push topic every install follows while push notifications are switched on: the app's package name. */
	public static final String PUSH_TOPIC = "com.cydelin";

	/**
	 * Created in onCreate from viewModelFactory, so it stays null until injection and
	 * super.onCreate have run; the install report also uses its repository, status holder and
	 * disposables.
	 */
	public SettingsViewModel settingsViewModel;

	/**
	 * Applies AppTheme over the base theme on every call; passing true makes AppTheme attributes
	 * replace any the theme already has.
	 */
	@Override
	public final Resources.Theme getTheme(){
		Resources.Theme theme = super.getTheme();
		theme.applyStyle(R.style.AppTheme,true);
		return theme;
	}

	/**
	 * Works like tabs: the current primary navigation fragment is hidden, not removed, so its
	 * state stays alive, and the tag decides whether a fragment is created or reused.
	 */
	public final void switchFragment(Fragment fragment, String tag) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		Fragment visibleFragment = fragmentManager.getPrimaryNavigationFragment();
		if (visibleFragment != null) {
			// op 4: hide
			FragmentManager visibleManager = visibleFragment.getFragmentManager();
			if (visibleManager != null && visibleManager != fragmentManager) {
				throw new IllegalStateException(StringBuilders.of("Cannot hide Fragment attached to a different FragmentManager. Fragment ")
						.append(visibleFragment.toString()).append(" is already attached to a FragmentManager.").toString());
			}
			transaction.hide(visibleFragment);
		}
		// The tag is the lookup key, so a second call with the same tag shows the instance already
		// in the manager and ignores the new fragment passed in; for example, opening
		// HistoryFragment twice creates it only once.
		Fragment newInstance = fragmentManager.findFragmentByTag(tag);
		// Each of the three checks throws IllegalStateException, aborting the whole transaction,
		// if a fragment already belongs to another FragmentManager.
		if (newInstance == null) {
			// op 1: add
			transaction.add(R.id.fragment_container, fragment, tag);
		} else {
			// op 5: show
			FragmentManager existingManager = newInstance.getFragmentManager();
			if (existingManager != null && existingManager != fragmentManager) {
				throw new IllegalStateException(StringBuilders.of("Cannot show Fragment attached to a different FragmentManager. Fragment ")
						.append(newInstance.toString()).append(" is already attached to a FragmentManager.").toString());
			}
			transaction.show(newInstance);
			// From here on, fragment refers to the instance actually shown, so it, not the unused
			// argument, becomes the primary navigation fragment that the next call will hide.
			fragment = newInstance;
		}
		// op 8: set primary navigation fragment
		FragmentManager targetManager = fragment.getFragmentManager();
		if (targetManager != null && targetManager != fragmentManager) {
			throw new IllegalStateException(StringBuilders.of("Cannot setPrimaryNavigation for Fragment attached to a different FragmentManager. Fragment ")
					.append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
		}
		transaction.setPrimaryNavigationFragment(fragment);
		// Reordering lets the framework batch the hide, add or show and the primary change into
		// one transition.
		transaction.setReorderingAllowed(true);
		// commit() runs the transaction later on the main thread; like any plain commit it throws
		// if called after the activity's state has been saved.
		transaction.commit();
	}

	/**
	 * Back on any other tab jumps to the home tab; only on the home tab can back leave the app.
	 */
	@Override
	public final void onBackPressed() {
		if(binding.navigation.getSelectedItemId() == R.id.navigation_home) {
			switch (ViewUtils2.exitMode) {
				case 1:
					// Needs two presses within 2000 ms, timed through the static
					// ViewUtils2.lastBackPressTime. Example: a press at t=10000 shows the toast
					// and stores 10000; a press at t=11500 gives 1500, which is not over 2000, so
					// the app exits; a press at t=12500 instead gives 2500 and only shows the
					// toast again.
					if (System.currentTimeMillis() - ViewUtils2.lastBackPressTime > 2000) {
						Toast.makeText(this, R.string.exit_the_app, Toast.LENGTH_SHORT).show();
						ViewUtils2.lastBackPressTime = System.currentTimeMillis();
					} else {
						// finishAffinity closes every activity in this task, and System.exit then
						// ends the process too.
						finishAffinity();
						System.exit(0);
					}
					break;
				case 2:
					if (System.currentTimeMillis() - ViewUtils2.lastBackPressTime > 2000) {
						Toast.makeText(this, R.string.exit_the_app, Toast.LENGTH_SHORT).show();
						ViewUtils2.lastBackPressTime = System.currentTimeMillis();
					} else {
						finishAffinity();
						System.exit(0);
					}
					break;
				default:
					if (System.currentTimeMillis() - ViewUtils2.lastBackPressTime > 2000) {
						Toast.makeText(this, R.string.exit_the_app, Toast.LENGTH_SHORT).show();
						ViewUtils2.lastBackPressTime = System.currentTimeMillis();
					} else {
						finishAffinity();
						System.exit(0);
					}
					break;

			}

		}else{
			// Selecting the item by id also fires the listener set in onCreate, but only when
			// bottom navigation is enabled.
			binding.navigation.setSelectedItemId(R.id.navigation_home);
		}
	}


	//SharedPreference
	@Inject
	public SharedPreferences prefs;
	/**
	 * Injected, but onCreate replaces it with prefs.edit() on first install or first login; later
	 * writes in onCreate use whichever editor is current.
	 */
	@Inject
	public SharedPreferences.Editor prefsEditor;


	//Google Cast
	public CastContext castContext;
	/**
	 * Built only when the cast check in onCreate passes; onResume adds it to castContext and
	 * onPause removes it.
	 */
	public ActionDispatcher2 castStateListener;
	public IntroductoryOverlay castOverlay;
	public MenuItem queueMenuItem;
	public CastSession castSession;
	/**
	 * Made along with the activity, so it exists before onResume registers it; onDestroy sets it
	 * to null.
	 */
	public BaseActivity.CastSessionListener sessionListener = new BaseActivity.CastSessionListener();


	/**
	 * Only read in onResume: when non-null, a toast is shown and the task is finished.
	 */
	public ApplicationInfo snifferAppInfo;
	/**
	 * Needed before settingsViewModel can be created, which is why injection comes first in
	 * onCreate.
	 */
	@Inject
	public ViewModelProvider.Factory viewModelFactory;
	/*
	 * ROOTED CHECK
	 */
	public ApplicationInfo rootedAppInfo;
	/*
	 * VPN CHECK
	 */
	public boolean vpnDetected = false;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Must run before super.onCreate and before any injected field is read below; otherwise
		// prefs, adsConfig and viewModelFactory would still be null.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		binding = (MainBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_main);
		/*CURRENT VERSION NAME*/
		String versionCode = "9.0.12";
		/*PREVENT SCREENSHOT*/
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		// FLAG_SECURE, set just above, blocks screenshots and screen recording of this window.
		ViewUtils2.hideSystemUi(this);

		/*FIREBASE PROVIDER*/
		FirebaseApp.initializeApp(this);
		FirebaseAnalytics firebaseAnalytics;//Firebase Analytics
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle firebaseAnalyticsBundle = new Bundle();
		// Each launch sends one select_content event whose item id is the device id from
		// ViewUtils2.
		firebaseAnalyticsBundle.putString(FirebaseAnalytics.Param.ITEM_ID, ViewUtils2.getDeviceId(this));
		firebaseAnalytics.logEvent("select_content", firebaseAnalyticsBundle);


		/*INITIALIZE VIEW MODEL*/
		ViewModelProvider viewModelProvider = new ViewModelProvider(this,viewModelFactory);
		// The provider is scoped to this activity, so the same SettingsViewModel instance survives
		// configuration changes.
		settingsViewModel = viewModelProvider.get(SettingsViewModel.class);
		//start the settings request
		settingsViewModel.fetchSettings();

		/*IRON SOURCE*/
		String ironsource = adsConfig.getSettings().getIronsourceAppKey();
		// Starts IronSource with the key from the injected settings for rewarded, interstitial and
		// banner units at once.
		IronSource.init(this, ironsource, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);

		/*CHROMECAST*/
		if (e2_2.b(this)){
			// castContext and castStateListener are set only here, so code that uses them checks
			// for null or repeats the same test first.
			castContext = CastContext.getSharedInstance(this);
			castStateListener = new ActionDispatcher2(this,1);
		}
		getSupportFragmentManager();
		// Value 1 shows the custom message and starts OneSignal; 0 and any other value skip both,
		// so OneSignal is only set up when the custom message is turned on.
		switch (adsConfig.getSettings().getEnableCustomMessage()){
			case 0:
				break;
			case 1:
				final String message = adsConfig.getSettings().getCustomMessage();
				// custom dialog
				if(!Dialogs.dialogShown) {
					// Dialogs.dialogShown is static, so the message appears at most once per
					// process, even when the activity is created again.
					Dialog dialog = new Dialog(this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.dialog_custom_alert);
					// Not cancelable, so back or an outside touch cannot close it; only its
					// buttons do.
					dialog.setCancelable(false);
					WindowManager.LayoutParams lp = android.support.v4.media.session.d_2.b(0, dialog.getWindow());
					androidx.activity.result.d_2.i(dialog, lp);
					lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
					lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
					dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogCloseClickListener(dialog, 5));
					dialog.findViewById(R.id.discordhome).setOnClickListener(new n_2(this, 10));
					dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 10));
					((TextView) dialog.findViewById(R.id.custom_alert_text)).setText(message);
					dialog.show();
					// The changed width and height only take effect through setAttributes, which
					// runs after the dialog is shown.
					dialog.getWindow().setAttributes(lp);
					Dialogs.dialogShown = true;
				}
				/*ONESIGNAL*/
				OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
				OneSignal.initWithContext(this);
				OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
				OSDeviceState deviceState = OneSignal.getDeviceState();
				// Asks for permission only when OneSignal has a device state and notifications are
				// off; if getDeviceState returns null, no prompt is shown.
				if (deviceState != null && !deviceState.areNotificationsEnabled()) {
					OneSignal.promptForPushNotifications(false, null);
				}
				break;
		}

		// report the first install once
		if (!prefs.getBoolean("first_install", false)) {
			// The flag is saved before the request is sent, so a failed request is not retried on
			// a later launch.
			prefsEditor = prefs.edit();
			prefsEditor.putBoolean("first_install", true);
			prefsEditor.apply();
			// Installed is reported through the view model's API on an IO thread; the result goes
			// to installStatus and errors go to SettingsViewModel.handleError.
			vb.a_2 disposables = settingsViewModel.disposables;
			Observable<SettingsResponse> installRequest = androidx.appcompat.widget.d_2.e(
					settingsViewModel.settingsRepository.serviceApi.addInstall().subscribeOn(Schedulers.io()));
			Disposable observer = installRequest.subscribe(settingsViewModel.installStatus::setValue,
					throwable -> SettingsViewModel.handleError(settingsViewModel, throwable));
			// The subscription is kept in the view model's disposables rather than being left
			// untracked.
			disposables.add(observer);
		}

		// restart the app once after the first launch
		if (!prefs.getBoolean("first_login", false)) {
			// Like first_install, this flag is written before the delayed action, so the toast and
			// the post happen only on the very first launch.
			prefsEditor = prefs.edit();
			prefsEditor.putBoolean("first_login", true);
			prefsEditor.apply();
			// A Handler made on the main thread posts to the main looper, so the task runs on the
			// UI thread 2000 ms later.
			Handler handler = new Handler();
			Toast.makeText(this, "Reiniciando aplicativo!", Toast.LENGTH_SHORT).show();
			handler.postDelayed(new c1_2(this, 17), 2000);
		}



		/*Get Current version code*/

		final List numbers = new ArrayList();
		// Two lists per version: the raw numbers as parsed, and a copy with trailing zeros removed
		// that is used in the comparison.
		final List Cmumbers = new ArrayList<>();
		String oldSuffix = "";
		if (VersionUtils.isValid(versionCode)) {
			// Whitespace is removed and the string is split on dots. Example "2.1-beta.3": "2"
			// adds 2; "1-beta" first hits a non-digit at index 1, so it adds 1 and starts the
			// suffix "-beta"; "3" is then joined to the suffix, giving numbers [2, 1] and suffix
			// "-beta.3".
			final String[] cvSplits = versionCode.replaceAll("\\s", "").split("\\.");
			StringBuilder suffix = null;
			boolean isNowOldSuffix = false;
			for (String s : cvSplits) {
				if (isNowOldSuffix) {
					suffix.append(".").append(s);
				} else {
					char[] chars = s.toCharArray();
					// An empty segment, as between the dots in "1..2", counts as non-numeric, but
					// the loop below finds no character in it, so it adds nothing and does not
					// start a suffix.
					boolean isNumber = chars.length > 0;
					for (int i = 0; i < chars.length; i++) {
						if (!Character.isDigit(chars[i])) {
							isNumber = false;
							break;
						}
					}
					if (!isNumber) {
						for (int k = 0; k < chars.length; k++) {
							if (!Character.isDigit(chars[k])) {
								suffix = new StringBuilder();
								// A segment that starts with a letter, such as "rc1", becomes the
								// whole suffix and adds no number.
								if (k > 0) {
									final int val = VersionUtils.toInt(s.substring(0, k));
									numbers.add(val);
									suffix.append(s.substring(k));
								} else {
									suffix.append(s);
								}
								// Once a suffix starts, every later segment goes into it and none
								// is read as a number.
								isNowOldSuffix = true;
								break;
							}
						}
					} else {
						final int val = VersionUtils.toInt(s);
						numbers.add(val);
					}
				}
			}
			Cmumbers.addAll(numbers);
			while (!Cmumbers.isEmpty() && Cmumbers.lastIndexOf(0) == Cmumbers.size() - 1) {
				final int zeroLocation = Cmumbers.lastIndexOf(0);
				Cmumbers.remove(zeroLocation);
			}
			if (suffix != null) {
				oldSuffix = suffix.toString();
			}

		}
		/*GET LATEST VERSION*/
		String pv = adsConfig.getSettings().getLatestVersion();
		final List pnumbers = new ArrayList();
		final List pmumbers = new ArrayList<>();
		String currentsuffix = "";
		// This parse repeats the one for the installed version; when the latest version is null or
		// invalid, pmumbers stays empty and currentsuffix stays empty.
		if (pv != null) {
			if (VersionUtils.isValid(pv)) {
				final String[] cvSplits = pv.replaceAll("\\s", "").split("\\.");
				StringBuilder suffix = null;
				boolean isNowOldSuffix = false;
				for (String s : cvSplits) {
					if (isNowOldSuffix) {
						suffix.append(".").append(s);
					} else {
						char[] chars = s.toCharArray();
						boolean isNumber = chars.length > 0;
						for (int i = 0; i < chars.length; i++) {
							if (!Character.isDigit(chars[i])) {
								isNumber = false;
								break;
							}
						}
						if (!isNumber) {
							for (int k = 0; k < chars.length; k++) {
								if (!Character.isDigit(chars[k])) {
									suffix = new StringBuilder();
									if (k > 0) {
										final int val = VersionUtils.toInt(s.substring(0, k));
										pnumbers.add(val);
										suffix.append(s.substring(k));
									} else {
										suffix.append(s);
									}
									isNowOldSuffix = true;
									break;
								}
							}
						} else {
							final int val = VersionUtils.toInt(s);
							pnumbers.add(val);
						}
					}
				}
				pmumbers.addAll(pnumbers);
				while (!pmumbers.isEmpty() && pmumbers.lastIndexOf(0) == pmumbers.size() - 1) {
					final int zeroLocation = pmumbers.lastIndexOf(0);
					pmumbers.remove(zeroLocation);
				}
				if (suffix != null) {
					currentsuffix = suffix.toString();
				}

			}
		}

		/*Compare them*/
		int numbersCompare = VersionUtils.compareNumbers(Cmumbers, pmumbers);
		// The numbers decide first, with the installed version on the left; the suffixes are
		// compared only when the numbers tie, and a negative result opens the update dialog.
		if ((numbersCompare != 0
				? numbersCompare
				: VersionUtils.compareSuffix(oldSuffix, currentsuffix))
				< 0) {
			// custom dialog
			Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_update_alert);
			// forceUpdate 0 makes the dialog cancelable, and 1 also hides the close button below;
			// any other value gives a dialog that cannot be cancelled but can still be closed with
			// its button.
			boolean dismis = adsConfig.getSettings().getForceUpdate() == 0;
			dialog.setCancelable(dismis);
			WindowManager.LayoutParams lp = android.support.v4.media.session.d_2.b(0, dialog.getWindow());
			androidx.activity.result.d_2.i(dialog, lp);
			lp.gravity = Gravity.BOTTOM;
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.MATCH_PARENT;
			LinearLayout linear_progress_active = dialog.findViewById(R.id.linearprogressactive);
			LinearLayout download_Progress = dialog.findViewById(R.id.downloadProgress);
			ProgressBar progressBarDownloading = dialog.findViewById(R.id.download_progress_bar_downloading);
			TextView downloadProgress = dialog.findViewById(R.id.downloadProgres);
			dialog.setCancelable(dismis);
			LinearLayout updateLinear = dialog.findViewById(R.id.updateLinear);
			downloadProgress.setVisibility(View.GONE);
			// The download click listener gets every progress view so it can switch the dialog
			// from the update text to download progress.
			dialog.findViewById(R.id.getUpdateLink).setOnClickListener(new DownloadClickListener(this, downloadProgress,
					updateLinear, linear_progress_active, download_Progress, progressBarDownloading));
			ImageButton ibClose = dialog.findViewById(R.id.bt_close);
			ibClose.setOnClickListener(v -> dialog.dismiss());
			if (adsConfig.getSettings().getForceUpdate() == 1) {
				ibClose.setVisibility(View.GONE);
			}
			final TextView title = dialog.findViewById(R.id.update_title);
			title.setText(adsConfig.getSettings().getUpdateTitle());
			((TextView) dialog.findViewById(R.id.custom_alert_text)).setText(adsConfig.getSettings().getReleaseNotes());
			dialog.show();
			dialog.getWindow().setAttributes(lp);
		}

		if (!prefs.getBoolean("wifi_check",true)) {
			prefsEditor.putBoolean("wifi_check", false).apply();
		}

		// The default is true, so a fresh install with no stored choice is subscribed to
		// PUSH_TOPIC.
		if (prefs.getBoolean("switch_push_notification", true)) {
			FirebaseMessaging.getInstance().subscribeToTopic(PUSH_TOPIC);
		} else {
			FirebaseMessaging.getInstance().unsubscribeFromTopic(PUSH_TOPIC);
		}

		// Writes the current value back, default false, so the key is always saved after this
		// point.
		if (prefs.getBoolean("enable_extentions", false)) {
			prefsEditor.putBoolean("enable_extentions", true).apply();
		} else {
			prefsEditor.putBoolean("enable_extentions", false).apply();
		}
		/*APPLOVIN BANNER*/
		if (android.support.v4.media.session.d_2.a(networkState) != 1
				&& android.support.v4.media.session.d_2.a(networkState) != 1) {
			// Value 1 creates a full-width AppLovin banner, 90 dp high on tablets and 50 dp on
			// phones; any other value hides the banner container.
			switch (adsConfig.getSettings().getApplovinBanner()) {
				case 1:
					MaxAdView adView = new MaxAdView(adsConfig.getSettings().getApplovinBannerUnitId(), this);
					// Stretch to the width of the screen for banners to be fully functional
					int width = ViewGroup.LayoutParams.MATCH_PARENT;
					// Banner height: 90dp on tablets, 50dp on phones
					int heightPx = AppLovinSdkUtils.dpToPx(this, AppLovinSdkUtils.isTablet(this) ? 90 : 50);
					adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
					binding.bannerContainer.addView(adView);
					adView.loadAd();
					// The listener is attached after loadAd has been called.
					adView.setListener(new EmptyAdViewListener());
					adView.setRevenueListener(ad -> {
					});
					break;
				default:
					binding.bannerContainer.setVisibility(View.GONE);
					break;
			}
		}

		// Only 0 keeps bottom navigation and attaches its selection listener; any other value
		// hides the bar, so tab taps then switch nothing.
		switch (adsConfig.getSettings().getDisableBottomNavigation()) {
			default:
				binding.navigation.setVisibility(View.GONE);
				break;
			case 0:
				binding.navigation.setOnItemSelectedListener(new g0_2(this, 1));
				break;
		}
		// The first tab depends on the connection check: with a connection HistoryFragment opens,
		// without one DownloadsFragment opens.
		if (ViewUtils2.isConnected(EasyPlexApp.appContext)) {
			switchFragment(new HistoryFragment(), HistoryFragment.class.getSimpleName());
		} else {
			switchFragment(new DownloadsFragment(), DownloadsFragment.class.getSimpleName());
		}
		/*HIDE TOP STATUS BAR AS NEED*/
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		ViewUtils2.hideSystemUi(this);
		remoteConfig.getSettings();
		/*VPN Enabled & Activate*/
		if (adsConfig.getSettings().getVpnCheck() == 1) {
			// On a match, finishAffinity closes the task; the toast call after it still runs in
			// this same method call.
			if (android.support.v4.media.session.d_2.a(networkState) != 1) {
				if (adsConfig.getSettings().getVpnCheck() == 1) {
					if (vpnDetected) {
						finishAffinity();

						Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT)
								.show();
					}
				}
			}
		}
	}

	/**
	 * Passed to a helper whose result decides whether the banner and VPN checks run.
	 */
	@Inject
	public AuthManager networkState;
	@Inject
	public SettingsManager remoteConfig;
	/**
	 * Holds the settings object read all through onCreate and onResume: ad keys, update and
	 * version fields, feature switches and security checks.
	 */
	@Inject
	public SettingsManager adsConfig;
	/**
	 * Set by DataBindingUtil in onCreate; navigation and bannerContainer come from the
	 * activity_main layout.
	 */
	public MainBindingBase binding;


	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu_main, menu);
		getMenuInflater().inflate(R.menu.menu, menu);
		// Cached here so onResume can update the queue item's visibility without having the menu.
		queueMenuItem = menu.findItem(R.id.action_show_queue);
		// Any cast introductory overlay still showing is removed when the menu is rebuilt.
		if (castOverlay != null) {
			castOverlay.remove();
		}
		// super.onCreateOptionsMenu runs twice, and its second result is what tells the framework
		// whether to show the menu.
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		adsConfig.getSettings();
		// These references are cleared here; onPause has already removed the listeners registered
		// with castContext.
		castContext = null;
		queueMenuItem = null;
		sessionListener = null;
	}

	/**
	 * The four content items go through switchFragment, so each one reuses its fragment by
	 * class-name tag; the other three open separate activities.
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		/*Check which menu item user has selected*/
		if (item.getItemId() == R.id.mylist) {
			switchFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());
		} else if (item.getItemId() == R.id.networks) {
			switchFragment(new browse.NetworksFragment(), browse.NetworksFragment.class.getSimpleName());
		} else if (item.getItemId() == R.id.networks_list) {
			switchFragment(new browse.NetworksListFragment(), browse.NetworksListFragment.class.getSimpleName());
		} else if (item.getItemId() == R.id.upcoming) {
			switchFragment(new ui.upcoming.UpcomingFragment(), ui.upcoming.UpcomingFragment.class.getSimpleName());
		} else if (item.getItemId() == R.id.settings) {
			startActivity(new Intent(this, SettingsActivity.class));
		} else if (item.getItemId() == R.id.action_settings) {
			startActivity(new Intent(this, CastPreference.class));
		} else if (item.getItemId() == R.id.action_show_queue) {
			startActivity(new Intent(this, QueueListViewActivity.class));
		}
		// Returns true for every item, including ids that are not handled, so such clicks are
		// always consumed here.
		return true;
	}


	@Override
	public final void onPause() {
		// Runs the same check as onCreate before using castContext, matching the adds done in
		// onResume.
		if (e2_2.b(this)) {
			castContext.removeCastStateListener(castStateListener);
			castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
		}
		super.onPause();
	}

	/**
	 * Runs after invalidateOptionsMenu, which the session listener calls on every start, resume
	 * and end.
	 */
	@Override
	public final boolean onPrepareOptionsMenu(Menu menu) {
		//Show the queue and cast settings only while a cast session is connected
		MenuItem item = menu.findItem(R.id.action_show_queue);
		// If the session is null or not connected, both items are hidden.
		item.setVisible(castSession != null && castSession.isConnected());
		MenuItem item2 = menu.findItem(R.id.action_settings);
		item2.setVisible(castSession != null && castSession.isConnected());
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public final void onResume() {
		if (e2_2.b(this)) {
			// Registered on every resume and removed on every pause, so the listeners only get
			// events while the activity is in the foreground.
			castContext.addCastStateListener(castStateListener);
			castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
			// Picks up a session that was already running before this activity started, since
			// onSessionStarted would not fire for it.
			if (castSession == null) {
				castSession = CastContext.getSharedInstance(this).getSessionManager()
						.getCurrentCastSession();
			}
		}
		// Null until the options menu has been created; after that, visibility follows the
		// connection state in the same way as onPrepareOptionsMenu.
		if (queueMenuItem != null) {
			queueMenuItem.setVisible(castSession != null && castSession.isConnected());
		}
		// These checks run on every resume, not only at launch, so a flag set at any time closes
		// the task the next time it comes to the foreground.
		if (snifferAppInfo != null) {
			Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
			finishAffinity();
		}
		// A root finding only counts when rootDetection is 1; the VPN flag only counts when
		// vpnCheck is 1.
		if (adsConfig.getSettings().getRootDetection() == 1) {
			if (rootedAppInfo != null) {
				Toast.makeText(this, R.string.rooted_message, Toast.LENGTH_SHORT).show();
				finishAffinity();
			}
		}
		if (adsConfig.getSettings().getVpnCheck() == 1) {
			if (vpnDetected) {
				finishAffinity();

				Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT)
						.show();
			}
		}
		super.onResume();
		// Only the exact value "yes" switches to downloads. The extra is removed once used, so
		// later resumes keep the current tab.
		String download = getIntent().getStringExtra("download_on_progress");
		// Only the exact value "yes" leads to the download screen; null, empty or any other value
		// leaves the current tab shown.
		if (download != null) {
			if (!download.isEmpty()) {
				if (download.equals("yes")) {
					getIntent().removeExtra("download_on_progress");
					switchFragment(new DownloadsFragment(), DownloadsFragment.class.getSimpleName());
				}
			}
		}

	}

	@Override
	public final boolean dispatchKeyEvent(KeyEvent event) {
		// castContext handles the key event first, if it exists; when it consumes the event,
		// super.dispatchKeyEvent is skipped.
		return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event))
				|| super.dispatchKeyEvent(event);
	}

	//////////////////////////////
	// OUR CAST SESSION LISTENER
	//////////////////////////////
	public final class CastSessionListener implements SessionManagerListener{

		/**
		 * Only the session being tracked is cleared, so a different session ending does not drop
		 * the current one; the menu is rebuilt either way.
		 */
		@Override
		public final void onSessionEnded(Session session, int error) {
			if (session == castSession) {
				castSession = null;
			}
			invalidateOptionsMenu();
		}

		/**
		 * Both resumed and started sessions become castSession, and the menu is rebuilt so the
		 * cast items appear.
		 */
		@Override
		public final void onSessionResumed(Session session, boolean wasSuspended) {
			castSession = (CastSession) session;
			invalidateOptionsMenu();
		}

		/**
		 * A failed resume leaves castSession as it was and shows no message, unlike a failed
		 * start.
		 */
		@Override
		public final void onSessionResumeFailed(Session session, int error) {

		}

		@Override
		public final void onSessionStarted(Session session, String sessionId) {
			castSession = (CastSession) session;
			invalidateOptionsMenu();
		}

		/**
		 * A failed start shows the unable_cast message; castSession is not changed.
		 */
		@Override
		public final void onSessionStartFailed(Session session, int error) {
			Toast.makeText(BaseActivity.this, getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();

		}

		/**
		 * This callback and the three below it have no body, so starting, ending, resuming and
		 * suspension change nothing here.
		 */
		@Override
		public final void onSessionStarting(Session session) {

		}

		@Override
		public final void onSessionEnding(Session session) {

		}

		@Override
		public final void onSessionResuming(Session session, String sessionId) {

		}

		@Override
		public final void onSessionSuspended(Session session, int reason) {

		}
	}
}
