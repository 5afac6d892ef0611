package favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wishlist.WishProduct
import br.com.syvavio.app.R
import coil.load
import util.ViewUtils

/**
 * The wishlist's products: image, name and price, with a buy button (its tap posts WishEventBuy)
 * and a remove button (its tap posts WishEventRemove) for the wishlist screen to act on.
 */
class WishlistAdapter : RecyclerView.Adapter<WishlistAdapter.WishViewHolder>() {

    @JvmField
    val items = ArrayList<WishProduct>()

    fun addAll(products: List<WishProduct>) {
        items.clear()
        items.addAll(products)
        notifyDataSetChanged()
    }

    class WishViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivWishlistItemImage)
        val name: TextView = view.findViewById(R.id.tvWishlistItemName)
        val price: TextView = view.findViewById(R.id.tvWishlistItemPrice)
        val buyButton: View = view.findViewById(R.id.btWishlistItemBuy)
        val removeButton: View = view.findViewById(R.id.ibtWishlistItemRemove)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WishViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.user_wishlist_view_item, parent, false))

    override fun onBindViewHolder(holder: WishViewHolder, position: Int) {
        val data = items[position]
        holder.image.load(data.imagemUrl)
        holder.name.text = data.nome
        holder.price.text = ViewUtils.formatCurrency(data.precoVenda)
        // The buy tap is ui.actions.ClickHandler's row branch, the remove tap app.catalog.ClickHandler's
        holder.buyButton.setOnClickListener(ui.actions.ClickHandler(ROW_ACTION, data))
        holder.removeButton.setOnClickListener(app.catalog.ClickHandler(16, data))
    }

    override fun getItemCount() = items.size

    object QuantityLimits {
        const val DEFAULT_VALUE = 0
        const val COMPANION_MARKER = 0
    }

    companion object {
        // Any kind without a screen branch of its own
        const val ROW_ACTION = -1
    }
}
