package bc;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

/** The shrunk build's Completable that runs an action (see {@link ub.a_2#a}). */
public final class a_2 extends ub.a_2 {

    public a_2(Action action) {
        super(Completable.fromAction(action));
    }
}
