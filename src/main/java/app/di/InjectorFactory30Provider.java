/*
 * Each get() call builds a new AppComponent.InjectorFactory30 from the stored component's context,
 * read at call time.
 */
package app.di;

public final class InjectorFactory30Provider implements pc.a_2<Object> {
    public final AppComponent appComponent;

    public InjectorFactory30Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new AppComponent.InjectorFactory30(appComponent.context);
    }
}
