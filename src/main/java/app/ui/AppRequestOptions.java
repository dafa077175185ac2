package app.ui;

/**
 * Each override casts the superclass result to AppRequestOptions, so chained calls keep this type.
 */
public final class AppRequestOptions extends t4.g_2 {

    @Override
    public final t4.a_2 A(b4.l_2 transformation) {
        // Calls B(transformation, true) directly instead of super.A.
        return (AppRequestOptions) B(transformation, true);
    }

    @Override
    public final t4.a_2 a(t4.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final t4.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Delegates to super.f_4(), the same call f_4() makes below.
        return (AppRequestOptions) super.f_4();
    }

    @Override
    public final t4.a_2 f_4() {
        return (AppRequestOptions) super.f_4();
    }

    @Override
    public final t4.a_2 g(Class cls) {
        return (AppRequestOptions) super.g(cls);
    }

    @Override
    public final t4.a_2 h(d4.l_2 strategy) {
        return (AppRequestOptions) super.h(strategy);
    }

    @Override
    public final t4.a_2 i(k4.m_2 mode) {
        return (AppRequestOptions) super.i(mode);
    }

    @Override
    public final t4.a_2 o() {
        // Sets the inherited u flag and returns this without calling super, so this instance is
        // changed in place.
        u = true;
        return this;
    }

    @Override
    public final t4.a_2 p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    public final t4.a_2 q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public final t4.a_2 r() {
        return (AppRequestOptions) super.r();
    }

    @Override
    public final t4.a_2 t(int width, int height) {
        return (AppRequestOptions) super.t(width, height);
    }

    @Override
    public final t4.a_2 u(int value) {
        return (AppRequestOptions) super.u(value);
    }

    @Override
    public final t4.a_2 v() {
        return (AppRequestOptions) super.v();
    }

    @Override
    public final t4.a_2 x(b4.g_2 option, Object obj) {
        return (AppRequestOptions) super.x(option, obj);
    }

    @Override
    public final t4.a_2 y(b4.f key) {
        return (AppRequestOptions) super.y(key);
    }

    @Override
    public final t4.a_2 z() {
        return (AppRequestOptions) super.z();
    }

    /**
     * Typed entry point that AppRequestManager uses to convert options of another class. It makes
     * the same call as a().
     */
    public final AppRequestOptions applyOptions(t4.a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final t4.a_2 E() {
        return (AppRequestOptions) super.E();
    }
}
