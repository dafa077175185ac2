package vb;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * RxJava's CompositeDisposable under the name the shrunk build gave it: {@code b} adds, {@code d()} clears;
 * its own names work too.
 */
public final class a_2 implements Disposable {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean b(Disposable disposable) {
        return disposables.add(disposable);
    }

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void d() {
        disposables.clear();
    }

    public void clear() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
