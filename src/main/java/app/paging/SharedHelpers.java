/*
 * Gathers unrelated static helpers: a MediaCodecSelector that hands decoder lookup straight to
 * ExoPlayer's MediaCodecUtil, small string and StringBuilder concatenators, map filling and
 * logging shortcuts, a focus and keyboard helper for groups of EditText fields, a flag combiner
 * and two code switches. No method keeps state, so the DEFAULT and ALTERNATE instances behave the
 * same.
 */
package app.paging;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.material.internal.ViewUtils;
import com.ironsource.mediationsdk.logger.IronLog;

import java.util.HashMap;
import java.util.List;

public final class SharedHelpers implements MediaCodecSelector {

    public static final SharedHelpers DEFAULT = new SharedHelpers();
    public static final SharedHelpers ALTERNATE =  new SharedHelpers();


    @Override
    public List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }

    /**
     * Unboxes a, so a null a throws NullPointerException; the paging sources use it for the
     * previous page key, as in 3 - 1 = 2.
     */
    public static Integer subtractInt(Integer a, int b) {
        return a - b;
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String concatPair(String p1, String p2) {
        return p1 + p2;
    }

    public static String concatTriple(String p1, String p2, String p3) {
        return p1 + p2 + p3;
    }

    public static String appendTwo(StringBuilder builder, String p1, String p2) {
        builder.append(p1);
        builder.append(p2);
        return builder.toString();
    }

    public static StringBuilder buildLabel(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * Values are autoboxed to Integer; if two keys are equal the later put wins, so with k1 equal
     * to k3 the map keeps v3.
     */
    public static void putFourEntries(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    public static void logDebugValue(String prefix, int value, String tag) {
        Log.d(tag, prefix + String.valueOf(value));
    }

    public static void appendAndLogVerbose(StringBuilder sb, String part1, String part2, IronLog logger) {
        sb.append(part1);
        sb.append(part2);
        logger.verbose(sb.toString());
    }

    public static void attachFocusHandlers(EditText... fields) {
        if (fields.length == 0) return;
        // One holder object serves as the focus listener for every field.
        // It hides the keyboard once none of the fields has focus.
        View.OnFocusChangeListener holder = (view, hasFocus) -> {
            // Runs for whichever field gains or loses focus; a move from one field to another
            // leaves focus inside the group, so the keyboard stays up.
            for (EditText other : fields) {
                if (other.hasFocus()) return;
            }
            ViewUtils.hideKeyboard(view);
        };
        for (EditText field : fields) {
            field.setOnFocusChangeListener(holder);
        }
        ViewUtils.requestFocusAndShowKeyboard(fields[0]);
    }

    public static int combineFlags(int a, int b, int c) {
        // Bit 0x80 is set in every result and the | 0 changes nothing; combineFlags(1, 2, 4)
        // returns 0x87, which is 135.
        return a | b | c | 0 | 0x80;
    }

    // Codes 4 and 5 count as terminal; codes outside 1 to 5 are rejected.
    public static boolean isTerminalCode(int playerState) {
        if (playerState == 1) {
            return false;
        } else if (playerState == 2) {
            return false;
        } else if (playerState == 3) {
            return false;
        } else if (playerState == 4) {
            return true;
        } else if (playerState == 5) {
            return true;
        } else {
            // throw null raises a NullPointerException, so a code such as 0 or 6 ends in that
            // exception rather than a boolean.
            throw null;
        }
    }

    public static String dimensionName(int state) {
        if (state == 1) {
            return "UNKNOWN";
        } else if (state == 2) {
            return "HORIZONTAL_DIMENSION";
        } else if (state == 3) {
            return "VERTICAL_DIMENSION";
        } else if (state == 4) {
            return "LEFT";
        } else if (state == 5) {
            return "RIGHT";
        } else if (state == 6) {
            return "TOP";
        } else if (state == 7) {
            return "BOTTOM";
        } else {
            // Codes outside 1 to 8 give the four-letter string "null", not a null reference.
            return state == 8 ? "BASELINE" : "null";
        }
    }
}
