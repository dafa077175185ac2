/*
 * Builds a scrollable column with one radio group per RendererTab in tabFragments and writes each
 * selection back into its tab as the user clicks. The screen fills tabFragments, tabTrackTypes,
 * titleId and the listeners before showing the dialog, and onCreateDialog reads them once. The
 * positive button gets onClickListener, which applies the tabs. Cancel only closes, and any close
 * is forwarded to onDismissListener.
 */
package settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.cydelin.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The player's track choice (EasyPlexMainPlayer.showTrackSelectionDialog), after ExoPlayer's demo
 * dialog: one section per renderer the screen adds (tabFragments, keyed by renderer index, with
 * its track type in tabTrackTypes), each offering automatic choice, off, or one of the renderer's
 * tracks. The choice is kept in the renderer's RendererTab; the OK button's listener applies the
 * tabs to the track selector, and dismissing reports to onDismissListener.
 */
public final class TrackSelectionDialog extends AppCompatDialogFragment {

    /** The dialog theme the screen passes along (0: the activity's alert dialog theme). */
    public static final int defaultStyle = 0;

    /**
     * String resource for the title; 0 leaves the dialog untitled.
     */
    public int titleId;

    @Nullable
    public DialogInterface.OnClickListener onClickListener;

    @Nullable
    public DialogInterface.OnDismissListener onDismissListener;

    /**
     * Iterated in key order; the tab at each position is paired with the entry at the same
     * position in tabTrackTypes.
     */
    public final SparseArray<RendererTab> tabFragments = new SparseArray<>();

    public final List<Integer> tabTrackTypes = new ArrayList<>();

    /** Video, audio and text renderers that have tracks are offered. */
    public static boolean isSupportedRenderer(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        // A renderer with no track groups is rejected before its type is checked, so an empty
        // audio renderer is hidden as well.
        if (mappedTrackInfo.getTrackGroups(rendererIndex).length == 0) {
            return false;
        }
        int trackType = mappedTrackInfo.getRendererType(rendererIndex);
        return trackType == C.TRACK_TYPE_VIDEO || trackType == C.TRACK_TYPE_AUDIO || trackType == C.TRACK_TYPE_TEXT;
    }

    /** One renderer's section: its tracks and the choice made in it. */
    public static final class RendererTab {
        public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
        public int rendererIndex;
        public boolean isDisabled;
        /**
         * Empty with isDisabled false means automatic selection; this dialog only ever stores a
         * single override holding one track.
         */
        public List<DefaultTrackSelector.SelectionOverride> overrides = Collections.emptyList();
        public boolean allowAdaptiveSelections;
        public boolean allowMultipleOverrides;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels, e.g. 32px at density 2.0; the top padding is half of it.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding / 2, padding, 0);
        DefaultTrackNameProvider names = new DefaultTrackNameProvider(getResources());
        for (int i = 0; i < tabFragments.size(); i++) {
            // A position with no track type becomes UNKNOWN, which falls through to the text
            // heading.
            addSection(content, names, tabFragments.valueAt(i), i < tabTrackTypes.size() ? tabTrackTypes.get(i) : C.TRACK_TYPE_UNKNOWN);
        }
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(content);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        builder.setView(scrollView);
        // With a null listener, OK just closes without applying anything.
        builder.setPositiveButton(android.R.string.ok, onClickListener);
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    private void addSection(LinearLayout content, DefaultTrackNameProvider names, RendererTab tab, int trackType) {
        TextView header = new TextView(requireContext());
        header.setText(trackType == C.TRACK_TYPE_VIDEO ? R.string.exo_track_selection_title_video
                : trackType == C.TRACK_TYPE_AUDIO ? R.string.exo_track_selection_title_audio : R.string.exo_track_selection_title_text);
        // Every heading after the first gets the top padding as a gap above it.
        header.setPadding(0, content.getChildCount() == 0 ? 0 : content.getPaddingTop(), 0, 0);
        content.addView(header);
        RadioGroup group = new RadioGroup(requireContext());
        TrackGroupArray trackGroups = tab.mappedTrackInfo.getTrackGroups(tab.rendererIndex);
        List<int[]> choices = new ArrayList<>();
        // null marks Auto and an empty array marks None, the two cases the change listener tells
        // apart. Each track is stored as {group index, track index}.
        addChoice(group, choices, getString(R.string.exo_track_selection_auto), null, !tab.isDisabled && tab.overrides.isEmpty());
        addChoice(group, choices, getString(R.string.exo_track_selection_none), new int[0], tab.isDisabled);
        for (int g = 0; g < trackGroups.length; g++) {
            TrackGroup trackGroup = trackGroups.get(g);
            for (int t = 0; t < trackGroup.length; t++) {
                // A track starts checked only when the tab is enabled and its first override is in
                // this group and contains this track.
                boolean selected = !tab.isDisabled && !tab.overrides.isEmpty()
                        && tab.overrides.get(0).groupIndex == g && tab.overrides.get(0).containsTrack(t);
                addChoice(group, choices, names.getTrackName(trackGroup.getFormat(t)), new int[]{g, t}, selected);
            }
        }
        // The listener is set after all buttons exist, so the initial checks in addChoice do not
        // rewrite the tab; only user clicks do.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Button ids equal their position in choices, so the id indexes straight into the
            // list.
            int[] choice = choices.get(checkedId);
            if (choice == null) {
                tab.isDisabled = false;
                tab.overrides = Collections.emptyList();
            } else if (choice.length == 0) {
                tab.isDisabled = true;
                tab.overrides = Collections.emptyList();
            } else {
                tab.isDisabled = false;
                tab.overrides = Collections.singletonList(new DefaultTrackSelector.SelectionOverride(choice[0], choice[1]));
            }
        });
        content.addView(group, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void addChoice(RadioGroup group, List<int[]> choices, String label, @Nullable int[] choice, boolean checked) {
        RadioButton button = new RadioButton(requireContext());
        // The id is taken before the add, so button n gets id n and choices.get(n) holds its
        // value: Auto is 0, None is 1, the first track is 2.
        button.setId(choices.size());
        button.setText(label);
        choices.add(choice);
        group.addView(button);
        if (checked) {
            group.check(button.getId());
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The fragment's own dismiss handling runs before the screen is told.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
