/*
 * Each get() call builds a new AppComponent.InjectorFactory18 from the stored component's context,
 * read at call time.
 */
package app.di;

public final class InjectorFactory18Provider implements pc.a_2<Object> {
    public final AppComponent appComponent;

    public InjectorFactory18Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new AppComponent.InjectorFactory18(appComponent.context);
    }
}
