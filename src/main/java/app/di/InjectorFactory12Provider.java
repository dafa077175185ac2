/*
 * Each get() call builds a new AppComponent.InjectorFactory12 from the stored component's context,
 * read at call time.
 */
package app.di;

public final class InjectorFactory12Provider implements pc.a_2<Object> {
    public final AppComponent appComponent;

    public InjectorFactory12Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new AppComponent.InjectorFactory12(appComponent.context);
    }
}
