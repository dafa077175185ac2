/*
 * Connects a player-controls layout to a PlayerState view model and sends taps on its views back
 * to that model or to the host player activity. The constructor finds 79 views with mapBindings,
 * creates numbered ActionListeners plus one touch and one switch listener, and requests a full
 * rebind. Observable fields of the view model report changes through onFieldChange, which sets one
 * bit of pendingFlags per field; setViewModel and invalidateAll set the two bits above those.
 * executeBindings takes and clears the bits under the object lock, re-reads only the fields whose
 * bits are set, derives visibilities from them and writes the views. A tap reaches handleAction
 * with its listener's number, and the number picks the view model or activity call.
 */
package app.databinding;

import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.mediarouter.app.MediaRouteButton;

import app.databinding.listeners.ActionListener;
import app.databinding.listeners.SwitchBindingListener;
import app.databinding.listeners.TouchListener;
import app.paging.Strings;
import app.player.aspect.AspectMode;
import app.player.handlers.ClearDialogOnDismissListener;
import app.player.handlers.ControlClickListener;
import app.player.handlers.PlayerClickListener;
import app.player.handlers.PlayerMenuClickListener;
import app.player2.PlayerState;
import app.util.Cycles;
import app.util.ImageUtils;

import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.player.views.AutoPlaymageButton;
import com.cydelin.ui.player.views.PlayStateImageButton;
import com.cydelin.ui.player.views.SubstitleImageButton;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tubitv.ui.TubiLoadingView;

import java.util.Objects;

/**
 * Acts as the handler for all three listener kinds it creates: ActionListener calls land in
 * handleAction, TouchListener calls in handleTouch and SwitchBindingListener calls in
 * onSwitchChanged.
 */
public final class PlayerControllerBinding extends PlayerControlsBinding implements ActionListener.Handler, TouchListener.Handler, SwitchBindingListener.Listener {
    /**
     * Gives mapBindings slots 69 to 78 for ten views that carry no binding expression. The views
     * in slots 0 to 68 are located through their binding tags instead.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Each listener is built with this binding as its handler and with the action number that
     * appears in its field name, so actionListener38 carries 38. handleAction switches on these
     * numbers, and executeBindings attaches each listener to its view on a full rebind.
     */
    public final ActionListener actionListener1;
    public final ActionListener actionListener10;
    public final ActionListener actionListener11;
    public final ActionListener actionListener12;
    public final ActionListener actionListener13;
    public final ActionListener actionListener14;
    public final ActionListener actionListener15;
    public final ActionListener actionListener16;
    public final ActionListener actionListener17;
    public final ActionListener actionListener18;
    public final ActionListener actionListener19;
    public final ActionListener actionListener20;
    public final ActionListener actionListener21;
    public final ActionListener actionListener22;
    public final ActionListener actionListener23;
    public final ActionListener actionListener24;
    public final ActionListener actionListener25;
    public final ActionListener actionListener26;
    public final ActionListener actionListener27;
    public final ActionListener actionListener28;
    public final ActionListener actionListener29;
    public final ActionListener actionListener3;
    public final ActionListener actionListener30;
    public final ActionListener actionListener31;
    public final ActionListener actionListener32;
    public final ActionListener actionListener33;
    public final ActionListener actionListener34;
    public final ActionListener actionListener35;
    public final ActionListener actionListener36;
    public final ActionListener actionListener37;
    public final ActionListener actionListener38;
    public final ActionListener actionListener39;
    public final ActionListener actionListener4;
    public final ActionListener actionListener40;
    public final ActionListener actionListener41;
    public final ActionListener actionListener42;
    public final ActionListener actionListener43;
    public final ActionListener actionListener44;
    public final ActionListener actionListener45;
    public final ActionListener actionListener46;
    public final ActionListener actionListener47;
    public final ActionListener actionListener48;
    public final ActionListener actionListener49;
    public final ActionListener actionListener5;
    public final ActionListener actionListener50;
    public final ActionListener actionListener51;
    public final ActionListener actionListener52;
    public final ActionListener actionListener53;
    public final ActionListener actionListener54;
    public final ActionListener actionListener55;
    public final ActionListener actionListener57;
    public final ActionListener actionListener6;
    public final ActionListener actionListener7;
    public final ActionListener actionListener8;
    public final ActionListener actionListener9;
    /**
     * Despite the name, this listener is installed on subtitleSwitch as its checked-change
     * listener, and its callbacks arrive in onSwitchChanged.
     */
    public final SwitchBindingListener seekBarListener;
    /**
     * Installed on progressBar as its touch listener, and its callbacks arrive in handleTouch.
     */
    public final TouchListener touchListener;
    /**
     * Holds the dirty bits for the next executeBindings. Bits 0 to 22 each mean that the view
     * model field registered under that local id changed (set in onFieldChange). Bit 23 (8388608)
     * means a new view model was set, and bit 24 (16777216) means a full rebind. Read and reset it
     * only while holding the lock on this.
     */
    public long pendingFlags;
    /**
     * Second dirty word. invalidateAll zeroes it and nothing outside executeBindings sets it;
     * inside that method a local copy carries derived bits instead.
     */
    public long pendingFlagsExtra;
    /**
     * Slot 0, the layout root. Its visibility comes from rootVisibility, which depends on
     * isOverlayAllowed, isCompleted and overlayVisible together.
     */
    public final FrameLayout rootLayout;
    public final TextView skipBackLabel;
    public final TextView skipForwardLabel;
    public final TextView subtitleLabel;
    public final TextView audioLabel;
    public final TextView speedLabel;
    public final TextView serversLabel;
    public final TextView fullscreenLabel;
    public final TextView liveLabel;
    public final TextView durationLabel;
    public final TextView titleLabel;
    public final ImageButton skipBackButton;
    public final ImageButton skipForwardButton;
    public final ImageButton playPauseButton;
    public final TextView playPauseLabel;
    public final ImageButton replayButton;
    public final TextView replayLabel;
    public final ImageButton subtitleButton2;
    public final ImageButton audioButton;
    public final ImageButton speedButton;
    public final AutoPlaymageButton autoPlayButton;
    public final ImageButton serversButton;
    public final ImageButton fullscreenButton2;

    /**
     * The three seek-bar callbacks are created on the first bind that has a view model and are
     * reused afterward. A later rebind with bit 23 or 24 set only points them at the current view
     * model.
     */
    public SeekProgressListener cachedClickHolder;
    public SeekStartListener cachedPlayHolder;
    public SeekStopListener cachedControlHolder;

