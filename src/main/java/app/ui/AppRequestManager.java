package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Hands out AppRequestBuilder instances and keeps its default options as AppRequestOptions.
 */
public final class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, q4.i_2 lifecycle,
                          q4.n_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void p(t4.g_2 options) {
        // Options of another class are first applied onto a fresh AppRequestOptions, so super.p
        // only ever receives that type.
        if (options instanceof AppRequestOptions) {
            super.p(options);
        } else {
            super.p(new AppRequestOptions().applyOptions(options));
        }
    }

    @Override
    public final AppRequestBuilder i(Class cls) {
        // The inherited a and c fill the builder's Glide and Context parameters.
        return new AppRequestBuilder(a, this, cls, c);
    }

    @Override
    public final AppRequestBuilder<Drawable> k() {
        // Goes through i(), so drawable requests also get an AppRequestBuilder.
        return (AppRequestBuilder) i(Drawable.class);
    }

    @Override
    public final RequestBuilder m(String str) {
        return (AppRequestBuilder) super.m(str);
    }

    @Override
    public final AppRequestBuilder<Bitmap> j() {
        return (AppRequestBuilder) super.j();
    }

    public final AppRequestBuilder<Drawable> loadString(String str) {
        return (AppRequestBuilder) super.m(str);
    }
}
