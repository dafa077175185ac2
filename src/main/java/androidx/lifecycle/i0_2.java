package androidx.lifecycle;

/** ViewModelProvider under the name the shrunk build gave it: {@code a} is get(Class). */
public class i0_2 extends ViewModelProvider {
    public i0_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
