/*
 * Binds each LeanTreeNode of a multi-level category tree to a FilterItemBinding row. Each row
 * shows the category's name, counter and selection flag, plus a summary of how many sub-categories
 * are selected. The expand arrow follows the node's children and expansion state, and the row is
 * indented by tree level. Selection goes to FilterToggleClickListener and expand/collapse to
 * ItemClickListener in mode 0, so both are handled outside the adapter against the same items
 * list.
 */
package app.filters.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.w_2
import androidx.recyclerview.widget.RecyclerView
import app.bindings.FilterItemBinding
import br.com.syvavio.ui.filters.LeanCustomFiltersActivity
import com.multilevelview.MultiLevelRecyclerView
import com.multilevelview.MultiLevelAdapter as a_2

class FilterAdapter(
    context: LeanCustomFiltersActivity,
    items: ArrayList<LeanTreeNode>,
    recyclerView: MultiLevelRecyclerView
) : a_2(items) {

    private val context: Context = context
    /**
     * Exposed as a Java field so FilterToggleClickListener can search it by category id through
     * the activity's adapter. It is the same list reference handed to the MultiLevelAdapter
     * superclass.
     */
    @JvmField val items: ArrayList<LeanTreeNode> = items

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FilterViewHolder
        val node = items[position]
        val rootView = holder.binding.root

        // A node without a category throws here, so every row in this adapter must carry one.
        val category = node.category!!
        val categoryName = category.getNome()
        val isSelected = category.getSelected() ?: false
        val subCategories = category.getFilhos()

        var selectedCount = 0
        if (subCategories != null) {
            for (child in subCategories) {
                // Only children whose flag is explicitly true are counted, and null counts as
                // unselected. With children flagged true, null and true, the count is 2.
                if (child.getSelected() != null && child.getSelected() == true) {
                    selectedCount++
                }
            }
        }

        val binding = holder.binding

        binding.expandButton.let {
            val filhos = node.children
            it.visibility = w_2.F(filhos != null && filhos.size > 0, false)
        }

        (binding.expandButton).rotation = if (node.isExpanded) 90f else 0f

        binding.titleText.let {
            val displayText = "$categoryName (${category.getContador()})"
            it.text = displayText
            it.isSelected = isSelected
        }

        binding.selectedCountText.let {
            val countText = "$selectedCount"
            val suffixText = if (selectedCount > 1) {
                "$countText filtros Selecionados"
            } else {
                "$countText filtro Selecionado"
            }
            it.text = suffixText
            it.isSelected = isSelected
            it.visibility = w_2.F(isSelected && (subCategories != null && subCategories.isNotEmpty()) && selectedCount > 0, false)
        }

        binding.selectButton.let {
            it.isSelected = category.getSelected() ?: false
            it.setOnClickListener(FilterToggleClickListener(binding, rootView, category))
        }

        binding.titleText.setOnClickListener(
            ItemClickListener(holder, node, binding, rootView, 0)
        )

        // indent nested levels by 32dp each
        val density = context.resources.displayMetrics.density
        val currentLevel = node.level
        val itemView = holder.itemView
        val marginLayoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Adding 0.5 before truncating rounds to the nearest pixel: level 1 at density 1.33 gives
        // 42.56 + 0.5 = 43.06, so 43px, and level 0 gets no margin.
        marginLayoutParams.leftMargin = ((currentLevel * 32 * density) + 0.5f).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        return FilterViewHolder(binding)
    }

    inner class FilterViewHolder(val binding: FilterItemBinding) : RecyclerView.ViewHolder(binding.root)
}
