/*
 * Drives the app's account and settings screens under Robolectric against the ApiServer that
 * StandIn.start brings up before each test and stop shuts down after it. Tests either sign in
 * directly through the server's Users and store the issued token in the "Preferences" shared
 * preferences, or walk the login screen by typing into its fields and clicking. They then check
 * which activity the app started next, what it stored, and which dialogs or toasts it showed. Each
 * click that launches a screen is followed by one nextStarted call, which consumes that launch in
 * order. deadEntries and answers walk a view tree to find visible buttons and rows that nothing
 * inside them listens to.
 */
package com.cydelin.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.cydelin.R;
import com.cydelin.Screenshots;
import com.cydelin.StandIn;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.profile.EditProfileActivity;
import com.cydelin.ui.register.RegistrationSucess;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.settings.WebViewActivity;
import com.cydelin.ui.splash.SplashActivity;
import com.google.android.material.textfield.TextInputLayout;
import app.ui.AppConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;
import server.Users;

/** Account, settings and payment jobs: sign in, register, profile, settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {
    /**
     * Started in start before each test and stopped in stop after it; accounts are read and
     * changed through its users().
     */
    private ApiServer server;
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StandIn.start(app);
        // The same preferences file the app keeps the access token and switch states in, so tests
        // can seed and read them directly; mode 0 is Context.MODE_PRIVATE.
        prefs = app.getSharedPreferences("Preferences", 0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Signs the account in as the login screen would store it. */
    private Users.User signIn(String email, String password) {
        Users.User user = server.users().login(email, password);
        // commit writes synchronously, so a screen built right after this call already finds the
        // token.
        prefs.edit().putString("access_token", server.users().issueToken(user)).commit();
        return user;
    }

    private Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // Polls for up to 8000 ms; the one-element array carries the intent out of the lambda,
        // whose captured locals must be effectively final. getNextStartedActivity removes what it
        // returns, so two launches need two calls in launch order, and on timeout the result is
        // null and the caller's getComponent throws.
        StandIn.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 8000);
        return next[0];
    }

    private static void type(TextInputLayout field, String text) {
        field.getEditText().setText(text);
    }

    private LoginActivity openLogin() {
        // the access code was confirmed once (the check stays: this test stores what it reads)
        prefs.edit().putString(AppConfig.selectedServer, "1").commit();
        // setup runs create, start, post-create, resume and visible, so the views are bound and
        // attached before the test clicks them.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void loginWithEmailOpensTheMainScreen() throws Exception {
        LoginActivity login = openLogin();
        login.textUseEmail.performClick();
        type(login.tilEmail, "demo@example.com");
        type(login.tilPassword, "demo1234");
        login.btnLogin.performClick();
        Intent next = nextStarted();
        // A successful e-mail login must both open BaseActivity and leave a token behind.
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(prefs.getString("access_token", null));
    }

    @Test
    public void googleSignInAnswersNotSignedIn() throws Exception {
        LoginActivity login = openLogin();
        login.mSignGoogleButton.performClick();
        // The intent the sign-in button launched for a result is taken back, and RESULT_CANCELED
        // with no data is fed to the login screen as if the picker were dismissed; it must toast
        // login_google_failed and store no token.
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.login_google_failed), ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getString("access_token", null));
    }

    @Test
    public void registerShowsTheSuccessScreen() throws Exception {
        LoginActivity login = openLogin();
        login.textRegister.performClick();
        type(login.tilName, "New User");
        type(login.tilEmail, "new@example.com");
        type(login.tilPassword, "secret123");
        login.btnRegister.performClick();
        Intent next = nextStarted();
        assertEquals(RegistrationSucess.class.getName(), next.getComponent().getClassName());
        // The success screen is built from the exact intent the login screen started, so whatever
        // extras that intent carries reach RegistrationSucess.
        RegistrationSucess done = Robolectric.buildActivity(RegistrationSucess.class, next).setup().get();
        Screenshots.save(done, "registration_success");
        // Registration has already stored a token here, before the action button is pressed.
        assertNotNull(prefs.getString("access_token", null));
        done.binding.actionButton.performClick();
        assertEquals(BaseActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void profileShowsAndSavesAnEdit() throws Exception {
        Users.User user = signIn("demo@example.com", "demo1234");
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The profile fields fill in asynchronously from the server, so the name is polled for up
        // to 8000 ms before the e-mail is read once.
        assertTrue(StandIn.waitFor(() -> user.name.equals(profile.tilName.getEditText().getText().toString()), 8000));
        assertEquals(user.email, profile.tilEmail.getEditText().getText().toString());
        type(profile.tilName, "Demo Renamed");
        profile.btnUpdate.performClick();
        Intent next = nextStarted();
        // Checked on the User object that login returned, so it passes only if the server's update
        // reached that object.
        assertEquals("Demo Renamed", user.name);
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void settingsShowsTheSubscriptionStatus() throws Exception {
        // this test's own paid account: the stand-in ships none
        signIn("demo@example.com", "demo1234").premium = 1;
        // The screen is built after premium was set to 1, so the state it fetches already has the
        // flag, and premiumBadge must turn visible.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(StandIn.waitFor(() -> settings.binding.premiumBadge.getVisibility() == View.VISIBLE, 8000));
        assertTrue(settings.binding.userEmail.getText().toString().contains("demo@example.com"));
        Screenshots.save(settings, "settings_premium");
    }

    @Test
    public void logOutClearsTheAccountAndRestarts() throws Exception {
        signIn("demo@example.com", "demo1234");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.accountButton.performClick();
        // The click removes the token at once, before the restart to SplashActivity is checked.
        assertNull(prefs.getString("access_token", null));
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void settingsSwitchesAreStored() throws Exception {
        signIn("demo@example.com", "demo1234");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.switchPushNotification.performClick();
        // The default of true makes the check fail if the key was never written, not only if it
        // was written as true.
        assertFalse(prefs.getBoolean("switch_push_notification", true));
        // button_subbed shows only after the screen's asynchronous load, hence the wait.
        assertTrue(StandIn.waitFor(() -> settings.findViewById(R.id.button_subbed).getVisibility() == View.VISIBLE, 8000));
        settings.findViewById(R.id.button_subbed).performClick();
        // First tap stores "Legendado"; a second tap on the same button must leave switch_subbed
        // checked, and only clicking the switch itself moves default_lang to "Dublado".
        assertEquals("Legendado", prefs.getString("default_lang", null));
        settings.findViewById(R.id.button_subbed).performClick();
        assertTrue("a second tap turned the chosen language off", ((android.widget.Checkable) settings.findViewById(R.id.switch_subbed)).isChecked());
        // the chosen switch turned off chooses the other language
        settings.findViewById(R.id.switch_subbed).performClick();
        assertEquals("Dublado", prefs.getString("default_lang", null));
        // A fresh SettingsActivity reads the stored preference, so this proves the push switch was
        // persisted and not just toggled in the first screen's view.
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(reopened.binding.switchPushNotification.isChecked());
    }

    /** The entries shown under view that answer no tap: buttons and switches without a listener, rows with none in them. */
    private static java.util.List<String> deadEntries(View view, java.util.List<String> dead) {
        // Any Button counts, which includes CompoundButtons such as switches; a LinearLayout
        // counts only if it has an id, so id-less layouts are treated as plain containers.
        boolean entry = view instanceof android.widget.Button || (view instanceof android.widget.LinearLayout && view.getId() != View.NO_ID);
        // isShown needs the view and every ancestor visible, so nothing inside a hidden group is
        // reported. A visible Button with no click listener and no checked-change listener adds
        // its resource entry name.
        if (view.isShown() && entry && !answers(view)) {
            dead.add(view.getResources().getResourceEntryName(view.getId()));
        }
        // The ViewGroup test sits in the loop condition, so a leaf runs zero iterations; children
        // are visited even under a parent already reported.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            deadEntries(((android.view.ViewGroup) view).getChildAt(i), dead);
        }
        return dead;
    }

    private static boolean answers(View view) {
        // A CompoundButton's checked-change listener has no public getter, so it is read by
        // reflection from the private mOnCheckedChangeListener field; a switch handled only
        // through checked changes still counts as answering.
        if (view.hasOnClickListeners() || (view instanceof android.widget.CompoundButton
                && org.robolectric.util.ReflectionHelpers.getField(view, "mOnCheckedChangeListener") != null)) {
            return true;
        }
        // A row answers if any descendant does, so a LinearLayout holding a listened switch is not
        // dead.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (answers(((android.view.ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aGuestsSettingsShowOnlyEntriesThatWorkAndTheLoginOpensTheEmailLogin() throws Exception {
        // No signIn here, so the screen opens as a guest.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The condition is never true, so this just idles for 1000 ms and lets the screen's
        // asynchronous setup settle before the tree is walked.
        StandIn.waitFor(() -> false, 1000);
        // Compared with an empty list so a failure prints the names of every dead entry.
        assertEquals(new java.util.ArrayList<String>(), deadEntries(settings.binding.scrollView, new java.util.ArrayList<>()));
        // the login group a guest sees holds the entry that opens the e-mail login, labelled so
        assertTrue(settings.binding.loginLayout.isShown());
        // The button must sit directly in loginLayout and show settings_login_la; despite its id,
        // clicking it must start LoginActivity.
        assertEquals(settings.binding.loginLayout, settings.binding.googleSignInButton.getParent());
        assertEquals(app.getString(R.string.settings_login_la), settings.binding.googleSignInButton.getText().toString());
        settings.binding.googleSignInButton.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void clearMyWatchHistoryAsksThenClears() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.clearMyWatchHistory).performClick();
        // getLatestDialog returns the most recently created dialog, here the confirmation the row
        // opened.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(app.getString(R.string.clear_history_question), ((TextView) ask.findViewById(R.id.text_overview_label)).getText().toString());
        // Confirming must toast history_cleared and dismiss the question.
        ask.findViewById(R.id.view_delete_from_history).performClick();
        assertEquals(app.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isShowing());
    }

    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.aboutus).performClick();
        TextView version = ShadowDialog.getLatestDialog().findViewById(R.id.app_version);
        assertTrue(version.getText().toString().startsWith(app.getString(R.string.version)));
        // the logo comes from the base-URL setting (the stand-in)
        ImageView logo = ShadowDialog.getLatestDialog().findViewById(R.id.logo_aboutus);
        // The logo loads asynchronously from a URL, so its drawable is polled for up to 8000 ms.
        assertTrue(StandIn.waitFor(() -> logo.getDrawable() != null, 8000));
    }

    @Test
    public void privacyAndTermsOpenInTheWebView() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.privacyButton.performClick();
        // Each launch is consumed right after its click, so privacy and terms get their own
        // intents; the privacy one is reused below.
        Intent privacy = nextStarted();
        settings.binding.termsButton.performClick();
        Intent terms = nextStarted();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        // The web view must load exactly the "url" extra it was started with.
        assertEquals(privacy.getStringExtra("url"), shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void upgradeShowsThePlansAndOpensThePlanPage() throws Exception {
        Users.User user = signIn("demo@example.com", "demo1234");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Waits until the button is visible and the stored settings already carry a plan URL, so
        // the click below works on loaded settings.
        assertTrue(StandIn.waitFor(() -> settings.binding.upgradeButton.getVisibility() == View.VISIBLE
                && !settings.appConfig.getSettings().getPlanUrl().isEmpty(), 8000));
        settings.binding.upgradeButton.performClick();
        Dialog plans = ShadowDialog.getLatestDialog();
        assertTrue(plans != null && plans.isShowing());
        assertEquals(1, ((android.view.ViewGroup) plans.findViewById(R.id.plansInfoLayout)).getChildCount());
        // both plans' purchase pages and the community page open in the browser
        for (int button : new int[] {R.id.btn_comprar, R.id.btn_comprar2, R.id.btn_discord}) {
            plans.findViewById(button).performClick();
            Intent page = nextStarted();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertTrue(page.getDataString(), page.getDataString().startsWith(server.hostUrl()));
        }
        plans.findViewById(R.id.bt_close).performClick();
        assertFalse(plans.isShowing());
        // the purchase happens outside the app
        assertEquals(0, user.premium);
    }
}
