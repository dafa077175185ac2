/*
 * Glide RequestManager whose builders are AppRequestBuilder and whose default options are
 * AppRequestOptions, so the custom types carry from the manager to every request it creates.
 * Options that are not already of the custom type are copied into a fresh AppRequestOptions before
 * they are stored.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle,
                          RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void setRequestOptions(RequestOptions options) {
        // Options of any other RequestOptions type are merged into a new AppRequestOptions, so the
        // stored defaults are always of the custom type.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(options));
        }
    }

    @Override
    public final <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> cls) {
        // Every typed entry point goes through here. Glide's asBitmap and load(String) reach their
        // builders through as, which is why the casts in asBitmap, load and loadString hold.
        return new AppRequestBuilder<>(glide, this, cls, context);
    }

    @Override
    public final AppRequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    @Override
    public final AppRequestBuilder<Drawable> load(String str) {
        return (AppRequestBuilder) super.load(str);
    }

    @Override
    public final AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    public final AppRequestBuilder<Drawable> loadString(String str) {
        return (AppRequestBuilder) super.load(str);
    }

    /** The callers' name for asBitmap(). */
    public final AppRequestBuilder<Bitmap> request() {
        return asBitmap();
    }

    /** asBitmap() under the name the shrunk episode rows (EpisodesAdapter, LastEpisodesAdapter) call it. */
    public final AppRequestBuilder<Bitmap> j() {
        return asBitmap();
    }
}