    static {
        // The slot numbers here must match the casts in the private constructor. For example, slot
        // 69 is passed to the superclass as a ConstraintLayout, and a different view type there
        // would fail with ClassCastException.
        viewIdIndex.put(R.id.controller_panel, 69);
        viewIdIndex.put(R.id.view_islive, 70);
        viewIdIndex.put(R.id.view_auto_play, 71);
        viewIdIndex.put(R.id.view_movie_views, 72);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_top, 73);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_left, 74);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_right, 75);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_bottom, 76);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_seek_left, 77);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_seek_right, 78);
    }

    public PlayerControllerBinding(DataBindingComponent component, View root) {
        // 79 is the size of the slot array: 69 tagged views plus the ten id-mapped ones. No
        // included layouts are passed.
        this(component, root, mapBindings(component, root, 79, (ViewDataBinding.IncludedLayouts) null, viewIdIndex));
    }

    /**
     * Receives the filled slot array and casts each slot to the type expected at that position.
     * The superclass takes its views in a fixed argument order, so slot numbers and argument
     * positions must change together.
     */
    private PlayerControllerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (SwitchCompat) bindings[6], (ConstraintLayout) bindings[69], (ImageView) bindings[1], (ImageView) bindings[65], (FrameLayout) bindings[62], (FrameLayout) bindings[63], (ImageButton) bindings[57], (ProgressBar) bindings[67], (TextView) bindings[64], (Button) bindings[56], (LinearLayout) bindings[50], (LinearLayout) bindings[53], (ImageView) bindings[9], (MediaRouteButton) bindings[8], (LinearLayout) bindings[35], (LinearLayout) bindings[26], (LinearLayout) bindings[29], (LinearLayout) bindings[44], (LinearLayout) bindings[41], (LinearLayout) bindings[47], (LinearLayout) bindings[23], (LinearLayout) bindings[32], (LinearLayout) bindings[38], (LinearLayout) bindings[17], (LinearLayout) bindings[20], (ImageView) bindings[11], (ImageButton) bindings[4], (TextView) bindings[16], (ImageButton) bindings[36], (TextView) bindings[37], (ImageButton) bindings[15], (TubiLoadingView) bindings[68], (PlayStateImageButton) bindings[14], (TextView) bindings[61], (ImageButton) bindings[12], (ImageView) bindings[10], (TextView) bindings[3], (SeekBar) bindings[60], (ImageButton) bindings[39], (TextView) bindings[40], (TextView) bindings[19], (TextView) bindings[22], (ImageButton) bindings[18], (ImageButton) bindings[21], (SubstitleImageButton) bindings[7], (ImageButton) bindings[13], (TextView) bindings[2]);
        // -1 marks every bit dirty while construction runs. invalidateAll at the end replaces it
        // with the full-rebind bit alone.
        this.pendingFlags = -1L;
        this.pendingFlagsExtra = -1L;
        LinearLayout autoPlayLayout = (LinearLayout) bindings[71];
        TextView liveText = (TextView) bindings[70];
        TextView movieViewsText = (TextView) bindings[72];
        Guideline bottomGuideline = (Guideline) bindings[76];
        Guideline leftGuideline = (Guideline) bindings[74];
        Guideline rightGuideline = (Guideline) bindings[75];
        Guideline seekLeftGuideline = (Guideline) bindings[77];
        Guideline seekRightGuideline = (Guideline) bindings[78];
        Guideline topGuideline = (Guideline) bindings[73];

        // mapBindings located these views through their tags. Clearing each tag afterward leaves
        // View.getTag free for other code.
        this.subtitleSwitch.setTag(null);
        this.castImage.setTag(null);
        this.fullscreenImage.setTag(null);

        // The root is slot 0 and is kept in its own field because executeBindings sets its
        // visibility.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.skipBackButton = (ImageButton) bindings[24];
        this.skipBackButton.setTag(null);
        this.skipBackLabel = (TextView) bindings[25];
        this.skipBackLabel.setTag(null);
        this.skipForwardButton = (ImageButton) bindings[27];
        this.skipForwardButton.setTag(null);
        this.skipForwardLabel = (TextView) bindings[28];
        this.skipForwardLabel.setTag(null);
        this.playPauseButton = (ImageButton) bindings[30];
        this.playPauseButton.setTag(null);
        this.playPauseLabel = (TextView) bindings[31];
        this.playPauseLabel.setTag(null);
        this.replayButton = (ImageButton) bindings[33];
        this.replayButton.setTag(null);
        this.replayLabel = (TextView) bindings[34];
        this.replayLabel.setTag(null);
        this.subtitleButton2 = (ImageButton) bindings[42];
        this.subtitleButton2.setTag(null);
        this.subtitleLabel = (TextView) bindings[43];
        this.subtitleLabel.setTag(null);
        this.audioButton = (ImageButton) bindings[45];
        this.audioButton.setTag(null);
        this.audioLabel = (TextView) bindings[46];
        this.audioLabel.setTag(null);
        this.speedButton = (ImageButton) bindings[48];
        this.speedButton.setTag(null);
        this.speedLabel = (TextView) bindings[49];
        this.speedLabel.setTag(null);
        this.autoPlayButton = (AutoPlaymageButton) bindings[5];
        this.autoPlayButton.setTag(null);
        this.serversButton = (ImageButton) bindings[51];
        this.serversButton.setTag(null);
        this.serversLabel = (TextView) bindings[52];
        this.serversLabel.setTag(null);
        this.fullscreenButton2 = (ImageButton) bindings[54];
        this.fullscreenButton2.setTag(null);
        this.fullscreenLabel = (TextView) bindings[55];
        this.fullscreenLabel.setTag(null);
        this.liveLabel = (TextView) bindings[58];
        this.liveLabel.setTag(null);
        this.durationLabel = (TextView) bindings[59];
        this.durationLabel.setTag(null);
        this.titleLabel = (TextView) bindings[66];
        this.titleLabel.setTag(null);

        this.contentFrame.setTag(null);
        this.overlayFrame.setTag(null);
        this.closeButton.setTag(null);
        this.loadingBar.setTag(null);
        this.titleText.setTag(null);
        this.retryButton.setTag(null);
        this.topBar.setTag(null);
        this.bottomBar.setTag(null);
        this.logoImage.setTag(null);
        this.castButton.setTag(null);
        this.speedLayout.setTag(null);
        this.qualityLayout.setTag(null);
        this.audioLayout.setTag(null);
        this.subtitleLayout.setTag(null);
        this.volumeLayout.setTag(null);
        this.brightnessLayout.setTag(null);
        this.lockLayout.setTag(null);
        this.nextLayout.setTag(null);
        this.previousLayout.setTag(null);
        this.seekLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.previewImage.setTag(null);
        this.playButton.setTag(null);
        this.positionText.setTag(null);
        this.rewindButton.setTag(null);
        this.totalTimeText.setTag(null);
        this.forwardButton.setTag(null);
        this.spinnerView.setTag(null);
        this.playStateButton.setTag(null);
        this.speedText.setTag(null);
        this.fullscreenButton.setTag(null);
        this.lockIcon.setTag(null);
        this.qualityText.setTag(null);
        this.progressBar.setTag(null);
        this.muteButton.setTag(null);
        this.volumeText.setTag(null);
        this.brightnessText.setTag(null);
        this.audioText.setTag(null);
        this.castToggleButton.setTag(null);
        this.settingsButton.setTag(null);
        this.subtitleButton.setTag(null);
        this.nextButton.setTag(null);
        this.seekText.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so the data binding library
        // can find the binding again when given only the view.
        root.setTag(R.id.dataBinding, this);

        // The order of creation does not matter, because no listener is used until executeBindings
        // attaches them. What matters is that each number matches a case in handleAction.
        this.actionListener25 = new ActionListener(this, 25);
        this.actionListener37 = new ActionListener(this, 37);
        this.actionListener13 = new ActionListener(this, 13);
        this.actionListener14 = new ActionListener(this, 14);
        this.actionListener26 = new ActionListener(this, 26);
        this.actionListener7 = new ActionListener(this, 7);
        this.actionListener47 = new ActionListener(this, 47);
        this.actionListener23 = new ActionListener(this, 23);
        this.actionListener35 = new ActionListener(this, 35);
        this.actionListener11 = new ActionListener(this, 11);
        this.actionListener6 = new ActionListener(this, 6);
        this.actionListener36 = new ActionListener(this, 36);
        this.actionListener12 = new ActionListener(this, 12);
        this.actionListener24 = new ActionListener(this, 24);
        this.actionListener5 = new ActionListener(this, 5);
        this.actionListener45 = new ActionListener(this, 45);
        this.actionListener57 = new ActionListener(this, 57);
        this.actionListener21 = new ActionListener(this, 21);
        this.actionListener33 = new ActionListener(this, 33);
        this.actionListener9 = new ActionListener(this, 9);
        this.actionListener34 = new ActionListener(this, 34);
        this.actionListener46 = new ActionListener(this, 46);
        this.actionListener10 = new ActionListener(this, 10);
        this.actionListener22 = new ActionListener(this, 22);
        this.actionListener43 = new ActionListener(this, 43);
        this.actionListener55 = new ActionListener(this, 55);
        this.actionListener19 = new ActionListener(this, 19);
        this.actionListener31 = new ActionListener(this, 31);
        this.actionListener18 = new ActionListener(this, 18);
        // There is a single touch listener, shared with nothing else; it is attached only to
        // progressBar.
        this.touchListener = new TouchListener(this);
        this.actionListener32 = new ActionListener(this, 32);
        this.actionListener44 = new ActionListener(this, 44);
        this.actionListener8 = new ActionListener(this, 8);
        this.actionListener20 = new ActionListener(this, 20);
        this.actionListener41 = new ActionListener(this, 41);
        this.actionListener53 = new ActionListener(this, 53);
        this.actionListener28 = new ActionListener(this, 28);
        this.actionListener40 = new ActionListener(this, 40);
        this.actionListener54 = new ActionListener(this, 54);
        this.actionListener30 = new ActionListener(this, 30);
        this.actionListener42 = new ActionListener(this, 42);
        this.actionListener29 = new ActionListener(this, 29);
        this.actionListener50 = new ActionListener(this, 50);
        this.actionListener38 = new ActionListener(this, 38);
        this.actionListener52 = new ActionListener(this, 52);
        this.actionListener39 = new ActionListener(this, 39);
        this.actionListener51 = new ActionListener(this, 51);
        this.actionListener17 = new ActionListener(this, 17);
        this.actionListener4 = new ActionListener(this, 4);
        this.actionListener48 = new ActionListener(this, 48);
        this.actionListener3 = new ActionListener(this, 3);
        this.actionListener49 = new ActionListener(this, 49);
        this.actionListener15 = new ActionListener(this, 15);
        this.actionListener27 = new ActionListener(this, 27);
        // Shares the handler role with the action listeners, but it reports checked-state changes
        // rather than clicks.
        this.seekBarListener = new SwitchBindingListener(this);
        this.actionListener16 = new ActionListener(this, 16);
        this.actionListener1 = new ActionListener(this, 1);

        // Runs last so the first pass sees all fields assigned. With bit 24 set, that pass reads
        // the view model fields, writes the views and attaches the click, touch and switch
        // listeners.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(PlayerState viewModel) {
        // The field is assigned before the flag so the scheduled pass reads the new model. Bit 23
        // is part of the masks that guard most field reads in executeBindings, so those fields are
        // re-read from the new model and their registrations are moved to it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 8388608L;
        }
        // Property id 2 is the same id that setVariable accepts for viewModel.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    /** The one variable of the layout, viewModel, has property id 2. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A PlayerState passed under id 2 goes through setViewModel, so it gets the same flag and
        // rebind. Any other id returns false, so the caller learns the variable is not part of
        // this layout.
        if (variableId == 2) {
            setViewModel((PlayerState) variable);
            return true;
        }
        return false;
    }

    /**
     * Touches on the seek bar are left to the seek bar itself: dragging reaches the view model
     * through the seek listeners bound in executeBindings.
     */
    @Override
    public final boolean handleTouch(View view, MotionEvent event) {
        return false;
    }

    /** The switch's checked state is the auto-play setting of the view model. */
    @Override
    public final void onSwitchChanged(CompoundButton button, boolean checked) {
        // The new checked state goes to setAutoplayFlag, while executeBindings sets this switch's
        // checked state from castState. Without a view model the change is dropped.
        PlayerState it = this.viewModel;
        if (it != null) {
            it.setAutoplayFlag(checked);
        }
    }

    @Override
    public final void handleAction(int id) {
        // In the cases that use it, actionId only records whether a view model was present: 0
        // means none. A tap before setViewModel therefore does nothing there.
        int actionId = 0;
        switch (id) {
            // Action 1 comes from playButton. It casts the context of contextView to the host
            // player activity, runs that activity's back handling, then clears hostActivity on the
            // state. Later actions that cast hostActivity need it set again.
            case 1 -> {
                PlayerState it = this.viewModel;
                if (it != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    ((EasyPlexMainPlayer) it.contextView.getContext()).onBackPressed();
                    it.hostActivity = null;
                }
            }
            // Action 3 comes from a click on subtitleSwitch and flips castState. The Boolean cast
            // unboxes the current value, so castState must hold a non-null Boolean.
            case 3 -> {
                PlayerState it = this.viewModel;
                actionId = 0;
                if (it != null) {
                    actionId = 1;
                }
                if (actionId != 0 && it.castState != null) {
                    it.castState.set(!((Boolean) it.castState.get()));
                }
            }
            // Action 4 comes from subtitleButton. It inverts subtitlesVisible through
            // setSubtitlesVisible rather than setting the field directly, so whatever that setter
            // does besides storing the value also runs.
            case 4 -> {
                PlayerState it = this.viewModel;
                actionId = 0;
                if (it != null) {
                    actionId = 1;
                }
                if (actionId != 0 && it.subtitlesVisible != null) {
                    it.setSubtitlesVisible(!((Boolean) it.subtitlesVisible.get()));
                }
            }
            // Action 5 (castButton) and action 6 (logoImage) both call showCastOptions on
            // hostActivity. Both need hostActivity to be the host player activity and non-null.
            case 5 -> {
                PlayerState it = this.viewModel;
                if (it != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    ((EasyPlexMainPlayer) it.hostActivity).showCastOptions();
                }
            }
            case 6 -> {
                PlayerState it = this.viewModel;
                if (it != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    ((EasyPlexMainPlayer) it.hostActivity).showCastOptions();
                }
            }
            // Action 7 comes from lockIcon. It moves the aspect mode to the next entry of the
            // array from Cycles.values(5), applies it, stores it and shows its name in a short
            // toast.
            case 7 -> {
                PlayerState it = this.viewModel;
                actionId = 0;
                if (it != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    AspectMode aspectMode = it.aspectModeState;
                    int currentMode = aspectMode.mode;
                    if (currentMode == 0) { throw null; }
                    int[] aspectModes = Cycles.values(5);
                    // nextMode stays 1 when the current mode is not found in the array.
                    int nextMode = 1;
                    // Advance to the mode after the current one, wrapping around.
                    for (int index = 0; index < aspectModes.length; index++) {
                        if (currentMode == aspectModes[index]) {
                            // For an array of length n, a match at the last index n−1 gives
                            // (n−1+1) % n = 0 and wraps to the first entry. With n = 5, a match at
                            // index 2 gives index 3.
                            nextMode = aspectModes[(index + 1) % aspectModes.length];
                            break;
                        }
                    }
                    // apply runs before mode is updated, so while it runs the field still holds
                    // the old mode and the argument holds the new one.
                    aspectMode.apply(nextMode);
                    aspectMode.mode = nextMode;
                    int appliedMode = it.aspectModeState.mode;
                    // The toast text comes from the mode just stored, prefixed by an empty
                    // builder. Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(it.contextView.getContext(), Strings.newBuilderWith("").append(androidx.appcompat.widget.u0_2.b(appliedMode)).toString(), 0).show();
                }
            }
            // Action 8 comes from previewImage. It builds and shows a bottom-sheet dialog of
            // player actions on the host activity, replacing any earlier one.
            case 8 -> {
                PlayerState state = this.viewModel;
                if (state != null) {
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) state.hostActivity;
                    // Fails at once with NullPointerException when hostActivity is null, before
                    // any window or sheet work starts.
                    Objects.requireNonNull(player);
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    player.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    // The display height in pixels becomes the dialog's peek height below, so the
                    // sheet opens at full screen height.
                    int shet = displaymetrics.heightPixels;
                    BottomSheetBehavior behavior = player.bottomSheetBehavior;
                    // State 3 is BottomSheetBehavior.STATE_EXPANDED and 4 is STATE_COLLAPSED. The
                    // player's own expanded sheet is collapsed before the dialog opens, and other
                    // states are left alone.
                    if (behavior.getState() == 3) {
                        behavior.setState(4);
                    }
                    // Inflated without a parent. Its size comes from the layout params passed to
                    // setContentView, not from the layout's root attributes.
                    View view = player.getLayoutInflater().inflate(R.layout.bottom_actions_player, null);
                    // Visibility 0 below is View.VISIBLE, so the external-players row is shown.
                    // Each row's click gets a listener built with the player.
                    view.setBackgroundColor(ContextCompat.getColor(player, R.color.grey_1200));

                    (view.findViewById(R.id.bottom_external_players)).setVisibility(0);
                    (view.findViewById(R.id.bottom_servers)).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.a.n_2(player, 7));
                    (view.findViewById(R.id.bottom_audio)).setOnClickListener(new PlayerClickListener(player, 0));
                    (view.findViewById(R.id.bottom_external_players)).setOnClickListener(new com.applovin.impl.a.a.b.a.d_2(player, 3));
                    (view.findViewById(R.id.bottom_refresh)).setOnClickListener(new ControlClickListener(player, 1));
                    (view.findViewById(R.id.bottom_playbackspeed)).setOnClickListener(new PlayerMenuClickListener(player, 1));
                    // A new dialog is built on every tap and stored on the player, replacing the
                    // reference to any earlier one.
                    player.bottomSheetDialog = new BottomSheetDialog(player, R.style.MyBottomSheetDialogTheme);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // Starts from the dialog window's current attributes and overrides only the
                    // height. Height -2 is LayoutParams.WRAP_CONTENT.
                    layoutParams.copyFrom(player.bottomSheetDialog.getWindow().getAttributes());
                    layoutParams.height = -2;
                    player.bottomSheetDialog.setContentView(view, layoutParams);
                    // 67108864 is 0x04000000, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.
                    player.bottomSheetDialog.getWindow().addFlags(67108864);
                    // With the peek height equal to the screen height, the sheet opens fully.
                    // skipCollapsed makes a downward drag hide it instead of stopping at a
                    // collapsed height.
                    player.bottomSheetDialog.getBehavior().setPeekHeight(shet, true);
                    player.bottomSheetDialog.getBehavior().setSkipCollapsed(true);
                    // The dialog is shown only while the activity is not finishing. The dismiss
                    // listener below is attached either way.
                    if (!player.isFinishing()) {
                        player.bottomSheetDialog.show();
                    }
                    // Registered after show(), on the dialog stored in the player, and built with
                    // the player.
                    player.bottomSheetDialog.setOnDismissListener(new ClearDialogOnDismissListener(player));
                }
            }
            // Action 9 comes from fullscreenButton and seeks 15,000 ms backward through seekBy.
            case 9 -> {
                PlayerState state = this.viewModel;
                actionId = 0;
                if (state != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    state.seekBy(-15000L);
                }
            }
            // Action 10 comes from nextButton and seeks 15,000 ms forward.
            case 10 -> {
                PlayerState state = this.viewModel;
                actionId = 0;
                if (state != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    state.seekBy(15000L);
                }
            }
            // Action 11 comes from playStateButton. It passes the inverse of playingState to
            // setPlaying; for example, playing true becomes setPlaying(false).
            case 11 -> {
                PlayerState state = this.viewModel;
                actionId = 0;
                if (state != null) {
                    actionId = 1;
                }
                if (actionId != 0 && state.playingState != null) {
                    state.setPlaying(!state.playingState.get());
                }
            }
            // Action 12 comes from forwardButton and seeks 15,000 ms forward, the same step as
            // action 10.
            case 12 -> {
                PlayerState state = this.viewModel;
                actionId = 0;
                if (state != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    state.seekBy(15000L);
                }
            }
            // Actions 13 to 18 come from seekLayout, castToggleButton, brightnessText,
            // settingsLayout, settingsButton and audioText; all of them call openOptions.
            case 13, 14, 15, 16, 17, 18 -> {
                PlayerState state = this.viewModel;
                actionId = 0;
                if (state != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    state.openOptions();
                }
            }
            // Actions 19 to 21 come from lockLayout, skipBackButton and skipBackLabel; all of them
            // call seekToStart.
            case 19, 20, 21 -> {
                PlayerState state = this.viewModel;
                actionId = 0;
                if (state != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    state.seekToStart();
                }
            }
            // Actions 22 to 27 come from qualityLayout, skipForwardButton, skipForwardLabel,
            // audioLayout, playPauseButton and playPauseLabel; all of them call
            // toggleControlsVisibility.
            case 22, 23, 24, 25, 26, 27 -> {
                PlayerState state = this.viewModel;
                actionId = 0;
                if (state != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    state.toggleControlsVisibility();
                }
            }
            // Actions 28 to 30 come from nextLayout, replayButton and replayLabel; all of them
            // call skipToNext.
            case 28, 29, 30 -> {
                PlayerState state = this.viewModel;
                actionId = 0;
                if (state != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    state.skipToNext();
                }
            }
            // Actions 31 to 33 come from speedLayout, rewindButton and totalTimeText; all of them
            // call setupNextEpisodeControls.
            case 31, 32, 33 -> {
                PlayerState state = this.viewModel;
                actionId = 0;
                if (state != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    state.setupNextEpisodeControls();
                }
            }
            // Actions 34 to 36 come from previousLayout, muteButton and volumeText; all of them
            // call toggleFullscreen.
            case 34, 35, 36 -> {
                PlayerState state = this.viewModel;
                actionId = 0;
                if (state != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    state.toggleFullscreen();
                }
            }
            // Actions 37 to 42 come from volumeLayout, subtitleButton2, subtitleLabel,
            // subtitleLayout, audioButton and audioLabel; all of them call
            // configureNavigationButtons.
            case 37, 38, 39, 40, 41, 42 -> {
                PlayerState state = this.viewModel;
                actionId = 0;
                if (state != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    state.configureNavigationButtons();
                }
            }
            // Actions 43 to 45 come from brightnessLayout, speedButton and speedLabel; all of them
            // call loadPreferredLanguage.
            case 43, 44, 45 -> {
                PlayerState state = this.viewModel;
                actionId = 0;
                if (state != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    state.loadPreferredLanguage();
                }
            }
            // Actions 46 to 51 come from topBar, serversButton, serversLabel, bottomBar,
            // fullscreenButton2 and fullscreenLabel; all of them call releasePlayer.
            case 46, 47, 48, 49, 50, 51 -> {
                PlayerState state = this.viewModel;
                actionId = 0;
                if (state != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    state.releasePlayer();
                }
            }
            // Action 52 comes from retryButton alone and calls the same toggleControlsVisibility
            // as actions 22 to 27.
            case 52 -> {
                PlayerState state = this.viewModel;
                actionId = 0;
                if (state != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    state.toggleControlsVisibility();
                }
            }
            // Actions 53 to 55 come from closeButton, liveLabel and durationLabel; all of them
            // call showUnlockButton.
            case 53, 54, 55 -> {
                PlayerState state = this.viewModel;
                actionId = 0;
                if (state != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    state.showUnlockButton();
                }
            }
            // Action 57 comes from contentFrame. It calls seekToResumePosition on hostActivity, so
            // hostActivity must be set.
            case 57 -> {
                PlayerState it = this.viewModel;
                if (it != null) {
                    actionId = 1;
                }
                if (actionId != 0) {
                    ((EasyPlexMainPlayer) it.hostActivity).seekToResumePosition();
                }
            }
            // Any other number is ignored.
            default -> {
            }
        }
    }

    /**
     * Applies pending changes in one pass. For each group of views it tests a mask of dirty bits,
     * reads the fields behind the group only if a bit is set, derives values and writes those
     * views. Derived results are ORed into the local copies as extra bits (above bit 24 in
     * dirtyFlags, or in dirtyFlagsExtra) so later steps can test them without re-deriving; these
     * bits never reach the stored words. Steps that read a value derived by an earlier step must
     * stay after it.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // Copying and clearing under the lock means a field change that arrives during the pass
        // sets a bit in the cleared word and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
            dirtyFlagsExtra = this.pendingFlagsExtra;
            this.pendingFlagsExtra = 0L;
        }
        // Read once, so the whole pass works on one model even if setViewModel runs meanwhile; the
        // new model's bit 23 then waits in pendingFlags.
        PlayerState viewModel = this.viewModel;
        // Values ORed in further down: notCompletedExtraFlag is 0x400000, and completedDirtyFlag
        // is 2^46, lowered to 2^45 when completed reads false.
        long notCompletedExtraFlag = 4194304L;
        long completedDirtyFlag = 70368744177664L;
        String upNextValue;
        boolean isMovieType;
        Boolean controlsVisibleValue;
        String durationValue;
        int headerVisibility;
        boolean notCompleted;
        boolean completedOrControls;
        Boolean completedValue;
        boolean isBuffering;
        boolean isIdle;
        boolean autoplayPendingValue;
        boolean subtitlesVisibleValue;
        SeekProgressListener progressListener;
        int playStateVisibility;
        String mediaType;
        SeekStartListener startListener;
        SeekStopListener stopListener;
        String headerValue;
        int seekTextMissing;
        String videoSizeValue;
        boolean overlayAllowed;
        int liveVisibility;
        int durationMissing;
        String trackSelectionValue;
        int retryVisibility;
        int bufferedPosition;
        boolean castValue;
        int previewVisibility;
        boolean isEpisodeType;
        String countdownValue;
        boolean controlsHidden;
        boolean playingValue;
        int playbackStateValue;
        int nextButtonVisibility;
        String seekTextValue;
        ObservableField<Boolean> completedField;
        ObservableField<Boolean> controlsVisibleField;
        String videoUrlValue;
        int frameVisibility;
        int durationMax;
        int currentPosition;
        String tracksValue;
        // 0x1ffffff covers bits 0 to 24. When none of them is set, the else branch gives every
        // value its default, and because every view write below is gated by a mask inside this
        // range, no view is written.
        if ((0x1ffffffL & dirtyFlags) != 0L) {
            // 0x1800001 is the field's own bit 0 plus bits 23 and 24. The same pattern (field bit
            // plus 0x1800000) guards each direct field read in this block.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                ObservableField<String> trackSelectionField;
                if (viewModel != null) {
                    trackSelectionField = viewModel.trackSelectionField;
                } else {
                    trackSelectionField = null;
                }
                // updateRegistration listens to the field under local id 0 and drops whatever was
                // registered under that id before, so a new view model moves the listener. With
                // null it only unregisters.
                updateRegistration(0, trackSelectionField);
                if (trackSelectionField != null) {
                    trackSelectionValue = trackSelectionField.get();
                } else {
                    trackSelectionValue = null;
                }
            } else {
                trackSelectionValue = null;
            }
            if ((dirtyFlags & 0x1800002L) != 0L) {
                ObservableField<String> videoUrlField;
                if (viewModel != null) {
                    videoUrlField = viewModel.videoUrlField;
                } else {
                    videoUrlField = null;
                }
                updateRegistration(1, videoUrlField);
                if (videoUrlField != null) {
                    videoUrlValue = videoUrlField.get();
                } else {
                    videoUrlValue = null;
                }
            } else {
                videoUrlValue = null;
            }
            // A null seekText value sets bit 52 (4503599627370496), otherwise bit 51.
            // seekTextMissing makes a later step substitute the default time string.
            long seekTextDirty = dirtyFlags & 0x1800004L;
            if (seekTextDirty != 0L) {
                ObservableField<String> seekTextField;
                if (viewModel != null) {
                    seekTextField = viewModel.seekTextField;
                } else {
                    seekTextField = null;
                }
                updateRegistration(2, seekTextField);
                if (seekTextField != null) {
                    seekTextValue = seekTextField.get();
                } else {
                    seekTextValue = null;
                }
                if (seekTextValue == null) {
                    seekTextMissing = 1;
                } else {
                    seekTextMissing = 0;
                }
                if (seekTextDirty != 0L) {
                    dirtyFlags |= seekTextMissing != 0 ? 4503599627370496L : 2251799813685248L;
                }
            } else {
                seekTextValue = null;
                seekTextMissing = 0;
            }
            if ((dirtyFlags & 0x1800010L) != 0L) {
                ObservableField<Boolean> subtitlesVisibleField;
                if (viewModel != null) {
                    subtitlesVisibleField = viewModel.subtitlesVisible;
                } else {
                    subtitlesVisibleField = null;
                }
                updateRegistration(4, subtitlesVisibleField);
                // safeUnbox turns a null field or a null value into false.
                subtitlesVisibleValue = ViewDataBinding.safeUnbox(subtitlesVisibleField != null ? subtitlesVisibleField.get() : null);
            } else {
                subtitlesVisibleValue = false;
            }
            if ((dirtyFlags & 0x1800020L) != 0L) {
                ObservableField<String> videoSizeField;
                if (viewModel != null) {
                    videoSizeField = viewModel.videoSizeField;
                } else {
                    videoSizeField = null;
                }
                updateRegistration(5, videoSizeField);
                if (videoSizeField != null) {
                    videoSizeValue = videoSizeField.get();
                } else {
                    videoSizeValue = null;
                }
            } else {
                videoSizeValue = null;
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                ObservableField<String> upNextField;
                if (viewModel != null) {
                    upNextField = viewModel.upNextText;
                } else {
                    upNextField = null;
                }
                updateRegistration(6, upNextField);
                if (upNextField != null) {
                    upNextValue = upNextField.get();
                } else {
                    upNextValue = null;
                }
            } else {
                upNextValue = null;
            }
            // The string from getQuality() is re-read when controlsVisible (bit 7), qualityHidden
            // (bit 12) or completed (bit 16) changes, because the quality views combine all of
            // them. "1" or "anime" count as episode type and "0" as movie type; null or any other
            // string is neither.
            long mediaTypeDirty = dirtyFlags & 0x1811080L;
            if (mediaTypeDirty != 0L) {
                if (viewModel != null) {
                    mediaType = viewModel.getQuality();
                } else {
                    mediaType = null;
                }
                boolean isSeries;
                boolean isAnime;
                if (mediaType != null) {
                    isSeries = mediaType.equals("1");
                    isAnime = mediaType.equals("anime");
                    isMovieType = mediaType.equals("0");
                } else {
                    isMovieType = false;
                    isSeries = false;
                    isAnime = false;
                }
                if (mediaTypeDirty != 0L) {
                    // Extra bit 2 (4) marks movie type and extra bit 6 (64) marks episode type.
                    // Together they gate the qualityHidden read later, so that field is only read
                    // and registered for those two types.
                    dirtyFlagsExtra |= isMovieType ? 4L : 2L;
                }
                isEpisodeType = isSeries | isAnime;
                if (mediaTypeDirty != 0L) {
                    dirtyFlagsExtra |= isEpisodeType ? 64L : 32L;
                }
            } else {
                mediaType = null;
                isMovieType = false;
                isEpisodeType = false;
            }
            // The seek callbacks are built or reused only when bit 23 or 24 is set and a view
            // model exists. Otherwise all three stay null, and the seek bar's listeners are
            // cleared at the end of the pass.
            if ((dirtyFlags & 0x1800000L) != 0L && viewModel != null) {
                progressListener = cachedClickHolder;
                if (progressListener == null) {
                    progressListener = new SeekProgressListener();
                    cachedClickHolder = progressListener;
                }
                progressListener.bindViewModel(viewModel);
                startListener = cachedPlayHolder;
                if (startListener == null) {
                    startListener = new SeekStartListener();
                    cachedPlayHolder = startListener;
                }
                startListener.bindViewModel(viewModel);
                stopListener = this.cachedControlHolder;
                if (stopListener == null) {
                    stopListener = new SeekStopListener();
                    this.cachedControlHolder = stopListener;
                }
                stopListener.bindViewModel(viewModel);
            } else {
                stopListener = null;
                progressListener = null;
                startListener = null;
            }
            boolean controlsShown;
            // 0x1850080 adds playbackState (bit 18) and completed (bit 16) to controlsVisible (bit
            // 7), because the play-state and completion visibilities combine with it.
            // controlsHidden is derived only under the completion mask 0x1810080.
            if ((dirtyFlags & 0x1850080L) != 0L) {
                if (viewModel != null) {
                    controlsVisibleField = viewModel.controlsVisible;
                } else {
                    controlsVisibleField = null;
                }
                updateRegistration(7, controlsVisibleField);
                if (controlsVisibleField != null) {
                    controlsVisibleValue = controlsVisibleField.get();
                } else {
                    controlsVisibleValue = null;
                }
                // A null value counts as controls not visible, so controlsHidden becomes true.
                controlsShown = ViewDataBinding.safeUnbox(controlsVisibleValue);
                if ((dirtyFlags & 0x1810080L) != 0L) {
                    controlsHidden = !controlsShown;
                } else {
                    controlsHidden = false;
                }
            } else {
                controlsVisibleField = null;
                controlsVisibleValue = null;
                controlsShown = false;
                controlsHidden = false;
            }
            if ((dirtyFlags & 0x1800100L) != 0L) {
                ObservableField<Long> bufferedField;
                if (viewModel != null) {
                    bufferedField = viewModel.bufferedPositionMs;
                } else {
                    bufferedField = null;
                }
                updateRegistration(8, bufferedField);
                Long bufferedValue;
                if (bufferedField != null) {
                    bufferedValue = bufferedField.get();
                } else {
                    bufferedValue = null;
                }
                // Narrowing the millisecond Long to int keeps exact values up to 2,147,483,647 ms
                // (about 24.8 days). A null value becomes 0. The same applies to currentPosition
                // and durationMax.
                bufferedPosition = (int) ViewDataBinding.safeUnbox(bufferedValue);
            } else {
                bufferedPosition = 0;
            }
            if ((0x1800200L & dirtyFlags) != 0L) {
                ObservableField<String> tracksField;
                if (viewModel != null) {
                    tracksField = viewModel.onTracksChangedField;
                } else {
                    tracksField = null;
                }
                updateRegistration(9, tracksField);
                if (tracksField != null) {
                    tracksValue = tracksField.get();
                } else {
                    tracksValue = null;
                }
            } else {
                tracksValue = null;
            }
            if ((0x1800800L & dirtyFlags) != 0L) {
                ObservableField<String> countdownField;
                if (viewModel != null) {
                    countdownField = viewModel.countdownText;
                } else {
                    countdownField = null;
                }
                updateRegistration(11, countdownField);
                if (countdownField != null) {
                    countdownValue = countdownField.get();
                } else {
                    countdownValue = null;
                }
            } else {
                countdownValue = null;
            }
            // isOverlayAllowed() is re-checked when isCompleted (bit 3) or overlayVisible (bit 10)
            // changes, or on bits 23 and 24. True sets bit 54 (0x40000000000000), which gates the
            // isCompleted read below, so isCompleted is read and registered only while overlays
            // are allowed.
            long overlayFlagsDirty = dirtyFlags & 0x1800408L;
            if (overlayFlagsDirty != 0L) {
                if (viewModel != null) {
                    overlayAllowed = viewModel.isOverlayAllowed();
                } else {
                    overlayAllowed = false;
                }
                if (overlayFlagsDirty != 0L) {
                    dirtyFlags |= overlayAllowed ? 18014398509481984L : 9007199254740992L;
                }
            } else {
                overlayAllowed = false;
            }
            // A null duration string sets bit 40, otherwise bit 39. The write step then shows the
            // default time-position text in speedText instead.
            long durationDirty = dirtyFlags & 0x1802000L;
            if (durationDirty != 0L) {
                ObservableField<String> durationField;
                if (viewModel != null) {
                    durationField = viewModel.durationField;
                } else {
                    durationField = null;
                }
                updateRegistration(13, durationField);
                if (durationField != null) {
                    durationValue = durationField.get();
                } else {
                    durationValue = null;
                }
                if (durationValue == null) {
                    durationMissing = 1;
                } else {
                    durationMissing = 0;
                }
                if (durationDirty != 0L) {
                    dirtyFlags |= durationMissing != 0 ? 1099511627776L : 549755813888L;
                }
            } else {
                durationValue = null;
                durationMissing = 0;
            }
            if ((dirtyFlags & 0x1804000L) != 0L) {
                ObservableField<String> headerField;
                if (viewModel != null) {
                    headerField = viewModel.headerText;
                } else {
                    headerField = null;
                }
                updateRegistration(14, headerField);
                if (headerField != null) {
                    headerValue = headerField.get();
                } else {
                    headerValue = null;
                }
            } else {
                headerValue = null;
            }
            if ((dirtyFlags & 0x1808000L) != 0L) {
                ObservableField<Long> positionField;
                if (viewModel != null) {
                    positionField = viewModel.currentPositionMs;
                } else {
                    positionField = null;
                }
                updateRegistration(15, positionField);
                Long positionValue;
                if (positionField != null) {
                    positionValue = positionField.get();
                } else {
                    positionValue = null;
                }
                currentPosition = (int) ViewDataBinding.safeUnbox(positionValue);
            } else {
                currentPosition = 0;
            }
            // The full path leaves the block with break after setting every completion-derived
            // visibility; every other path falls to the reset at the end. The mask also includes
            // isLive (bit 19) because the retry visibility needs the completed value. When only
            // bit 19 is set, the derived visibilities are reset, and their writes, gated by
            // 0x1810080, do not run.
            boolean completedShown;
            completedBlock: {
                if ((dirtyFlags & 0x1890080L) != 0L) {
                    if (viewModel != null) {
                        completedField = viewModel.completed;
                    } else {
                        completedField = null;
                    }
                    updateRegistration(16, completedField);
                    if (completedField != null) {
                        completedValue = completedField.get();
                    } else {
                        completedValue = null;
                    }
                    completedShown = ViewDataBinding.safeUnbox(completedValue);
                    if ((dirtyFlags & 0x1810000L) != 0L) {
                        if (completedShown) {
                            dirtyFlags = dirtyFlags | 0x10000000L | 0x400000000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x8000000L | 0x200000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1810000L) != 0L) {
                        // When completed, overlayFrame and loadingBar are VISIBLE (0) and seekText
                        // is INVISIBLE (4). When not completed, it is the other way round.
                        frameVisibility = completedShown ? 0 : 4;
                        if (completedShown) {
                            headerVisibility = 4;
                        } else {
                            headerVisibility = 0;
                        }
                    } else {
                        frameVisibility = 0;
                        headerVisibility = 0;
                    }
                    long completedControlsDirty = dirtyFlags & 0x1810080L;
                    if (completedControlsDirty != 0L) {
                        // completedOrHidden is true when completed or when controls are not
                        // visible. It drives liveLabel, durationLabel and closeButton.
                        notCompleted = !completedShown;
                        completedOrControls = completedShown | controlsShown;
                        boolean completedOrHidden = completedShown | controlsHidden;
                        if (completedControlsDirty != 0L) {
                            if (notCompleted) {
                                // Extra bit 22 (0x400000) means not completed and bit 21 means
                                // completed. Bit 22 later forces the controlsHidden re-read used
                                // by the quality views.
                                dirtyFlagsExtra |= 0x400000L;
                            } else {
                                dirtyFlagsExtra |= 0x200000L;
                            }
                        }
                        if (completedControlsDirty != 0L) {
                            long withFlags;
                            long highFlag;
                            // When completed or controls are visible, bits 30, 56 and 60 are set;
                            // otherwise bits 29, 55 and 59. Bit 29 (0x20000000) is what lets the
                            // "streaming" check further down run.
                            if (completedOrControls) {
                                withFlags = dirtyFlags | 0x40000000L | 0x100000000000000L;
                                highFlag = 1152921504606846976L;
                            } else {
                                withFlags = dirtyFlags | 0x20000000L | 0x80000000000000L;
                                highFlag = 576460752303423488L;
                            }
                            dirtyFlags = withFlags | highFlag;
                        }
                        if ((dirtyFlags & 0x1810080L) != 0L) {
                            dirtyFlagsExtra |= completedOrHidden ? 262144L : 131072L;
                        }
                        // Completed or controls visible makes previewImage, fullscreenButton and
                        // lockIcon GONE (8) and nextButton INVISIBLE (4). Example: controls
                        // visible and not completed give preview GONE, next INVISIBLE and
                        // liveVisibility VISIBLE.
                        previewVisibility = completedOrControls ? 8 : 0;
                        nextButtonVisibility = completedOrControls ? 4 : 0;
                        liveVisibility = completedOrHidden ? 8 : 0;
                        break completedBlock;
                    }
                } else {
                    completedValue = null;
                    completedField = null;
                    completedShown = false;
                    frameVisibility = 0;
                    headerVisibility = 0;
                }
                previewVisibility = 0;
                notCompleted = false;
                completedOrControls = false;
                liveVisibility = 0;
                nextButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x1820000L) != 0L) {
                ObservableField<Long> durationMsField;
                if (viewModel != null) {
                    durationMsField = viewModel.durationMs;
                } else {
                    durationMsField = null;
                }
                updateRegistration(17, durationMsField);
                durationMax = (int) ViewDataBinding.safeUnbox(durationMsField != null ? durationMsField.get() : null);
            } else {
                durationMax = 0;
            }
            // playbackState 1 sets isIdle and 2 sets isBuffering. Bit 37, set when the state is
            // not 1, later lets state 4 count for the cast image. A null field reads as 0.
            if ((dirtyFlags & 0x1840080L) != 0L) {
                ObservableInt playbackStateField;
                if (viewModel != null) {
                    playbackStateField = viewModel.playbackState;
                } else {
                    playbackStateField = null;
                }
                updateRegistration(18, playbackStateField);
                if (playbackStateField != null) {
                    playbackStateValue = playbackStateField.get();
                } else {
                    playbackStateValue = 0;
                }
                long playbackDirty = dirtyFlags & 0x1840000L;
                if (playbackDirty != 0L) {
                    if (playbackStateValue == 1) {
                        isIdle = true;
                    } else {
                        isIdle = false;
                    }
                    if (playbackDirty != 0L) {
                        dirtyFlags |= isIdle ? 274877906944L : 137438953472L;
                    }
                } else {
                    isIdle = false;
                }
                if (playbackStateValue == 2) {
                    isBuffering = true;
                } else {
                    isBuffering = false;
                }
                if ((dirtyFlags & 0x1840000L) != 0L) {
                    dirtyFlags |= isBuffering ? 4294967296L : 2147483648L;
                }
                // playStateButton is INVISIBLE while state 2 holds or while controls are visible.
                // Example: state 3 with controls hidden leaves it VISIBLE.
                boolean bufferingOrControls = isBuffering | controlsShown;
                if ((dirtyFlags & 0x1840080L) != 0L) {
                    dirtyFlagsExtra |= bufferingOrControls ? 4096L : 2048L;
                }
                if (bufferingOrControls) {
                    playStateVisibility = 4;
                } else {
                    playStateVisibility = 0;
                }
            } else {
                playbackStateValue = 0;
                isBuffering = false;
                isIdle = false;
                playStateVisibility = 0;
            }
            long liveDirty = dirtyFlags & 0x1890000L;
            if (liveDirty != 0L) {
                ObservableField<Boolean> isLiveField;
                if (viewModel != null) {
                    isLiveField = viewModel.isLive;
                } else {
                    isLiveField = null;
                }
                updateRegistration(19, isLiveField);
                // retryButton is GONE unless isLive is true and completed is false; a null isLive
                // counts as false. Example: live and not completed give hideRetry false, so the
                // button is VISIBLE.
                boolean hideRetry = completedShown | !ViewDataBinding.safeUnbox(isLiveField != null ? isLiveField.get() : null);
                if (liveDirty != 0L) {
                    dirtyFlagsExtra |= hideRetry ? 1024L : 512L;
                }
                if (hideRetry) {
                    retryVisibility = 8;
                } else {
                    retryVisibility = 0;
                }
            } else {
                retryVisibility = 0;
            }
            if ((dirtyFlags & 0x1900000L) != 0L) {
                ObservableField<Boolean> castField;
                if (viewModel != null) {
                    castField = viewModel.castState;
                } else {
                    castField = null;
                }
                updateRegistration(20, castField);
                // castState feeds both subtitleSwitch's checked state and the auto-play button; a
                // null value counts as false.
                castValue = ViewDataBinding.safeUnbox(castField != null ? castField.get() : null);
            } else {
                castValue = false;
            }
            // Mask 0x1a10000 includes completed (bit 16) because the auto-play visibility combines
            // both values. A true value sets extra bit 16 (65536), which makes a later step read
            // completed if this pass has not done so yet.
            long autoplayDirty = dirtyFlags & 0x1a10000L;
            if (autoplayDirty != 0L) {
                ObservableField<Boolean> autoplayPendingField;
                if (viewModel != null) {
                    autoplayPendingField = viewModel.autoplayPending;
                } else {
                    autoplayPendingField = null;
                }
                updateRegistration(21, autoplayPendingField);
                autoplayPendingValue = ViewDataBinding.safeUnbox(autoplayPendingField != null ? autoplayPendingField.get() : null);
                if (autoplayDirty != 0L) {
                    dirtyFlagsExtra |= autoplayPendingValue ? 65536L : 32768L;
                }
            } else {
                autoplayPendingValue = false;
            }
            // playingState is an ObservableBoolean whose get() returns a primitive; without a view
            // model the value is false.
            if ((0x1c00000L & dirtyFlags) != 0L) {
                ObservableBoolean playingField;
                if (viewModel != null) {
                    playingField = viewModel.playingState;
                } else {
                    playingField = null;
                }
                updateRegistration(22, playingField);
                if (playingField != null) {
                    playingValue = playingField.get();
                } else {
                    playingValue = false;
                }
            } else {
                playingValue = false;
            }
        } else {
            mediaType = null;
            playbackStateValue = 0;
            autoplayPendingValue = false;
            castValue = false;
            previewVisibility = 0;
            liveVisibility = 0;
            videoUrlValue = null;
            upNextValue = null;
            trackSelectionValue = null;
            nextButtonVisibility = 0;
            durationMissing = 0;
            videoSizeValue = null;
            headerValue = null;
            controlsVisibleValue = null;
            tracksValue = null;
            stopListener = null;
            seekTextValue = null;
            seekTextMissing = 0;
            isMovieType = false;
            bufferedPosition = 0;
            playingValue = false;
            controlsVisibleField = null;
            retryVisibility = 0;
            isEpisodeType = false;
            controlsHidden = false;
            durationValue = null;
            overlayAllowed = false;
            countdownValue = null;
            currentPosition = 0;
            durationMax = 0;
            headerVisibility = 0;
            frameVisibility = 0;
            notCompleted = false;
            completedOrControls = false;
            completedValue = null;
            completedField = null;
            isBuffering = false;
            isIdle = false;
            subtitlesVisibleValue = false;
            progressListener = null;
            playStateVisibility = 0;
            startListener = null;
        }
        boolean completedOverlay;
        // Bit 54 is set only when isOverlayAllowed() returned true in this pass. Otherwise
        // isCompleted stays unread and its registration is left as it was.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            ObservableField<Boolean> isCompletedField;
            if (viewModel != null) {
                isCompletedField = viewModel.isCompleted;
            } else {
                isCompletedField = null;
            }
            updateRegistration(3, isCompletedField);
            completedOverlay = ViewDataBinding.safeUnbox(isCompletedField != null ? isCompletedField.get() : null);
        } else {
            completedOverlay = false;
        }
        // The loading view runs while playbackState is 1 or 2. Outside mask 0x1840000 the value is
        // false and the view is not written.
        boolean showLoading = (dirtyFlags & 0x1840000L) != 0L ? isBuffering ? true : isIdle : false;
        boolean isStreaming;
        // Tested only when bit 29 is set, meaning neither completed nor controls visible. A
        // "streaming" string then makes the timeline views INVISIBLE as well.
        if ((dirtyFlags & 0x20000000L) != 0L && mediaType != null) {
            isStreaming = mediaType.equals("streaming");
        } else {
            isStreaming = false;
        }
        String durationText;
        // A null duration string shows R.string.controller_time_position_text_default, looked up
        // through speedText's resources; otherwise the string is shown as is.
        if ((dirtyFlags & 0x1802000L) != 0L) {
            durationText = durationMissing != 0
                    ? speedText.getResources().getString(R.string.controller_time_position_text_default)
                    : durationValue;
        } else {
            durationText = null;
        }
        boolean qualityShown;
        // Read only for movie or episode types (extra bits 2 or 6). qualityShown is the negation
        // of qualityHidden, so a null qualityHidden shows quality.
        if ((dirtyFlagsExtra & 0x44L) != 0L) {
            ObservableField<Boolean> qualityHiddenField;
            if (viewModel != null) {
                qualityHiddenField = viewModel.qualityHidden;
            } else {
                qualityHiddenField = null;
            }
            updateRegistration(12, qualityHiddenField);
            qualityShown = !ViewDataBinding.safeUnbox(qualityHiddenField != null ? qualityHiddenField.get() : null);
        } else {
            qualityShown = false;
        }
        // When seekText's own mask applies and the value was null, the default time-position
        // string from positionText's resources replaces it. Outside the mask the value becomes
        // null and positionText is not written.
        if ((dirtyFlags & 0x1800004L) != 0L) {
            if (seekTextMissing != 0) {
                seekTextValue = positionText.getResources().getString(R.string.controller_time_position_text_default);
            }
        } else {
            seekTextValue = null;
        }
        int idleOrEnded;
        // Bit 37 is set only when playbackState is not 1. In that case a state of 4 sets
        // idleOrEnded.
        if ((dirtyFlags & 0x2000000000L) != 0L && playbackStateValue == 4) {
            idleOrEnded = 1;
        } else {
            idleOrEnded = 0;
        }
        // Extra bit 16 means autoplayPending is true. If the completion block did not run in this
        // pass (for example only bit 21 changed), notCompleted still holds its default false, so
        // completed is read here before the auto-play visibility uses it.
        if ((dirtyFlagsExtra & 0x10000L) != 0L) {
            if (viewModel != null) {
                completedField = viewModel.completed;
            }
            updateRegistration(16, completedField);
            if (completedField != null) {
                completedValue = completedField.get();
            }
            boolean completedNow = ViewDataBinding.safeUnbox(completedValue);
            if ((dirtyFlags & 0x1810000L) != 0L) {
                if (completedNow) {
                    dirtyFlags = dirtyFlags | 0x10000000L | 0x400000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000000L | 0x200000000000L;
                }
            }
            notCompleted = !completedNow;
            if ((dirtyFlags & 0x1810080L) != 0L) {
                if (notCompleted) {
                    dirtyFlagsExtra |= 0x400000L;
                } else {
                    dirtyFlagsExtra |= 0x200000L;
                }
            }
        }
        // Completed, controls visible or a "streaming" string makes positionText, forwardButton,
        // speedText and progressBar INVISIBLE; otherwise they are VISIBLE.
        long streamingDirty = dirtyFlags & 0x1810080L;
        int timelineVisibility;
        if (streamingDirty != 0L) {
            if (completedOrControls) {
                isStreaming = true;
            }
            if (streamingDirty != 0L) {
                dirtyFlagsExtra |= isStreaming ? 1048576L : 524288L;
            }
            if (isStreaming) {
                timelineVisibility = 4;
            } else {
                timelineVisibility = 0;
            }
        } else {
            timelineVisibility = 0;
        }
        // castImage is VISIBLE when playbackState is 1 or 4 and GONE otherwise. Example: state 3
        // makes neither flag true, so it is GONE.
        long idleDirty = dirtyFlags & 0x1840000L;
        int castImageVisibility;
        if (idleDirty != 0L) {
            if (isIdle) {
                idleOrEnded = 1;
            }
            if (idleDirty != 0L) {
                dirtyFlags |= idleOrEnded != 0 ? 67108864L : 33554432L;
            }
            if (idleOrEnded == 0) {
                castImageVisibility = 8;
            } else {
                castImageVisibility = 0;
            }
        } else {
            castImageVisibility = 0;
        }
        // Without overlay permission completedOverlay is forced false. True sets bit 62, which
        // gates the overlayVisible read.
        long completedOverlayDirty = dirtyFlags & 0x1800408L;
        if (completedOverlayDirty != 0L) {
            if (!overlayAllowed) {
                completedOverlay = false;
            }
            if (completedOverlayDirty != 0L) {
                dirtyFlags |= completedOverlay ? 4611686018427387904L : 2305843009213693952L;
            }
        } else {
            completedOverlay = false;
        }
        long qualityDirty = dirtyFlags & 0x1811080L;
        boolean movieQualityShown;
        // Movie quality is shown for movie type with qualityHidden false; episode quality the same
        // for episode type. The flags set here (extra bit 0 or 8) make completed be read below
        // when needed.
        if (qualityDirty != 0L) {
            if (isMovieType) {
                movieQualityShown = qualityShown;
            } else {
                movieQualityShown = false;
            }
            if (!isEpisodeType) {
                qualityShown = false;
            }
            if (qualityDirty != 0L) {
                if (movieQualityShown) {
                    dirtyFlagsExtra |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x1811080L) != 0L) {
                dirtyFlagsExtra |= qualityShown ? 256L : 128L;
            }
        } else {
            movieQualityShown = false;
            qualityShown = false;
        }
        long autoplayVisibilityDirty = dirtyFlags & 0x1a10000L;
        int contentVisibility;
        if (autoplayVisibilityDirty != 0L) {
            boolean showAutoplay;
            if (autoplayPendingValue) {
                showAutoplay = notCompleted;
            } else {
                showAutoplay = false;
            }
            if (autoplayVisibilityDirty != 0L) {
                dirtyFlags |= showAutoplay ? 281474976710656L : 140737488355328L;
            }
            if (!showAutoplay) {
                contentVisibility = 4;
            } else {
                contentVisibility = 0;
            }
        } else {
            contentVisibility = 0;
        }
        boolean overlayShown;
        // overlayVisible is read and registered only when bit 62 is set, that is when overlays are
        // allowed and isCompleted is true.
        if ((dirtyFlags & 0x4000000000000000L) != 0L) {
            ObservableField<Boolean> overlayVisibleField;
            if (viewModel != null) {
                overlayVisibleField = viewModel.overlayVisible;
            } else {
                overlayVisibleField = null;
            }
            updateRegistration(10, overlayVisibleField);
            overlayShown = ViewDataBinding.safeUnbox(overlayVisibleField != null ? overlayVisibleField.get() : null);
        } else {
            overlayShown = false;
        }
        // Ensures notCompleted is current before the quality-pending values use it. A null field
        // falls back to the completed value read earlier in this pass.
        if ((dirtyFlagsExtra & 0x101L) != 0L) {
            if (viewModel != null) {
                completedField = viewModel.completed;
            }
            updateRegistration(16, completedField);
            boolean completedNow = ViewDataBinding.safeUnbox(completedField != null ? completedField.get() : completedValue);
            if ((dirtyFlags & 0x1810000L) != 0L) {
                long withFlag;
                if (completedNow) {
                    withFlag = dirtyFlags | 0x10000000L;
                } else {
                    withFlag = dirtyFlags | 0x8000000L;
                    completedDirtyFlag = 35184372088832L;
                }
                dirtyFlags = withFlag | completedDirtyFlag;
            }
            notCompleted = !completedNow;
            if ((dirtyFlags & 0x1810080L) != 0L) {
                dirtyFlagsExtra |= !notCompleted ? 2097152L : notCompletedExtraFlag;
            }
        }
        long rootOverlayDirty = dirtyFlags & 0x1800408L;
        int rootVisibility;
        // rootLayout is VISIBLE only when isOverlayAllowed(), isCompleted and overlayVisible are
        // all true, and GONE otherwise. Example: allowed and isCompleted true but overlayVisible
        // false give GONE.
        if (rootOverlayDirty != 0L) {
            if (!completedOverlay) {
                overlayShown = false;
            }
            if (rootOverlayDirty != 0L) {
                dirtyFlagsExtra |= overlayShown ? 16L : 8L;
            }
            if (!overlayShown) {
                rootVisibility = 8;
            } else {
                rootVisibility = 0;
            }
        } else {
            rootVisibility = 0;
        }
        long qualityPendingDirty = dirtyFlags & 0x1811080L;
        boolean movieQualityPending;
        boolean episodeQualityPending;
        // Each quality-pending value is its shown value combined with not completed. Movie pending
        // sets extra bit 14 (16384); episode pending sets bit 58 of dirtyFlags.
        if (qualityPendingDirty != 0L) {
            if (movieQualityShown) {
                movieQualityPending = notCompleted;
            } else {
                movieQualityPending = false;
            }
            if (qualityShown) {
                episodeQualityPending = notCompleted;
            } else {
                episodeQualityPending = false;
            }
            if (qualityPendingDirty != 0L) {
                dirtyFlagsExtra |= movieQualityPending ? 16384L : 8192L;
            }
            if (qualityPendingDirty != 0L) {
                dirtyFlags |= episodeQualityPending ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            movieQualityPending = false;
            episodeQualityPending = false;
        }
        // controlsHidden is re-read when either quality value is pending or when not completed
        // (extra bit 22), so the quality views see the current controls state. A null field falls
        // back to the value read earlier.
        if ((dirtyFlags & 0x400000000000000L) != 0L || (dirtyFlagsExtra & 0x404000L) != 0L) {
            if (viewModel != null) {
                controlsVisibleField = viewModel.controlsVisible;
            }
            updateRegistration(7, controlsVisibleField);
            controlsHidden = !ViewDataBinding.safeUnbox(controlsVisibleField != null ? controlsVisibleField.get() : controlsVisibleValue);
        }
        long qualityVisibilityDirty = dirtyFlags & 0x1811080L;
        int qualityTextVisibility;
        int qualityLayoutVisibility;
        // qualityText is VISIBLE only for episode type, quality not hidden, not completed and
        // controls hidden, and INVISIBLE otherwise. qualityLayout follows the same rule for movie
        // type but is GONE otherwise. Example: getQuality() returns "0", qualityHidden false,
        // completed false, controlsVisible false, giving qualityLayout VISIBLE and qualityText
        // INVISIBLE.
        if (qualityVisibilityDirty != 0L) {
            boolean showQualityText;
            if (episodeQualityPending) {
                showQualityText = controlsHidden;
            } else {
                showQualityText = false;
            }
            boolean showQualityLayout;
            if (movieQualityPending) {
                showQualityLayout = controlsHidden;
            } else {
                showQualityLayout = false;
            }
            if (qualityVisibilityDirty != 0L) {
                dirtyFlags |= showQualityText ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x1811080L) != 0L) {
                dirtyFlags |= showQualityLayout ? 17592186044416L : 8796093022208L;
            }
            qualityTextVisibility = showQualityText ? 0 : 4;
            if (showQualityLayout) {
                qualityLayoutVisibility = 0;
            } else {
                qualityLayoutVisibility = 8;
            }
        } else {
            qualityLayoutVisibility = 0;
            qualityTextVisibility = 0;
        }
        long playButtonDirty = dirtyFlags & 0x1810080L;
        int playButtonVisibility;
        // playButton is VISIBLE only when not completed and controls are hidden, and GONE
        // otherwise. controlsHidden keeps this narrowed value for the episode step that follows.
        if (playButtonDirty != 0L) {
            if (!notCompleted) {
                controlsHidden = false;
            }
            if (playButtonDirty != 0L) {
                long withFlags;
                long highFlag;
                if (controlsHidden) {
                    withFlags = dirtyFlags | 0x400000000L;
                    highFlag = 4398046511104L;
                } else {
                    withFlags = dirtyFlags | 0x200000000L;
                    highFlag = 2199023255552L;
                }
                dirtyFlags = withFlags | highFlag;
            }
            playButtonVisibility = controlsHidden ? 0 : 8;
        } else {
            playButtonVisibility = 0;
            controlsHidden = false;
        }
        long episodeDirty = dirtyFlags & 0x1810080L;
        int episodeVisibility;
        // audioLayout and brightnessLayout are VISIBLE only for episode type ("1" or "anime")
        // while not completed with controls hidden, and GONE otherwise.
        if (episodeDirty != 0L) {
            if (!controlsHidden) {
                isEpisodeType = false;
            }
            if (episodeDirty != 0L) {
                dirtyFlags |= isEpisodeType ? 1125899906842624L : 562949953421312L;
            }
            episodeVisibility = isEpisodeType ? 0 : 8;
        } else {
            episodeVisibility = 0;
        }
        // setChecked also fires the checked-change listener once it is attached, so a castState
        // change reaches onSwitchChanged and setAutoplayFlag. On the first pass the listener is
        // attached only after this write.
        if ((dirtyFlags & 0x1900000L) != 0L) {
            this.subtitleSwitch.setChecked(castValue);
            AutoPlaymageButton.setAutoPlay(autoPlayButton, castValue);
        }
        // Click and touch listeners are attached only on a full rebind.
        if ((0x1000000L & dirtyFlags) != 0L) {
            // A click on the switch flips castState (action 3) while the checked-change listener
            // sets the auto-play flag, so one tap runs both.
            this.subtitleSwitch.setOnClickListener(actionListener3);
            // Only the checked-change callback is given; the second slot, for the two-way checked
            // attribute, stays null.
            CompoundButtonBindingAdapter.setListeners(this.subtitleSwitch, seekBarListener, null);
            skipBackButton.setOnClickListener(actionListener20);
            this.skipBackLabel.setOnClickListener(this.actionListener21);
            this.skipForwardButton.setOnClickListener(actionListener23);
            skipForwardLabel.setOnClickListener(actionListener24);
            playPauseButton.setOnClickListener(actionListener26);
            playPauseLabel.setOnClickListener(actionListener27);
            replayButton.setOnClickListener(actionListener29);
            replayLabel.setOnClickListener(actionListener30);
            subtitleButton2.setOnClickListener(actionListener38);
            subtitleLabel.setOnClickListener(actionListener39);
            audioButton.setOnClickListener(actionListener41);
            audioLabel.setOnClickListener(actionListener42);
            speedButton.setOnClickListener(actionListener44);
            speedLabel.setOnClickListener(this.actionListener45);
            serversButton.setOnClickListener(actionListener47);
            serversLabel.setOnClickListener(actionListener48);
            fullscreenButton2.setOnClickListener(actionListener50);
            fullscreenLabel.setOnClickListener(actionListener51);
            liveLabel.setOnClickListener(actionListener54);
            durationLabel.setOnClickListener(this.actionListener55);
            contentFrame.setOnClickListener(this.actionListener57);
            closeButton.setOnClickListener(actionListener53);
            this.retryButton.setOnClickListener(actionListener52);
            topBar.setOnClickListener(actionListener46);
            bottomBar.setOnClickListener(actionListener49);
            logoImage.setOnClickListener(actionListener6);
            castButton.setOnClickListener(actionListener5);
            speedLayout.setOnClickListener(this.actionListener31);
            qualityLayout.setOnClickListener(actionListener22);
            audioLayout.setOnClickListener(actionListener25);
            subtitleLayout.setOnClickListener(actionListener40);
            volumeLayout.setOnClickListener(actionListener37);
            brightnessLayout.setOnClickListener(this.actionListener43);
            lockLayout.setOnClickListener(actionListener19);
            nextLayout.setOnClickListener(actionListener28);
            previousLayout.setOnClickListener(actionListener34);
            seekLayout.setOnClickListener(actionListener13);
            settingsLayout.setOnClickListener(actionListener16);
            previewImage.setOnClickListener(this.actionListener8);
            playButton.setOnClickListener(actionListener1);
            rewindButton.setOnClickListener(actionListener32);
            totalTimeText.setOnClickListener(this.actionListener33);
            forwardButton.setOnClickListener(actionListener12);
            playStateButton.setOnClickListener(actionListener11);
            fullscreenButton.setOnClickListener(this.actionListener9);
            lockIcon.setOnClickListener(actionListener7);
            // handleTouch returns false, so every touch still reaches the seek bar's own handling.
            this.progressBar.setOnTouchListener(touchListener);
            muteButton.setOnClickListener(this.actionListener35);
            volumeText.setOnClickListener(actionListener36);
            brightnessText.setOnClickListener(actionListener15);
            this.audioText.setOnClickListener(actionListener18);
            this.castToggleButton.setOnClickListener(actionListener14);
            settingsButton.setOnClickListener(actionListener17);
            subtitleButton.setOnClickListener(actionListener4);
            this.nextButton.setOnClickListener(actionListener10);
        }
        // The trackSelection string goes to ImageUtils.loadImage for both castImage and
        // fullscreenImage.
        if ((dirtyFlags & 0x1800001L) != 0L) {
            ImageUtils.loadImage(this.castImage, trackSelectionValue);
            ImageUtils.loadImage(fullscreenImage, trackSelectionValue);
        }
        // castImage visibility and the loading view share the playbackState mask because both
        // derive from the same state value.
        if ((dirtyFlags & 0x1840000L) != 0L) {
            this.castImage.setVisibility(castImageVisibility);
            TubiLoadingView.onTubiLoadingViewToggle(spinnerView, showLoading);
        }
        if ((dirtyFlags & 0x1800408L) != 0L) {
            rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x1800020L) != 0L) {
            TextViewBindingAdapter.setText(replayLabel, videoSizeValue);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            TextViewBindingAdapter.setText(subtitleLabel, upNextValue);
            TextViewBindingAdapter.setText(audioLabel, upNextValue);
        }
        // One mask covers all views whose visibility depends on completed and controlsVisible; the
        // values were derived in the completion, timeline, play-button and episode steps.
        if ((dirtyFlags & 0x1810080L) != 0L) {
            liveLabel.setVisibility(liveVisibility);
            durationLabel.setVisibility(liveVisibility);
            closeButton.setVisibility(liveVisibility);
            audioLayout.setVisibility(episodeVisibility);
            brightnessLayout.setVisibility(episodeVisibility);
            previewImage.setVisibility(previewVisibility);
            playButton.setVisibility(playButtonVisibility);
            positionText.setVisibility(timelineVisibility);
            forwardButton.setVisibility(timelineVisibility);
            speedText.setVisibility(timelineVisibility);
            fullscreenButton.setVisibility(previewVisibility);
            lockIcon.setVisibility(previewVisibility);
            this.progressBar.setVisibility(timelineVisibility);
            this.nextButton.setVisibility(nextButtonVisibility);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            TextViewBindingAdapter.setText(titleLabel, videoUrlValue);
            TextViewBindingAdapter.setText(this.qualityText, videoUrlValue);
        }
        if ((0x1a10000L & dirtyFlags) != 0L) {
            contentFrame.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x1810000L) != 0L) {
            overlayFrame.setVisibility(frameVisibility);
            loadingBar.setVisibility(frameVisibility);
            seekText.setVisibility(headerVisibility);
        }
        // Both progress views use durationMs as their maximum. Example: 600,000 ms with a position
        // of 150,000 ms fills a quarter of each bar.
        if ((0x1820000L & dirtyFlags) != 0L) {
            loadingBar.setMax(durationMax);
            this.progressBar.setMax(durationMax);
        }
        // The current position goes to both loadingBar and progressBar. progressBar gets it
        // through SeekBarBindingAdapter.setProgress.
        if ((0x1808000L & dirtyFlags) != 0L) {
            loadingBar.setProgress(currentPosition);
            SeekBarBindingAdapter.setProgress(this.progressBar, currentPosition);
        }
        if ((0x1800800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleText, countdownValue);
        }
        if ((0x1890000L & dirtyFlags) != 0L) {
            this.retryButton.setVisibility(retryVisibility);
        }
        if ((dirtyFlags & 0x1811080L) != 0L) {
            qualityLayout.setVisibility(qualityLayoutVisibility);
            this.qualityText.setVisibility(qualityTextVisibility);
        }
        if ((dirtyFlags & 0x1800004L) != 0L) {
            TextViewBindingAdapter.setText(positionText, seekTextValue);
        }
        if ((dirtyFlags & 0x1840080L) != 0L) {
            playStateButton.setVisibility(playStateVisibility);
        }
        if ((0x1c00000L & dirtyFlags) != 0L) {
            PlayStateImageButton.setPlaying(playStateButton, playingValue);
        }
        if ((dirtyFlags & 0x1802000L) != 0L) {
            TextViewBindingAdapter.setText(speedText, durationText);
        }
        // The buffered position is drawn as progressBar's secondary progress against the same
        // maximum as the main progress.
        if ((0x1800100L & dirtyFlags) != 0L) {
            this.progressBar.setSecondaryProgress(bufferedPosition);
        }
        // All three callbacks are null when there is no view model, which clears the seek bar's
        // change listener.
        if ((dirtyFlags & 0x1800000L) != 0L) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.progressBar, startListener, stopListener, progressListener, null);
        }
        if ((0x1800200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(brightnessText, tracksValue);
            TextViewBindingAdapter.setText(this.audioText, tracksValue);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            SubstitleImageButton.setSubtitleState(subtitleButton, subtitlesVisibleValue);
        }
        if ((dirtyFlags & 0x1804000L) != 0L) {
            TextViewBindingAdapter.setText(seekText, headerValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit in either word means a pass is still owed.
        synchronized (this) {
            if (this.pendingFlags == 0L && this.pendingFlagsExtra == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        // Only bit 24 is set, and it is part of every group mask in executeBindings, so each group
        // is re-evaluated. The extra word is cleared because its bits are derived inside the pass.
        synchronized (this) {
            this.pendingFlags = 16777216L;
            this.pendingFlagsExtra = 0L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and fieldId 0 is the whole-value
        // change an ObservableField reports from set. Returning true makes the library schedule a
        // rebind; any other property id returns false and marks nothing. Example: setting
        // countdownText (id 11) sets bit 2048, and the next pass rewrites titleText only.
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 16L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 32L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 64L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 128L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 256L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 512L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 1024L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 11: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 2048L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 12: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 4096L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 13: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 8192L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 14: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 16384L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 15: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 32768L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 16: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 65536L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 17: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 131072L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Id 18 is playbackState, registered as an ObservableInt. The bit it sets, 262144, is
            // bit 18 like the others.
            case 18: {
                ObservableInt field = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 262144L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 19: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 524288L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 20: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 1048576L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 21: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 2097152L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Id 22 is playingState, an ObservableBoolean, and it sets bit 22 (4194304).
            case 22: {
                ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 4194304L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    /**
     * Forwards stop-tracking events to the bound view model. executeBindings installs it only
     * after bindViewModel with a non-null model.
     */
    public static final class SeekStopListener implements SeekBarBindingAdapter.OnStopTrackingTouch {
        public PlayerState viewModel;

        /**
         * Returns itself so the caller can bind and pass it on in one expression. It is rebound
         * rather than replaced when the model changes.
         */
        public final SeekStopListener bindViewModel(PlayerState viewModel) {
            this.viewModel = viewModel;
            return this;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            viewModel.onStopTrackingTouch(seekBar);
        }
    }

    /**
     * Forwards start-tracking events to the bound view model. Like the stop callback, it is
     * installed only after binding a non-null model.
     */
    public static final class SeekStartListener implements SeekBarBindingAdapter.OnStartTrackingTouch {
        public PlayerState viewModel;

        public final SeekStartListener bindViewModel(PlayerState viewModel) {
            this.viewModel = viewModel;
            return this;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            viewModel.onStartTrackingTouch(seekBar);
        }
    }

    /**
     * Forwards every progress change, with the flag that tells user drags from programmatic
     * updates, to the bound view model.
     */
    public static final class SeekProgressListener implements SeekBarBindingAdapter.OnProgressChanged {
        public PlayerState viewModel;

        public final SeekProgressListener bindViewModel(PlayerState viewModel) {
            this.viewModel = viewModel;
            return this;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            viewModel.onProgressChanged(seekBar, progress, fromUser);
        }
    }
}
