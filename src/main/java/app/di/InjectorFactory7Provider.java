/*
 * Each get() call builds a new AppComponent.InjectorFactory7 from the stored component's context,
 * read at call time.
 */
package app.di;

public final class InjectorFactory7Provider implements pc.a_2<Object> {
    public final AppComponent appComponent;

    public InjectorFactory7Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new AppComponent.InjectorFactory7(appComponent.context);
    }
}
