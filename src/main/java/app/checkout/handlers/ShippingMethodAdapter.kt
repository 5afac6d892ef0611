/*
 * Shows CheckoutShippingMethod items as radio rows with a name, a delivery time and a value, with
 * one index checked. Binding the checked row also copies its delivery time into the estimate text
 * of the hosting CheckoutActivity. A tap on a different row moves the check and rebinds every row.
 * It then launches, in the view model's scope, the update of the selected method by its code. The
 * items list and the index are public fields owned by the caller.
 */
package app.checkout.handlers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.viewmodels.updateSelectedCheckoutShippingMethod
import br.com.syvavio.app.R
import br.com.syvavio.ui.checkout.CheckoutActivity
import checkout.CheckoutShippingMethod
import kotlinx.coroutines.launch

/**
 * The checkout's shipping methods, one row each with the selected one checked. Tapping a row
 * selects it and saves the choice through the checkout's view model.
 */
class ShippingMethodAdapter : RecyclerView.Adapter<ShippingMethodAdapter.ViewHolder>() {

    /**
     * Filled by the caller, which must notify the adapter after changing it.
     */
    @JvmField
    val items = ArrayList<CheckoutShippingMethod>()

    /**
     * -1 means that nothing is checked and the estimate text is left untouched.
     */
    @JvmField
    var selectedPosition = -1

    /**
     * Returns null instead of throwing for an out-of-range index, such as the -1 used when nothing
     * is selected.
     */
    fun getItem(position: Int): CheckoutShippingMethod? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.checkout_shipping_method_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val method = items[position]
        holder.name.text = method.name
        holder.deliveryTime.text = method.deliveryTime
        holder.value.text = method.value
        holder.selected.isChecked = position == selectedPosition
        // the summary's delivery estimate is the selected method's
        if (position == selectedPosition) (holder.itemView.context as? CheckoutActivity)?.let { it.binding.textPurchaseStimative.text = method.deliveryTime }
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            // Tapping the row that is already selected does nothing, so the same code is not sent
            // again.
            if (clicked == RecyclerView.NO_POSITION || clicked == selectedPosition) return@setOnClickListener
            selectedPosition = clicked
            // Rebinding every row unchecks the old row and rewrites the estimate from the new one.
            notifyDataSetChanged()
            // Outside a CheckoutActivity the check still moves, but nothing is saved.
            val activity = it.context as? CheckoutActivity ?: return@setOnClickListener
            val viewModel = activity.viewModel
            // viewModelScope ties the update to the view model's life, not to this row's.
            viewModel.viewModelScope.launch { viewModel.updateSelectedCheckoutShippingMethod(items[clicked].code) }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val selected: RadioButton = view.findViewById(R.id.rbCheckoutShippingMethod)
        val name: TextView = view.findViewById(R.id.tvCheckoutShippingMethodName)
        val deliveryTime: TextView = view.findViewById(R.id.tvCheckoutShippingMethodDeliveryTime)
        val value: TextView = view.findViewById(R.id.tvCheckoutShippingMethodValue)
    }
}
