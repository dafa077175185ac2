package browser;

import androidx.lifecycle.ViewModel;

/** The file browser's state holder; a.s_2 kind 4 moves it to a newly resolved path. */
public class PathViewModel extends ViewModel {

    public final PathState state = new PathState();
}
