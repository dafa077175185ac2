/*
 * Each get() call builds a new AppComponent.InjectorFactory22 from the stored component's context,
 * read at call time.
 */
package app.di;

public final class InjectorFactory22Provider implements pc.a_2<Object> {
    public final AppComponent appComponent;

    public InjectorFactory22Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new AppComponent.InjectorFactory22(appComponent.context);
    }
}
