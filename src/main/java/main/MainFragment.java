package main;

import androidx.fragment.app.Fragment;

/**
 * The download manager's main page. Its options menu depends on the "hide menu icon" setting:
 * a.t_2 kind 5 rebuilds the menu when that preference changes.
 */
public class MainFragment extends Fragment {
}
