/*
 * Holds one value whose form depends on type. The int constructor makes a Bundle for type 2 and an
 * ArrayList for any other type, while the two-argument constructor stores any object. a and b
 * write a timestamp and a JSON payload, and toString adds custom text only for type 4.
 */
package app.core.messaging;

import android.os.Bundle;

import com.onesignal.a4_2;
import com.onesignal.j_2;

import java.util.ArrayList;

public final class PayloadBundle implements j_2, r9.b_2 {
    public final int type;

    public Object value;

    public PayloadBundle(int i10) {
        this.type = i10;
        if (i10 != 2) {
            this.value = new ArrayList();
        } else {
            this.value = new Bundle();
        }
    }

    /**
     * a and b cast value to Bundle, so they need an instance built with type 2.
     */
    @Override
    public final void a(Long l10) {
        ((Bundle) this.value).putLong("timestamp", l10);
    }

    @Override
    public final void b(String str) {
        ((Bundle) this.value).putString("json_payload", str);
    }

    @Override 
    public final String getLanguage() {
        return a4_2.f(a4_2.a, "PREFS_OS_LANGUAGE", "en");
    }

    @Override 
    public final String toString() {
        int i10 = this.type;
        if (i10 != 4) {
            return super.toString();
        }
        StringBuilder g10 = androidx.activity.e_2.g('<');
        g10.append((String) this.value);
        g10.append('>');
        return g10.toString();
    }

    public PayloadBundle(Object obj, int i10) {
        this.type = i10;
        this.value = obj;
    }
}
