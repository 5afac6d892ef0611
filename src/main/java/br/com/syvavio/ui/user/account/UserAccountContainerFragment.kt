/*
 * Hosts the account screen, a tab layout over a view pager, and makes sure a user is signed in
 * before showing their data. If the preferences repository reports no login, the fragment starts
 * the sign-in activity for a result with request code 1001. A RESULT_OK reply posts the stored
 * user to the view model, and any other result pops the back stack. When the user is already
 * logged in, the stored user is posted straight away. The nested pager adapter supplies two pages,
 * personal data and addresses.
 */
package br.com.syvavio.ui.user.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.f0_2
import androidx.navigation.w_2
import androidx.viewpager.widget.ViewPager
import app.base.ui.BaseFragment
import bindings.UserAccountBinding
import br.com.syvavio.app.R
import br.com.syvavio.ui.user.auth.UserAuthActivity
import com.google.android.material.tabs.TabLayout
import app.product.ui.ScreenObserver
import app.ui.account.AddressesFragment
import app.ui.account.UserAccountFragment
import utils.ViewUtils
import app.viewmodels.UserSettingsViewModel

class UserAccountContainerFragment : BaseFragment() {

    companion object {
        const val INITIAL_PAGE = 0
    }

    val viewModel by lazy {
        ViewUtils.getViewModel(this, UserSettingsViewModel::class, null, null)
    }
    lateinit var binding: UserAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.user_account_fragment, container, false)
        // Set to each ID just before that ID is looked up, so at the throw below it holds the
        // first view that was not found.
        var missingId = R.id.tabLayoutAccount
        val tabLayout = ViewUtils.findChildViewById<TabLayout>(view, R.id.tabLayoutAccount)
        if (tabLayout != null) {
            missingId = R.id.vpagerAccount
            val pager = ViewUtils.findChildViewById<ViewPager>(view, R.id.vpagerAccount)
            if (pager != null) {
                // Both children were found; the root must be a ConstraintLayout, or the cast
                // throws.
                val root = view as ConstraintLayout
                binding = UserAccountBinding(root, tabLayout, pager)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is registered first, so a user posted later, now or after sign-in, reaches
        // the screen through it.
        viewModel.user.observe(viewLifecycleOwner, ScreenObserver(1, this))

        if (!viewModel.preferencesRepository.isLoggedIn()) {
            startActivityForResult(
                UserAuthActivity.IntentBuilder.createIntent(requireContext()),
                1001
            )
        } else {
            // postValue delivers the value on the main thread later rather than setting it at
            // once; a null stored user posts nothing.
            viewModel.preferencesRepository.getUser()?.let { viewModel.mutableUser.postValue(it) }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the sign-in request started in onViewCreated is handled here; other request codes
        // get only the base class handling.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.preferencesRepository.getUser()?.let { viewModel.mutableUser.postValue(it) }
            } else {
                // A cancelled or failed sign-in pops the back stack, so the account screen does
                // not stay open without a user.
                w_2.I(this).popBackStack()
            }
        }
    }

    /**
     * Serves two fixed pages: position 0 is the user's data and any other position is the
     * addresses list. getItem builds a new fragment on each call, and the titles follow the same
     * split.
     */
    class AccountPagerAdapter(fm: FragmentManager) : f0_2(fm) {
        override fun getCount(): Int = 2

        override fun getItem(position: Int): Fragment = if (position == 0) {
            UserAccountFragment()
        } else {
            AddressesFragment()
        }

        override fun getPageTitle(position: Int): CharSequence =
            if (position == 0) "Meus Dados" else "Meus Endereços"
    }
}
