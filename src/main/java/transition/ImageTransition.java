package transition;

import com.bumptech.glide.request.transition.Transition;

/** The transition Glide hands to a target with a loaded resource (see {@link target.ImageTarget}). */
public final class ImageTransition implements Transition<Object> {
    public final Transition<? super Object> transition;

    public ImageTransition(Transition<? super Object> transition) {
        this.transition = transition;
    }

    @Override
    public boolean transition(Object current, ViewAdapter adapter) {
        return transition.transition(current, adapter);
    }
}
