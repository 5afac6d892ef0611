/*
 * Handles navigation-oriented clicks in one View.OnClickListener, choosing the branch by actionId
 * and casting the two nullable constructor arguments to the types that branch needs. A mismatched
 * pair throws a ClassCastException only when the view is clicked. The branches toggle cart points,
 * forward filter clicks, open the address editor for a result, and follow banner, home or support
 * links. Any id other than 0 to 4 falls through to the support branch.
 */
package app.cart

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.findNavController
import app.bindings.CartFragmentBinding
import app.catalog.FilterAdapter
import app.catalog2.LeanCatalogSort
import app.home.CategoryHorizontalAdapter
import app.home.model.BannerItem
import app.navigation.CartNavigator
import app.navigation.NavigationHelper
import app.user.UserAddress
import app.util.UriParser
import br.com.syvavio.ui.cart.CartFragment
import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity
import br.com.syvavio.ui.home.HomeFragment
import br.com.syvavio.ui.support.SupportFragment
import br.com.syvavio.ui.user.address.AddressActivity
import kotlinx.coroutines.launch

class NavigationClickListener(private val actionId: Int, private val firstArg: Any?, private val secondArg: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when(actionId) {
            0 -> {
                run {
                    val fragment = firstArg as CartFragment
                    val binding = secondArg as CartFragmentBinding
                    val viewModel = fragment.getCartViewModel()
                    // The requested points state is the inverse of the clicked view's current
                    // selection; for example, an unselected view requests true. The view's
                    // selected flag itself is not changed here.
                    val usePoints = !v.isSelected
                    viewModel.viewModelScope.launch { viewModel.switchLiveloPoints(usePoints) }
                    // The checkout button is enabled immediately, before the launched switch
                    // finishes.
                    binding.checkoutButton.isEnabled = true
                }
            }



            1 -> {
                run {
                    val adapter = firstArg as FilterAdapter
                    val item = secondArg as LeanCatalogSort
                    adapter.onItemClick(item)
                }
            }


            2 -> {
                run {
                    val itemView = firstArg as View
                    val item = secondArg as UserAddress

                    val activity = itemView.context as CheckoutChangeAddressActivity
                    val intent = Intent(activity, AddressActivity::class.java)
                    // These extras mark the screen as editing an existing address, carried in
                    // ExtraDataAddress. The result returns to the activity's onActivityResult
                    // under the request code passed below.
                    intent.putExtra("ExtraNewAddress", false)
                    intent.putExtra("ExtraUpdateAddress", true)
                    intent.putExtra("ExtraUpdateCheckoutAddress", false)
                    intent.putExtra("ExtraDataAddress", item)
                    activity.startActivityForResult(intent, 2002)
                }
            }


            3 -> {
                run {
                    val item = firstArg as BannerItem
                    val holder = secondArg as CategoryHorizontalAdapter.CategoryHorizontalViewHolder

                    try {
                        val url = item.url
                        // Only a null URL is skipped. An empty or malformed one is passed on, and
                        // any parse or navigation exception is caught and printed.
                        if (url != null) {
                            holder.itemView.findNavController().navigate(NavDeepLinkRequest.Builder.fromUri(UriParser.parse(url)).build())
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }


            4 -> {
                run {
                    val cronoDeeplink = firstArg as String
                    val fragment = secondArg as HomeFragment
                    // Blank links, whether empty or whitespace only, are ignored.
                    if (!cronoDeeplink.isBlank()) {
                        NavigationHelper.openDeepLink(fragment, Uri.parse(cronoDeeplink))
                    }
                }
            }


            else -> {
                run {
                    val fragment = firstArg as SupportFragment
                    // A null action is passed to CartNavigator unchanged.
                    val action = secondArg as String?
                    CartNavigator.navigateTo(fragment, action)
                }
            }


        }
    }
}
