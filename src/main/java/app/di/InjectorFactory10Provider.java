/*
 * Each get() call builds a new AppComponent.InjectorFactory10 from the stored component's context,
 * read at call time.
 */
package app.di;

public final class InjectorFactory10Provider implements pc.a_2<Object> {
    public final AppComponent appComponent;

    public InjectorFactory10Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new AppComponent.InjectorFactory10(appComponent.context);
    }
}
