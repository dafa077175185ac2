package androidx.lifecycle;

import androidx.arch.core.util.Function;

/** Transformations under the name the shrunk build gave it: {@code a} is switchMap. */
public final class g0_2 {

    private g0_2() {
    }

    public static <X, Y> s_2<Y> a(LiveData<X> source, Function<X, LiveData<Y>> switchMapFunction) {
        s_2<Y> result = new s_2<>();
        result.addSource(Transformations.switchMap(source, switchMapFunction::apply), result::setValue);
        return result;
    }
}
