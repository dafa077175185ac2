/*
 * Each get() call builds a new AppComponent.InjectorFactory11 from the stored component's context,
 * read at call time.
 */
package app.di;

public final class InjectorFactory11Provider implements pc.a_2<Object> {
    public final AppComponent appComponent;

    public InjectorFactory11Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new AppComponent.InjectorFactory11(appComponent.context);
    }
}
