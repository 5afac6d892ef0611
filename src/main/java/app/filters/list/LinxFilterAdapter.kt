/*
 * Binds each LinxTreeNode of a multi-level filter tree to a FilterItemBinding row, reading the
 * node's filter value for its label, size, selection flag and nested filters. It mirrors
 * FilterAdapter's row layout. The select button goes to the categories ViewClickListener with mode
 * 1, and the title goes to FilterRowClickListener, which reads isCompact back from this adapter to
 * choose the compact or full list to toggle.
 */
package app.filters.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.w_2
import androidx.recyclerview.widget.RecyclerView
import app.bindings.FilterItemBinding
import app.categories.ViewClickListener as FilterSelectClickListener
import br.com.syvavio.ui.filters.LinxFiltersActivity
import com.multilevelview.MultiLevelRecyclerView
import com.multilevelview.MultiLevelAdapter as a_2

class LinxFilterAdapter(
    context: LinxFiltersActivity,
    items: ArrayList<LinxTreeNode>,
    recyclerView: MultiLevelRecyclerView,
    isCompact: Boolean
) : a_2(items) {

    private val context: Context = context
    @JvmField val items: ArrayList<LinxTreeNode> = items
    /**
     * Set once at construction, so one adapter instance always toggles the same list.
     */
    val isCompact: Boolean = isCompact

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LinxFilterViewHolder
        val node = items[position]
        val rootView = holder.binding.root

        // Rows without a filter value throw, so every node here must carry one.
        val catalogFilterValue = node.filter!!
        val label = catalogFilterValue.getLabel()
        val isSelected = catalogFilterValue.getSelected() ?: false
        val filters = catalogFilterValue.getFilters()

        var selectedCount = 0
        if (filters != null) {
            for (child in filters) {
                if (child.getSelected() != null && child.getSelected() == true) {
                    selectedCount++
                }
            }
        }

        val binding = holder.binding

        binding.expandButton.let {
            val children = node.children
            it.visibility = w_2.F(children != null && children.size > 0, false)
        }

        // An expanded node shows the arrow turned 90 degrees, and FilterRowClickListener sets the
        // opposite value just before toggling.
        binding.expandButton.rotation = if (node.isExpanded) 90f else 0f

        binding.titleText.let {
            // No space separates label and size, so label Color with size 5 reads Color(5).
            val labelText = label + "(${catalogFilterValue.getSize()})"
            it.text = labelText
            it.isSelected = isSelected
        }

        binding.selectedCountText.let {
            val countText = StringBuilder()
            countText.append(selectedCount)
            // The plural is used only above one, so a count of 1 or 0 gets the singular wording.
            countText.append(when {
                selectedCount > 1 -> " filtros Selecionados"
                else -> " filtro Selecionado"
            })
            it.text = countText.toString()
            it.isSelected = isSelected
            it.visibility = w_2.F(isSelected && (filters != null && filters.isNotEmpty()) && selectedCount > 0, false)
        }

        binding.selectButton.let {
            it.isSelected = catalogFilterValue.getSelected() ?: false
            it.setOnClickListener(FilterSelectClickListener(binding, rootView, catalogFilterValue, 1))
        }

        binding.titleText.setOnClickListener(
            FilterRowClickListener(holder, node, binding, rootView, this)
        )

        // indent nested levels by 32dp each
        val density = context.resources.displayMetrics.density
        val currentLevel = node.level
        val itemView = holder.itemView
        val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Rounded to the nearest pixel: level 2 at density 1.5 is 96 + 0.5, giving 96px.
        params.leftMargin = ((currentLevel * 32 * density) + 0.5f).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the adapter's own context rather than the parent's.
        val inflater = LayoutInflater.from(context)
        val binding = FilterItemBinding.inflate(inflater, parent as RecyclerView)
        return LinxFilterViewHolder(binding)
    }

    inner class LinxFilterViewHolder(
        val binding: FilterItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
