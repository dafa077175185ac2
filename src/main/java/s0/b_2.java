package s0;

import androidx.lifecycle.Observer;

import com.cydelin.ui.upcoming.UpcomingTitlesActivity;

import app.model.Movie;
import app.ui.ViewUtils2;

/**
 * The app's own observers, merged by the shrinker and parked under this package name; kind picks
 * the target. Kind 10: the upcoming title's details (UpcomingViewModel.movieDetailMutableLiveData)
 * are shown on UpcomingTitlesActivity.
 */
public final class b_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 10) {
            UpcomingTitlesActivity activity = (UpcomingTitlesActivity) target;
            Movie movie = (Movie) value;
            if (movie == null) {
                return;
            }
            activity.binding.movietitle.setText(movie.getTitle());
            activity.binding.mReleaseDate.setText(movie.getReleaseDate());
            activity.binding.mplot.setText(movie.getOverview());
            ViewUtils2.loadImage(activity, activity.binding.movieImage, movie.getBackdropPath());
        }
    }
}
