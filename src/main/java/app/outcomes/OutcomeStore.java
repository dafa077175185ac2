package app.outcomes;

import com.onesignal.a4_2;
import com.onesignal.x1_2;
import com.onesignal.x3_2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class OutcomeStore {

    public final x1_2 logger;
    public final x3_2 dbHelper;
    public final c1.d_2 preferences;

    public OutcomeStore(x1_2 logger, x3_2 dbHelper, c1.d_2 preferences) {
        q4.f.g(logger, "logger");
        q4.f.g(dbHelper, "dbHelper");
        q4.f.g(preferences, "preferences");
        this.logger = logger;
        this.dbHelper = dbHelper;
        this.preferences = preferences;
    }

    // Reads the outcomes V2 flag from the shared preferences
    public final boolean isOutcomesV2Enabled() {
        return a4_2.b(a4_2.a, "PREFS_OS_OUTCOMES_V2", false);
    }

    // Puts the parsed ids into the first array of the body chosen by the source's ordinal
    // and wraps that body in a new outcome source
    public final t9.d_2 buildOutcome(q9.b_2 outcomeSource, t9.e_2 directInfluence,
                                   t9.e_2 indirectInfluence, String name) throws JSONException {
        // The branch follows the declaration order of q9.b_2 constants. Reordering them swaps
        // which body is filled.
        int ordinal = outcomeSource.ordinal();
        if (ordinal == 0) {
            // name must be JSON array text such as ["a","b"], or JSONException reaches the caller.
            // The passed body is changed in place.
            JSONArray direct = new JSONArray(name);
            directInfluence.a = direct;

            return new t9.d_2(directInfluence, null);
        }

        if (ordinal == 1) {
            JSONArray direct = new JSONArray(name);
            indirectInfluence.a = direct;

            return new t9.d_2(null, indirectInfluence);
        }

        // Other ordinals return null and leave both bodies untouched.
        return null;
    }

    // Puts the parsed ids into the second array of the body chosen by the source's ordinal
    // and attaches that body to the previous outcome source, or to a new one when there is none
    public final t9.d_2 applyOutcomeJson(q9.b_2 outcomeSource, t9.e_2 directInfluence,
                                       t9.e_2 indirectInfluence, String name, t9.d_2 previousOutcomeParams)
    throws JSONException {
        int ordinal = outcomeSource.ordinal();
        if (ordinal == 0) {
            JSONArray direct = new JSONArray(name);
            directInfluence.b = direct;

            if (previousOutcomeParams == null) {
                return new t9.d_2(directInfluence, null);
            }
            // This mutates and returns the caller's object rather than a copy.
            previousOutcomeParams.a = directInfluence;
            return previousOutcomeParams;
        }

        if (ordinal == 1) {
            JSONArray indirect = new JSONArray(name);
            indirectInfluence.b = indirect;

            if (previousOutcomeParams == null) {
                return new t9.d_2(null, indirectInfluence);
            }
            previousOutcomeParams.b = indirectInfluence;
            return previousOutcomeParams;
        }

        // Other ordinals return previousOutcomeParams unchanged, which may be null.
        return previousOutcomeParams;
    }

    /**
     * Appends one entry per array element, all with influenceType. For ["a","b"] with type 1, it
     * adds two entries. A null or empty array adds nothing.
     */
    public final void addInfluences(List<t9.a_2> influences, JSONArray influenceArr, int influenceType) {
        if (influenceArr != null) {
            int length = influenceArr.length();
            if (length > 0) {
                int index = 0;
                while (true) {
                    int nextIndex = index + 1;
                    try {
                        String idStr = influenceArr.getString(index);
                        q4.f.f(idStr, "influenceId");
                        influences.add(new t9.a_2(idStr, influenceType));
                    } catch (JSONException e) {
                        // An element getString rejects is skipped, and the rest are still added.
                        e.printStackTrace();
                    }
                    if (nextIndex >= length) {
                        return;
                    }
                    index = nextIndex;
                }
            }
        }
    }
}
