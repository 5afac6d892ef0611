/*
 * Handles a click on a Linx filter row's title by rotating its expand arrow and asking the
 * activity's tree list to expand or collapse the group at the holder's current position.
 */
package app.filters.list

import android.view.View
import app.bindings.FilterItemBinding
import app.util.AppLogger
import br.com.syvavio.ui.filters.LinxFiltersActivity

class FilterRowClickListener(
    private val holder: LinxFilterAdapter.LinxFilterViewHolder,
    private val item: LinxTreeNode,
    private val binding: FilterItemBinding,
    private val view: View,
    private val adapter: LinxFilterAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = holder.adapterPosition
        AppLogger.debug("::Filter Click -> On position($position) isExpanded? ${item.isExpanded}")
        // Rotation is taken from the state before the toggle, so an expanded node's arrow turns to
        // 0 as it collapses.
        binding.expandButton.rotation = if (item.isExpanded) 0f else 90f
        val context = this.view.context as LinxFiltersActivity

        // The adapter's compact flag picks which of the activity's two lists owns this row.
        if (adapter.isCompact) {
            val bindingRef = context.binding
            bindingRef.compactFiltersList.toggleItemsGroup(position)
        } else {
            val bindingRef = context.binding
            bindingRef.filtersList.toggleItemsGroup(position)
        }
    }
}
