package mc;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

/**
 * RxJava's PublishSubject under the name the shrunk build gave it: {@code new a_2<>()} is
 * PublishSubject.create(), {@code b} is onNext; as a {@link ub.f} it takes every operator.
 */
public final class a_2<T> extends ub.f<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    public void b(T value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
