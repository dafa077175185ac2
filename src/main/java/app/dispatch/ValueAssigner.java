/*
 * Runnable that stores value into the holder's token field when run, so the assignment happens on
 * whichever thread runs it.
 */
package app.dispatch;

public final class ValueAssigner implements Runnable {
    public final GoProClickListener.ActivityCallbacks holder;
    public final Object value;

    public ValueAssigner(GoProClickListener.ActivityCallbacks holder, Object value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void run() {
        holder.token = value;
    }
}
