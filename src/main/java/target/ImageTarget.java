package target;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import transition.ImageTransition;

/**
 * A Glide {@link CustomTarget} whose subclasses receive the loaded resource as a plain Object
 * together with the load's transition wrapped as an {@link ImageTransition}.
 */
public abstract class ImageTarget extends CustomTarget<Object> {

    public ImageTarget() {
        super();
    }

    public ImageTarget(int width, int height) {
        super(width, height);
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
        onResourceReady(resource, transition == null ? null : new ImageTransition(transition));
    }

    public abstract void onResourceReady(Object resource, ImageTransition transition);
}
