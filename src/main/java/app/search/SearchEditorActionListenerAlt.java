/*
 * Handles keyboard actions on the search input the same way as SearchEditorActionListener: only
 * the IME search action with at least three typed characters opens the catalog.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import app.bindings.SearchBinding2;

import br.com.syvavio.ui.search.SearchFragment;

public final class SearchEditorActionListenerAlt implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchEditorActionListenerAlt(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

        SearchFragment searchFragment = this.fragment;

        SearchBinding2 searchBinding2 = searchFragment.binding;

        CharSequence editableText = searchBinding2.searchInput.getText();

        // 3 is the IME search action
        if (i != 3) {
            return true;
        }

        // The ternary yields true for null or empty text, so an empty field returns before its
        // length is checked against three.
        if (editableText != null && editableText.length() != 0 ? false : true) {
            return true;
        }

        // Example: one or two characters are ignored, while three or more are passed on as the
        // catalog query.
        if (editableText.length() >= 3) {
            searchFragment.navigateToCatalog(editableText.toString());
        }

        return true;
    }
}
