/*
 * Binds a caller-filled list of UserAddress to rows. Each row shows the address's description, a
 * three-line address, a radio button, and edit, delete and make-default buttons. The list and the
 * checked index are public fields, so the caller must call a notify method after changing them. A
 * tap on a row moves the check and puts the tapped address into the view model of the hosting
 * CheckoutChangeAddressActivity. The three buttons pass the row's view and its address to the
 * click listeners built here.
 */
package app.checkout.handlers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.MultiActionClickListener
import app.cart.NavigationClickListener
import app.catalog.ActionClickListener
import app.user.UserAddress
import br.com.syvavio.app.R
import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity

/**
 * The addresses offered for delivery on the change-address screen, the chosen one checked. A tap
 * chooses a row; each row can also be edited, removed (after a confirmation) or made the default.
 */
class CatalogAdapter : RecyclerView.Adapter<CatalogAdapter.ViewHolder>() {

    /**
     * Owned and changed by the caller. An index in this list is the adapter position used by both
     * binding and clicks.
     */
    @JvmField
    val items = ArrayList<UserAddress>()

    /**
     * -1 checks no row, because no position equals it. A tap sets it to the tapped row.
     */
    @JvmField
    var selectedPosition = -1

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.checkout_change_address_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val address = items[position]
        // A null or empty complement adds nothing, so no stray " - " appears. For example, number
        // 45 with complement "Apto 2" gives "45, Apto 2" written as "45 - Apto 2".
        val complement = if (address.complemento.isNullOrEmpty()) "" else " - ${address.complemento}"
        holder.title.text = address.descricao
        holder.description.text = "${address.logradouro}, ${address.numero}$complement\n" +
            "${address.bairro} - CEP ${address.codigoPostal}\n${address.cidade} - ${address.uf}"
        // Set on every bind because holders are reused, so a recycled row never keeps an old
        // check.
        holder.selected.isChecked = position == selectedPosition
        // A null padrao counts as not default. The default address hides both make-default and
        // delete.
        val isDefault = address.padrao == true
        holder.markAsDefault.visibility = if (isDefault) View.GONE else View.VISIBLE
        holder.delete.visibility = if (isDefault) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener {
            // The position is read at click time because the holder may have moved since binding.
            // NO_POSITION, for example during a removal, drops the tap.
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedPosition = clicked
            // A full rebind is needed so that the previously checked row is unchecked too.
            notifyDataSetChanged()
            (it.context as? CheckoutChangeAddressActivity)?.viewModel?.mutableSelectedAddress?.value = items[clicked]
        }
        // These listeners capture the address bound now, while the row tap reads items at click
        // time.
        holder.edit.setOnClickListener(NavigationClickListener(2, holder.itemView, address))
        holder.delete.setOnClickListener(ActionClickListener(holder.itemView, address))
        holder.markAsDefault.setOnClickListener(MultiActionClickListener(1, holder.itemView, address))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val selected: RadioButton = view.findViewById(R.id.rbChangeAddressSelected)
        val title: TextView = view.findViewById(R.id.tvChangeAddressTitle)
        val description: TextView = view.findViewById(R.id.tvChangeAddressDescription)
        val edit: ImageButton = view.findViewById(R.id.ibtChangeAddressEdit)
        val delete: ImageButton = view.findViewById(R.id.ibtChangeAddressDelete)
        val markAsDefault: TextView = view.findViewById(R.id.tvChangeAddressMarkAsDefault)
    }
}
