/*
 * Glide RequestOptions subclass that re-declares the chainable option setters with its own return
 * type, so option chains stay typed as AppRequestOptions. Every override delegates to the
 * superclass and casts the result. AppRequestManager stores instances of this class as its default
 * options and builds them through applyOptions.
 */
package app.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {

    @Override
    public final AppRequestOptions transform(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public final AppRequestOptions apply(BaseRequestOptions<?> options) {
        // Merges the given options into these, and values set in the argument override those
        // already present.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final AppRequestOptions autoClone() {
        // After autoClone, a change to a locked instance works on a copy instead of throwing.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public final AppRequestOptions clone() {
        // The cast holds because Object.clone keeps the runtime class, so the copy is still an
        // AppRequestOptions.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public final AppRequestOptions decode(Class<?> cls) {
        return (AppRequestOptions) super.decode(cls);
    }

    @Override
    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestOptions downsample(DownsampleStrategy mode) {
        return (AppRequestOptions) super.downsample(mode);
    }

    @Override
    public final AppRequestOptions lock() {
        return (AppRequestOptions) super.lock();
    }

    @Override
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public final AppRequestOptions override(int width, int height) {
        // Fixes the decoded size in pixels instead of taking it from the target.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final AppRequestOptions placeholder(int value) {
        return (AppRequestOptions) super.placeholder(value);
    }

    @Override
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final <Y> AppRequestOptions set(Option<Y> option, Y obj) {
        return (AppRequestOptions) super.set(option, obj);
    }

    @Override
    public final AppRequestOptions signature(Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public final AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    /**
     * Same merge as apply; AppRequestManager calls it to fold a foreign RequestOptions into a
     * fresh instance of this class.
     */
    public final AppRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }
}
