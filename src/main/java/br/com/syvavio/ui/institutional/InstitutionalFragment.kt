/*
 * Inflates the institutional screen and, on each resume, gives six entries a click listener that
 * builds a new handler object from an integer code and this fragment, then passes it the clicked
 * view. The binding set in onCreateView must exist before onResume runs, which the fragment
 * lifecycle ensures.
 */
package br.com.syvavio.ui.institutional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.ui.BaseFragment
import app.bindings.InstitutionalBinding
import app.cart.ClickDispatcher
import app.cart.SwitchClickListener
import br.com.syvavio.app.R

class InstitutionalFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InstitutionalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = InstitutionalBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Wires each institutional entry to its page on the store's site.
    override fun onResume() {
        super.onResume()
        // setOnClickListener replaces any earlier listener, so running this on every resume still
        // leaves one listener per entry; each click constructs a fresh handler rather than reusing
        // one.
        binding.aboutUs.setOnClickListener {
            SwitchClickListener(8, this).onClick(it)
        }
        binding.press.setOnClickListener {
            ClickDispatcher(7, this).onClick(it)
        }
        binding.etical.setOnClickListener {
            app.cart.MultiClickListener(9, this).onClick(it)
        }
        binding.securityPrivacy.setOnClickListener {
            app.catalog.ClickHandler(8, this).onClick(it)
        }
        binding.partners.setOnClickListener {
            ui.actions.ClickHandler(6, this).onClick(it)
        }
        binding.socialResponsability.setOnClickListener {
            app.checkout.handlers.MultiClickListener(4, this).onClick(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val COMPANION_MARKER = 0
    }
}
