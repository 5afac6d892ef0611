/*
 * Shows the user's saved addresses and keeps the list in step with the server through the view
 * model. onViewCreated builds the adapter, attaches observers to the view model's live data and
 * starts the first fetch; onCreateView must run before it because that is where binding is set.
 * Adding and editing both open AddressActivity with request code 2002, and an OK result clears the
 * list and fetches again. Deletion takes two steps: the delete event stores the address and shows
 * a dialog, and only the dialog's confirm path (onOk) launches the delete.
 */
package app.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import br.com.syvavio.app.R
import br.com.syvavio.ui.user.address.AddressActivity
import app.base.ui.BaseFragment
import app.dialog.ActionMessageDialog
import app.events.AddressEventDelete
import app.events.AddressEventEdit
import app.events.AddressEventMarkAsDefault
import app.user.UserAddress
import app.viewmodels.markAddressAsDefault
import app.viewmodels.DeleteUserAddressCoroutine
import app.viewmodels.UserAddressVm
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Acts as the dialog listener, so the confirm button of the delete dialog comes back here as onOk
 * with the dialog's action code.
 */
class AddressesFragment : BaseFragment(), ActionMessageDialog.Listener {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AddressesBinding
    /**
     * Resolved through Koin on first use, which is onViewCreated or onActivityResult, whichever
     * runs first.
     */
    val viewModel by lazy {
        getViewModel<UserAddressVm>()
    }

    /**
     * Nullable so that onActivityResult can skip clearing with ?. when it runs before
     * onViewCreated has created the adapter.
     */
    @JvmField
    var adapter: AddressListAdapter? = null
    /**
     * Holds the address from the most recent delete event until the user confirms; onOk reads it.
     */
    private lateinit var addressToRemove: UserAddress

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // 2002 is the request code used by both the add button and the edit event, so a
            // successful add or edit takes this branch.
            2002 -> {
                if (resultCode == Activity.RESULT_OK) {
                    adapter?.run {
                        // Removes the old rows and redraws before the new fetch, so edited or
                        // added data is not shown next to stale entries.
                        addresses.clear()
                        notifyDataSetChanged()
                    }
                    viewModel.fetchUserAddresses()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val v =  inflater.inflate(R.layout.user_account_item_addresses_fragment, container, false)
        // Built by hand; requireChild throws if a view is missing, and the cast throws if the
        // layout root is not a NestedScrollView.
        binding = AddressesBinding(
            parent = v as NestedScrollView,
            btUserAddressesAddNew = requireChild(v, R.id.btUserAddressesAddNew),
            rvAccountUserAddresses = requireChild(v, R.id.rvAccountUserAddresses)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = AddressListAdapter()
        binding.rvAccountUserAddresses.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified because inside run on the RecyclerView a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@AddressesFragment.adapter
        }

        binding.btUserAddressesAddNew.setOnClickListener { _ ->
            startActivityForResult(Intent(requireContext(), AddressActivity::class.java).putExtra("ExtraNewAddress", true), 2002)
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are attached again when a new view is created.
        viewModel.loading.observe(viewLifecycleOwner, Observer(LoadingObserver(this)::invoke))
        viewModel.addresses.observe(viewLifecycleOwner, Observer(AddressesObserver(this)::invoke))
        viewModel.orders.observe(viewLifecycleOwner, Observer(DeleteSuccessObserver(this)::invoke))
        viewModel.profile.observe(viewLifecycleOwner, Observer(RefreshListObserver(this)::invoke))
        viewModel.profileError.observe(viewLifecycleOwner, Observer(ErrorMessageObserver(this)::invoke))

        // Runs after the observers are attached, so they receive the first result.
        viewModel.fetchUserAddresses()
    }

    override fun onOk(action: Int) {
       when(action) {
           // 830 is the action code the delete dialog is shown with. The delete runs in the view
           // model's scope, so leaving the screen does not cancel it.
           830 -> {

               val id = addressToRemove.id?.toInt()!!
               viewModel.viewModelScope.launch {
                   DeleteUserAddressCoroutine(viewModel, id).run()
               }


           }
       }
    }

    /**
     * Dismissing or cancelling deletes nothing; addressToRemove keeps its value until the next
     * delete event.
     */
    override fun onDismissed(action: Int) {}

    override fun onCancel(action: Int) {}

    /**
     * Opens AddressActivity in update mode with the address attached, using request code 2002, so
     * an OK result reloads the list.
     */
    @org.greenrobot.eventbus.Subscribe
    fun onEvent(event: AddressEventEdit) {
        val data = event.data
        val intent = Intent(requireContext(), AddressActivity::class.java)
        intent.putExtra("ExtraNewAddress", false)
        intent.putExtra("ExtraUpdateAddress", true)
        intent.putExtra("ExtraUpdateCheckoutAddress", false)
        intent.putExtra("ExtraDataAddress", data)
        startActivityForResult(intent, 2002)
    }

    @org.greenrobot.eventbus.Subscribe
    fun onEvent(event: AddressEventDelete) {
        addressToRemove = event.data
        showMessageWithDefaults(message = "Deseja realmente remover este endereço?", hasNegativeButton = true, hasPositiveButton = true, negativeTitle = "Agora não", positiveTitle = "Sim, Remover", action = 830)
    }

    /**
     * Sets the default through the view model without reloading the list here.
     */
    @org.greenrobot.eventbus.Subscribe
    fun onEvent(event: AddressEventMarkAsDefault) {
        val data = event.data
        val id = data.id!!.toInt()
        viewModel.viewModelScope.launch {
            viewModel.markAddressAsDefault(id)
        }
    }

    // Like generated view binding: fails with the resource name of the missing view
    private fun <T : View> requireChild(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
