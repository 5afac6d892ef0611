/*
 * Lists the customer's addresses for checkout to choose from, backed by UserAddressVm. onCreate
 * wires the list, the confirm and new-address buttons and the observers, then fetches the
 * addresses. A removal starts only when the REMOVE_ADDRESS confirmation is accepted: onOk takes
 * addressToRemove, clears it and runs the delete in the view model's scope, after which a
 * successful orders or profile result fetches the list again. Returning from the address screen
 * with request 2002 and RESULT_OK also fetches it again.
 */
package br.com.syvavio.ui.checkout

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseActivity
import app.cart.MultiClickListener
import app.catalog.ClickHandler
import app.checkout.handlers.CatalogAdapter
import app.checkout.handlers.ChangeAddressListObserver
import app.checkout.handlers.ChangeAddressLoadingObserver
import app.checkout.handlers.ChangeAddressMessageObserver
import app.dialog.ActionMessageDialog
import app.user.UserAddress
import app.viewmodels.DeleteUserAddressCoroutine
import app.viewmodels.UserAddressVm
import br.com.syvavio.app.R
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import util.ViewUtils

/**
 * Chooses the checkout's delivery address among the customer's addresses (started by checkout
 * with ExtraCurrentAddressID, checked on arrival). Confirming returns the chosen address's id as
 * ExtraAddressUpdatedID; addresses can also be added, edited, removed or made the default here.
 */
class CheckoutChangeAddressActivity : BaseActivity(), ActionMessageDialog.Listener {

    /**
     * REMOVE_ADDRESS is the callback code that onOk and onCancel compare against; the other three
     * constants are all 0.
     */
    companion object {
        const val DEFAULT_ID = 0
        const val INITIAL_STATE = 0
        const val COMPANION_MARKER = 0
        const val REMOVE_ADDRESS = 830
    }

    /**
     * Created on first access, which the observers in onCreate trigger.
     */
    val viewModel: UserAddressVm by lazy { ViewUtils.getViewModel(this, UserAddressVm::class, null, null) }

    @JvmField
    var addressAdapter: CatalogAdapter? = null

    /** The address checkout delivers to now, -1 when none came. */
    @JvmField
    var currentAddressId = -1

    /** The address whose removal the open confirmation asks for. */
    @JvmField
    var addressToRemove: UserAddress? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.checkout_change_address_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.checkoutChangeAddressToolbar))
        supportActionBar?.title = "Endereço de entrega"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // -1 when checkout sent no ExtraCurrentAddressID.
        currentAddressId = intent.getIntExtra("ExtraCurrentAddressID", -1)

        addressAdapter = CatalogAdapter()
        with(findViewById<RecyclerView>(R.id.rvCheckoutChangeAddress)) {
            layoutManager = LinearLayoutManager(this@CheckoutChangeAddressActivity)
            adapter = addressAdapter
        }
        findViewById<MaterialButton>(R.id.btCheckoutChangeAddressConfirm).setOnClickListener(MultiClickListener(3, this))
        findViewById<MaterialButton>(R.id.btCheckoutChangeAddressNew).setOnClickListener(ClickHandler(1, this))

        with(viewModel) {
            // Each observer is given this activity; both error streams go to the same kind of
            // message observer.
            addresses.observe(this@CheckoutChangeAddressActivity, Observer(ChangeAddressListObserver(this@CheckoutChangeAddressActivity)::invoke))
            loading.observe(this@CheckoutChangeAddressActivity, Observer(ChangeAddressLoadingObserver(this@CheckoutChangeAddressActivity)::invoke))
            profileError.observe(this@CheckoutChangeAddressActivity, Observer(ChangeAddressMessageObserver(this@CheckoutChangeAddressActivity)::invoke))
            orderError.observe(this@CheckoutChangeAddressActivity, Observer(ChangeAddressMessageObserver(this@CheckoutChangeAddressActivity)::invoke))
            // A removal or a new default changes the list, so it is fetched again.
            orders.observe(this@CheckoutChangeAddressActivity) { if (it?.sucesso == true) fetchUserAddresses() }
            profile.observe(this@CheckoutChangeAddressActivity) { if (it?.sucesso == true) fetchUserAddresses() }
            // The first fetch is made after every observer is attached.
            fetchUserAddresses()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An address added or edited on the address screen
        if (requestCode == 2002 && resultCode == RESULT_OK) {
            viewModel.fetchUserAddresses()
        }
    }

    /**
     * The up arrow finishes without setting a result, so checkout gets RESULT_CANCELED; super
     * still runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onOk(callbackCode: Int) {
        if (callbackCode == REMOVE_ADDRESS) {
            // With no pending address, such as after a second OK, nothing is deleted.
            val id = addressToRemove?.id ?: return
            // Cleared before the delete is launched, so a repeated OK for the same dialog cannot
            // delete twice.
            addressToRemove = null
            viewModel.viewModelScope.launch { DeleteUserAddressCoroutine(viewModel, id.toInt()).run() }
        }
    }

    /**
     * Dismissing keeps addressToRemove; only onCancel or onOk clears it.
     */
    override fun onDismissed(callbackCode: Int) {
    }

    override fun onCancel(callbackCode: Int) {
        // Dropping the pending address means a later OK with this code deletes nothing.
        if (callbackCode == REMOVE_ADDRESS) addressToRemove = null
    }
}
