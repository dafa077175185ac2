package vb;

import io.reactivex.disposables.Disposable;

/** RxJava's {@link Disposable} under the name the shrunk build gave it (see {@link ub.h_2}). */
public interface b_2 extends Disposable {

    static b_2 of(Disposable disposable) {
        return disposable instanceof b_2 ? (b_2) disposable : new b_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
