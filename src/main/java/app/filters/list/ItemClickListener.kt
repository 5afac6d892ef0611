/*
 * Dispatches one of three click actions picked by the mode integer, casting the four captured
 * values to whatever that mode expects. Mode 0 expands or collapses a filter tree row in
 * LeanCustomFiltersActivity. Mode 1 opens a product from a cart recommendation with a shared image
 * element, and any other mode opens product detail from a compare row. Pairing a mode with values
 * of the wrong types fails with a ClassCastException when clicked.
 */
package app.filters.list

import android.view.View
import androidx.navigation.w_2
import app.bindings.CompareItemBinding
import app.bindings.CartItemHolder
import app.bindings.FilterItemBinding
import app.product.ui.ProductFragmentArgs
import app.compare.ui.UltraCompareAdapter
import app.navigation.NavigationHelper
import br.com.syvavio.app.R
import br.com.syvavio.ui.filters.LeanCustomFiltersActivity
import catalog.model.LinxProductRecommendation
import app.util.AppLogger

class ItemClickListener(
    private val target: Any?,
    private val data: Any?,
    private val binding: Any?,
    private val view: Any?,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // mode selects which click action the captured values belong to
        when (mode) {
            0 -> {
                val holder = target as FilterAdapter.FilterViewHolder
                val node = data as LeanTreeNode
                val filterItemBinding = binding as FilterItemBinding
                val clickedView = this.view as View
                val position = holder.adapterPosition
                AppLogger.debug("::Filter Click -> On position($position) isExpanded? ${node.isExpanded}")
                // Arrow rotation comes from the pre-toggle state, showing where the row will be
                // once toggleItemsGroup flips it.
                filterItemBinding.expandButton.rotation = if (node.isExpanded) 0f else 90f
                val activity = clickedView.context as LeanCustomFiltersActivity
                val bindingRef = activity.binding
                // Only filtersList is toggled here, unlike FilterRowClickListener, which can also
                // target a compact list.
                bindingRef.filtersList.toggleItemsGroup(position)
            }
            1 -> {
                val cartHolder = target as CartItemHolder
                val imageUrl = data as String
                val recommendation = binding as LinxProductRecommendation
                val clickedView = this.view as View
                // The same image URL is used for the shared-element pairing with the card's image
                // (redeTvPlusStamp in this holder) and for the "uri" argument.
                val extras = w_2.l(cartHolder.redeTvPlusStamp to imageUrl)
                val args = HashMap<String, Any?>()
                args["uri"] = imageUrl
                args["productNavigationSku"] = recommendation.getId()
                NavigationHelper.navigate(clickedView, R.id.navigationGraphProduct, ProductFragmentArgs(args).toBundle(), extras)
            }
            else -> {
                // The image URL may be null in this mode, while the right-hand image string must
                // not be.
                val imageUrl = data as String?
                val productImageRight = binding as String
                val compareBinding = this.view as CompareItemBinding
                val targetImageView = compareBinding.rightImage
                // The bare view here is the clicked view from onClick, while this.view holds the
                // compare row binding whose right image is passed.
                UltraCompareAdapter.UltraCompareViewHolder.openProductDetail(view, imageUrl, productImageRight, targetImageView)
            }
        }
    }
}
