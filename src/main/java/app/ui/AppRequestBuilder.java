/*
 * Subclasses Glide's RequestBuilder so that chained calls keep returning AppRequestBuilder instead
 * of the base type. Each override calls the superclass and casts the result. The cast holds
 * because the base methods hand back this builder or a clone of it, and a clone keeps the runtime
 * class. AppRequestManager.as creates these builders. The short-named methods at the end forward
 * to the standard ones, so code that calls those names gets exactly the same behaviour.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Only forwards its arguments; AppRequestManager.as supplies the Glide instance, the owning
     * manager, the resource class and the context.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> load(Object obj) {
        // load only records the model; nothing is fetched until into or submit starts the request.
        return (AppRequestBuilder) super.load(obj);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> load(String str) {
        return (AppRequestBuilder) super.load(str);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder) super.centerInside();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder) super.transform(transformation);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> dontTransform() {
        return (AppRequestBuilder) super.dontTransform();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (AppRequestBuilder) super.listener(listener);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (AppRequestBuilder) super.apply(options);
    }

    /**
     * clone returns a separate builder, so options chained on the copy leave this one unchanged;
     * the cast works because Object.clone keeps the runtime class.
     */
    @Override
    public final AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> circleCrop() {
        return (AppRequestBuilder) super.circleCrop();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> decode(Class<?> cls) {
        return (AppRequestBuilder) super.decode(cls);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy mode) {
        return (AppRequestBuilder) super.downsample(mode);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder) super.centerCrop();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> lock() {
        // Once locked, further option changes on this instance throw in Glide; clone first to
        // change a locked builder.
        return (AppRequestBuilder) super.lock();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (AppRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> override(int width, int height) {
        // The width and height are pixel sizes for the decoded resource, used instead of the
        // target view's measured size.
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> placeholder(int value) {
        // The int is a drawable resource id that is shown while the load runs.
        return (AppRequestBuilder) super.placeholder(value);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y obj) {
        // Stores a typed decode option; the shared Y parameter makes the compiler check that the
        // value matches the Option's type.
        return (AppRequestBuilder) super.set(option, obj);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> signature(Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> fitCenter() {
        return (AppRequestBuilder) super.fitCenter();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder) super.transition(transitionOptions);
    }

    /** The callers' name for centerCrop(). */
    public final AppRequestBuilder<TranscodeType> prepare() {
        return centerCrop();
    }

    /*
     * load, centerCrop, placeholder and into under the names the shrunk episode rows
     * (app.featured.EpisodesAdapter, LastEpisodesAdapter) call them.
     */
    public final AppRequestBuilder<TranscodeType> N(String str) {
        // Because these aliases return the result of the standard methods, N("x").j() builds the
        // same request as load("x").centerCrop().
        return load(str);
    }

    public final AppRequestBuilder<TranscodeType> j() {
        return centerCrop();
    }

    public final AppRequestBuilder<TranscodeType> u(int placeholderRes) {
        return placeholder(placeholderRes);
    }

    public final com.bumptech.glide.request.target.ViewTarget<android.widget.ImageView, TranscodeType> L(android.widget.ImageView view) {
        // Unlike the other aliases, this one ends the chain: into starts the request bound to the
        // view and returns a ViewTarget rather than a builder.
        return into(view);
    }

    /* diskCacheStrategy, transition and one no-argument option under the names the shrunk upcoming
     * rows, registration screen and about dialog call them. */
    public final AppRequestBuilder<TranscodeType> h(DiskCacheStrategy strategy) {
        // Chooses which of the original data and the transformed result Glide caches on disk for
        // this request.
        return diskCacheStrategy(strategy);
    }

    public final AppRequestBuilder<TranscodeType> Q(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return transition(transitionOptions);
    }

    /** Which no-argument option z was is not recorded; dontAnimate leaves the crop and the cross-fade in force. */
    public final AppRequestBuilder<TranscodeType> z() {
        // dontAnimate is declared on the base options type, so its result must be cast back to
        // this builder to keep the chain typed.
        return (AppRequestBuilder) dontAnimate();
    }
}
