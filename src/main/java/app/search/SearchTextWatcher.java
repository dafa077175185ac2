/*
 * Watches the search input. It keeps the clear button in step with the text and pushes each
 * non-empty text into the fragment's search subject. When the field becomes empty, the watcher
 * clears the held results, shows the empty layout, hides the results and the clear button, and
 * hides the keyboard instead of sending a query.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

import app.media.MovieItem;
public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    public final mc.a_2 subject;

    public SearchTextWatcher(SearchFragment searchFragment, mc.a_2 subject) {
        this.fragment = searchFragment;
        this.subject = subject;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SearchFragment searchFragment = this.fragment;
        // Trimmed here, so whitespace-only text hides the clear button. afterTextChanged checks
        // the untrimmed text, so "  " is still sent as a query.
        if (charSequence.toString().trim().length() == 0) {
            searchFragment.binding.clearButton.setVisibility(8);
        } else {
            searchFragment.binding.clearButton.setVisibility(0);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        List<MovieItem> list;
        SearchFragment searchFragment = this.fragment;
        mc.a_2 searchSubject = this.subject;
        // Runs only when the text is "" and searchResults is not null. With a null list, the
        // layouts keep their state, but the keyboard is still hidden below.
        if (!(!editable.toString().equals("") || (list = searchFragment.searchResults) == null)) {
            list.clear();
            searchFragment.binding.emptyLayout.setVisibility(0);
            searchFragment.binding.resultsLayout.setVisibility(8);
            searchFragment.binding.clearButton.setVisibility(8);
        }
        if (editable.toString().isEmpty()) {
            int i = SearchFragment.defaultType;
            searchFragment.hideKeyboard();
            return;
        }
        // The progress bar is shown before the push, while the query waits out the debounce.
        searchFragment.binding.progressBar.setVisibility(0);
        searchSubject.b(editable.toString());
    }
}
