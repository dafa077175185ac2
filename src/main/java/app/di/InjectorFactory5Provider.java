/*
 * Each get() call builds a new AppComponent.InjectorFactory5 from the stored component's context,
 * read at call time.
 */
package app.di;

public final class InjectorFactory5Provider implements pc.a_2<Object> {
    public final AppComponent appComponent;

    public InjectorFactory5Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new AppComponent.InjectorFactory5(appComponent.context);
    }
}
