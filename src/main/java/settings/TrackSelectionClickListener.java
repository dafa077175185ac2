/*
 * Turns the dialog's per-renderer choices into track selector parameters when OK is pressed. It
 * starts from the parameters captured when the dialog opened, so renderers without a tab keep
 * those settings. For each tab it clears that renderer's overrides and sets its disabled flag, and
 * if a track was picked it installs an override on the renderer's track groups. It then hands the
 * whole builder to the selector in one call.
 */
package settings;

import android.content.DialogInterface;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/**
 * The OK button of the player's TrackSelectionDialog: applies each renderer section's choice
 * (off, automatic, or one track) to the track selector, on top of the parameters it had when the
 * dialog opened.
 */
public final class TrackSelectionClickListener implements DialogInterface.OnClickListener {
    /**
     * The base for all edits: whatever the selector's live parameters hold at OK time is replaced
     * by this snapshot plus the tabs.
     */
    public final DefaultTrackSelector.Parameters parameters;
    public final MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    public final TrackSelectionDialog dialog;
    public final DefaultTrackSelector trackSelector;

    public TrackSelectionClickListener(DefaultTrackSelector.Parameters parameters, MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
                                       TrackSelectionDialog dialog, DefaultTrackSelector trackSelector) {
        this.parameters = parameters;
        this.mappedTrackInfo = mappedTrackInfo;
        this.dialog = dialog;
        this.trackSelector = trackSelector;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
        for (int i = 0; i < dialog.tabFragments.size(); i++) {
            TrackSelectionDialog.RendererTab tab = dialog.tabFragments.valueAt(i);
            int rendererIndex = tab.rendererIndex;
            // Clearing first keeps an override from an earlier choice from surviving when the user
            // now picks Auto or None.
            builder.clearSelectionOverrides(rendererIndex).setRendererDisabled(rendererIndex, tab.isDisabled);
            if (!tab.overrides.isEmpty()) {
                // Only the first override is applied; the dialog itself never stores more than
                // one.
                builder.setSelectionOverride(rendererIndex, mappedTrackInfo.getTrackGroups(rendererIndex), tab.overrides.get(0));
            }
        }
        trackSelector.setParameters(builder);
    }
}
