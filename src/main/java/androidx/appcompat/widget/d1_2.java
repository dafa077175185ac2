package androidx.appcompat.widget;

import com.cydelin.ui.vallevo.ValleVoActivity;

/**
 * A delayed task of the app that the shrinker parked under this package name; kind picks the
 * task. The series screen posts it once its data has arrived: the seasons list is redrawn.
 */
public final class d1_2 implements Runnable {

    public final Object target;
    public final int kind;

    public d1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ValleVoActivity activity = (ValleVoActivity) target;
        activity.adapter.notifyDataSetChanged();
    }
}
