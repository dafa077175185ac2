package app.ui;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

/**
 * Every override casts the superclass result to AppRequestBuilder, so chaining keeps this type and
 * its TranscodeType.
 */
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final RequestBuilder M(Object obj) {
        // M and N both go to O, so loading an Object or a String takes the same path.
        return (AppRequestBuilder) super.O(obj);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> N(String str) {
        return (AppRequestBuilder) super.O(str);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> d() {
        // Passes mode k4.m_2.c and a new k4.j_2 to D instead of calling super.d().
        return (AppRequestBuilder) D(k4.m_2.c, new k4.j_2());
    }

    @Override
    public final t4.a_2 A(b4.l_2 transformation) {
        return (AppRequestBuilder) B(transformation, true);
    }

    @Override
    public final t4.a_2 E() {
        return (AppRequestBuilder) super.E();
    }

    @Override
    public final RequestBuilder F(t4.f listener) {
        return (AppRequestBuilder) super.F(listener);
    }

    @Override
    public final RequestBuilder G_2(t4.a_2 options) {
        return (AppRequestBuilder) super.G_2(options);
    }

    @Override
    public final t4.a_2 a(t4.a_2 options) {
        // a() is routed to G_2 rather than super.a, so merging options takes the builder's own
        // path.
        return (AppRequestBuilder) super.G_2(options);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public final t4.a_2 e() {
        return (AppRequestBuilder) super.e();
    }

    @Override
    public final t4.a_2 f_4() {
        // Delegates to clone(), so both calls give the same result.
        return clone();
    }

    @Override
    public final t4.a_2 g(Class cls) {
        return (AppRequestBuilder) super.g(cls);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> h(d4.l_2 strategy) {
        return (AppRequestBuilder) super.h(strategy);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> i(k4.m_2 mode) {
        return (AppRequestBuilder) super.i(mode);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public final t4.a_2 o() {
        // As in AppRequestOptions, o() sets u and returns this. The builder is changed in place.
        u = true;
        return this;
    }

    @Override
    public final t4.a_2 p() {
        return (AppRequestBuilder) super.p();
    }

    @Override
    public final t4.a_2 q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public final t4.a_2 r() {
        return (AppRequestBuilder) super.r();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> t(int width, int height) {
        return (AppRequestBuilder) super.t(width, height);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> u(int value) {
        return (AppRequestBuilder) super.u(value);
    }

    @Override
    public final t4.a_2 v() {
        return (AppRequestBuilder) super.v();
    }

    @Override
    public final t4.a_2 x(b4.g_2 option, Object obj) {
        return (AppRequestBuilder) super.x(option, obj);
    }

    @Override
    public final t4.a_2 y(b4.f key) {
        return (AppRequestBuilder) super.y(key);
    }

    @Override
    public final AppRequestBuilder z() {
        return (AppRequestBuilder) super.z();
    }

    /**
     * The ? super TranscodeType bound also accepts transitions declared for a supertype of the
     * result.
     */
    public final AppRequestBuilder<TranscodeType> Q(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder) super.Q(transitionOptions);
    }
}
