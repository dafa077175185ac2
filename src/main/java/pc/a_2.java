package pc;

/**
 * javax.inject.Provider under the name the shrunk build gave it: the app.di.InjectorFactoryNProviders
 * implement it, and AppComponent binds them as Providers.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
