/*
 * Handles keyboard actions on the search input: on the IME search action it opens the catalog with
 * the typed text when that text has at least three characters.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import app.bindings.SearchBinding2;

import br.com.syvavio.ui.search.SearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }


    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

        SearchFragment searchFragment = this.fragment;

        SearchBinding2 searchBinding2 = searchFragment.binding;

        CharSequence editableText = searchBinding2.searchInput.getText();

        // 3 is the IME search action
        if (i != 3) {
            // Returning true for every action marks it consumed, so the keyboard's default
            // handling never runs.
            return true;
        }

        if (editableText == null || editableText.length() == 0) {
            return true;
        }

        // Example: "ab" does nothing and "abc" navigates; shorter queries are dropped without
        // feedback.
        if (editableText.length() >= 3) {
            searchFragment.navigateToCatalog(editableText.toString());
        }

        return true;
    }
}
