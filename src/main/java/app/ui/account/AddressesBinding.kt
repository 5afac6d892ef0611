package app.ui.account

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

/**
 * Views of user_account_item_addresses_fragment (AddressesFragment): the address list and the
 * button that adds one.
 */
class AddressesBinding(
    val parent: NestedScrollView,
    val btUserAddressesAddNew: MaterialButton,
    val rvAccountUserAddresses: RecyclerView
) {
    val root: NestedScrollView get() = parent
}
