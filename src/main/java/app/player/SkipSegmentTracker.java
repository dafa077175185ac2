package app.player;

import playback.PlaybackHost;

/**
 * Segment start times are in milliseconds. currentIndex is the matched segment, or -1 when none
 * matches.
 */
public abstract class SkipSegmentTracker {
    public long[] adjustedStarts;
    public boolean enabled = true;
    public boolean active = true;
    public int currentIndex = -1;
    public long[] segmentStarts;
    public final PlaybackHost state;

    /** The ad flow the cues are reported to (the same host as state). */
    public final PlaybackHost adController;

    /** The ad cue positions (the segment starts) and the positions to ask for their ads at. */
    public long[] adPositions;
    public long[] preloadPositions;

    /** The cue matched by the last isWithin, or -1. */
    public int nextAdIndex = -1;

    /** One-shot flags of the preload and show windows (see PlayerState.updatePlaybackProgress). */
    public boolean preloadArmed = true;
    public boolean showArmed = true;

    public SkipSegmentTracker(PlaybackHost host) {
        this.state = host;
        this.adController = host;
    }

    /** Whether the position lies within 1.5 s of one of the positions; remembers which one. */
    public final boolean isWithin(long[] positions, long positionMs) {
        boolean found = findSegmentIndex(positions, positionMs);
        this.nextAdIndex = this.currentIndex;
        return found;
    }

    public abstract void onSegmentPrepared();

    public final void setSegments(long[] segmentStarts) {
        // Any new list, null included, clears the current match.
        this.currentIndex = -1;
        if (segmentStarts == null) {
            this.segmentStarts = null;
            this.adjustedStarts = null;
            this.adPositions = null;
            this.preloadPositions = null;
            return;
        }
        this.segmentStarts = segmentStarts;
        // Each adjusted start lies 5 s before its segment, never below zero
        long[] jArr = new long[segmentStarts.length];
        for (int i = 0; i < segmentStarts.length; i++) {
            long j = segmentStarts[i];
            // Called once per segment, before that segment's adjusted start is stored.
            onSegmentPrepared();
            // For example, 3 000 gives 0 and 12 000 gives 7 000.
            jArr[i] = Math.max(j - 5000, 0L);
        }
        this.adjustedStarts = jArr;
        this.adPositions = segmentStarts;
        this.preloadPositions = jArr;
    }

    // Binary search for a segment within 1.5 s of the position; stores its index or -1
    public final boolean findSegmentIndex(long[] segments, long positionMs) {
        int i = 0;
        // A null or empty array never matches.
        if (segments == null || segments.length <= 0) {
            this.currentIndex = -1;
            return false;
        }
        int length = segments.length - 1;
        int startIndex = -1;
        while (true) {
            if (i > length) {
                startIndex = -(i + 1);
                break;
            }
            // The unsigned shift keeps the midpoint correct even if i + length overflows.
            startIndex = (i + length) >>> 1;
            long midVal = segments[startIndex];
            // The array must be sorted ascending. A segment at 10 000 matches positions 8 500 to
            // 11 500 inclusive.
            if (midVal + 1500 < positionMs) {
                i = startIndex + 1;
            } else if (midVal - 1500 <= positionMs) {
                break;
            } else {
                length = startIndex - 1;
            }
        }
        if (startIndex < 0) {
            this.currentIndex = -1;
            return false;
        }
        this.currentIndex = startIndex;
        return true;
    }
}
