package app.arch;

import androidx.arch.core.util.Function;

/**
 * The function a LiveData switchMap applies (androidx.arch.core.util.Function), as the player's
 * paged source factory implements it: {@code apply} maps the source's value to the LiveData to follow.
 */
public interface Mapper<I, O> extends Function<I, O> {
}
