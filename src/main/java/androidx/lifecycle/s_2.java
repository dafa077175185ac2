package androidx.lifecycle;

/**
 * MutableLiveData under the name the shrunk build gave it: {@code f} is observe, {@code l} setValue,
 * {@code j} postValue. A MediatorLiveData, so {@link g0_2} can hand one on.
 */
public class s_2<T> extends MediatorLiveData<T> {

    public s_2() {
    }

    public s_2(T value) {
        super(value);
    }

    public void f(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void l(T value) {
        setValue(value);
    }

    public void j(T value) {
        postValue(value);
    }
}
