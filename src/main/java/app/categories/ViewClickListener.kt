/*
 * Dispatches taps for several unrelated screens from a single OnClickListener class, selecting the
 * behaviour by the integer kind fixed at construction. The untyped target, view and payload fields
 * are set once and cast inside onClick to whatever each branch expects. Branches cover category
 * drill-down or deep-link navigation, filter toggling, carousel image taps, copying a Pix code to
 * the clipboard, and incrementing a wish-list quantity.
 */
package app.categories

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import app.bindings.FilterItemBinding
import app.bindings.OrderTrackingBinding
import app.bindings.QuantityDialogBinding
import app.category.LeanCategory
import app.order.OrderDetailPaymentPixData
import app.payment.form.ActionRunnable
import app.product.ui.ProductImageCarouselAdapter
import app.product2.ProductImage
import app.wishlist.WishProduct
import br.com.syvavio.ui.filters.LinxFiltersActivity
import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity
import catalog.model.CatalogFilterValue
import links.UriParser
import navigation.NavigationHelper

class ViewClickListener : android.view.View.OnClickListener {

    /**
     * Values 0 to 3 have their own branches; any other value falls through to the wish-list
     * quantity branch.
     */
    val kind: Int
    /**
     * The types held here depend on kind and are cast without checks, so a mismatched combination
     * throws ClassCastException only when the view is tapped.
     */
    val target: Any?
    val view: Any?
    val payload: Any?

    override fun onClick(v: android.view.View) {
        // Each kind handles the click of a different screen
        when (kind) {
            0 -> {
                val category = target as LeanCategory
                val adapter = payload as CategoryAdapter
                val view = this.view as View

                // A null or empty filhos marks a leaf category, which navigates to its deep link
                // if it has one and otherwise does nothing; a category with children is handed to
                // the adapter instead.
                if (category.filhos.isNullOrEmpty()) {
                    category.deepLink?.let {
                        NavigationHelper.navigate(view, UriParser.parse(it))
                    }
                } else {
                    adapter.onItemClick(category)
                }
            }
            1 -> {
                val theWhat = target as FilterItemBinding
                val view = this.view as android.view.View
                val firstLinx = payload as CatalogFilterValue?

                val b = theWhat.second as ImageButton
                // Flips the selected state of the binding's second element on every tap.
                b.setSelected(!b.isSelected())

                val context = view.context as LinxFiltersActivity
                // Set on every tap in this branch, even when payload is null and no filter link is
                // sent.
                context.hasPriceFilter = true

                if (firstLinx != null) {
                    val applyLink = firstLinx!!.getApplyLink()
                    val removeLink = firstLinx.getRemoveLink()

                    // The apply link takes precedence; the remove link is used only when the apply
                    // link is null or empty, and nothing is sent when both are.
                    if (applyLink != null && applyLink.length != 0) {
                        context.getViewModel().toggleLinxFilter(applyLink)
                    } else if (removeLink != null && removeLink.length != 0) {
                        context.getViewModel().toggleLinxFilter(removeLink)
                    }
                }
            }
            2 -> {
                val adapter = target as ProductImageCarouselAdapter
                val image = payload as ProductImage
                val holder = view as ProductImageCarouselAdapter.ImageViewHolder
                adapter.onImageClick(image, holder.binding.image)
            }
            3 -> {
                val context = target as UserOrderTrackingDetailsActivity
                val paymentData = payload as OrderDetailPaymentPixData
                val binding = view as OrderTrackingBinding

                // The toast appears before the copy is attempted, so it shows even if the
                // clipboard call fails.
                Toast.makeText(context, "Chave Pix copiada para área de transferência!", Toast.LENGTH_SHORT).show()

                // Clipboard errors are printed and swallowed so the button update below still
                // runs.
                try {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("text", paymentData.textoQrCode)
                    clipboard.setPrimaryClip(clip)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                binding.btCopyPixCode.setText("Chave copiada!")
                binding.btCopyPixCode.setEnabled(false)

                try {
                    // Handler() binds to the current thread's looper and runs ActionRunnable(1,
                    // binding) about 2000 ms later.
                    Handler().postDelayed(ActionRunnable(1, binding), 2000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val wishProduct = target as WishProduct
                val view = this.view as android.view.View
                val binding = payload as QuantityDialogBinding

                // Caps the quantity at 100: 99 becomes 100, while 100 stays 100 and shows the
                // limit toast.
                if (wishProduct.getQuantidade() < 100) {
                    wishProduct.setQuantidade(wishProduct.getQuantidade() + 1)
                } else {
                    Toast.makeText(view.context, "Limite máximo de 100 itens!", Toast.LENGTH_SHORT).show()
                }
                // Refreshes the displayed quantity in both cases.
                binding.quantityText.setText(wishProduct.getQuantidade().toString())
            }
        }
    }

    constructor(target: Any?, view: android.view.View?, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.view = view
        this.payload = payload
    }

    /**
     * Takes payload before view and accepts any object as view, which lets callers pass a view
     * holder or binding rather than a View.
     */
    constructor(target: Any?, payload: Any?, view: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.view = view
    }
}
