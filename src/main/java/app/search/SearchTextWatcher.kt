package app.search

import android.text.Editable
import android.text.TextWatcher
import br.com.syvavio.ui.search.SearchFragment
import br.com.syvavio.ui.search.SearchFragment.Companion.onHomeSearchTerm

/**
 * Asks the search screen for suggestions of the text typed so far.
 */
class SearchTextWatcher(private val fragment: SearchFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.onHomeSearchTerm(s?.toString()?.trim() ?: "")
    }
}
