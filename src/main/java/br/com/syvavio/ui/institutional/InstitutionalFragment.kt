package br.com.syvavio.ui.institutional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.ui.BaseFragment
import app.bindings.InstitutionalBinding
import br.com.syvavio.app.R

class InstitutionalFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InstitutionalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = InstitutionalBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Wires each institutional entry to its own screen.
    override fun onResume() {
        super.onResume()
        binding.aboutUs.setOnClickListener {
            // Each action id must be defined from this destination in the navigation graph, or
            // navigate throws.
            findNavController().navigate(R.id.action_institutionalFragment_to_aboutUsFragment)
        }
        binding.press.setOnClickListener {
            findNavController().navigate(R.id.action_institutionalFragment_to_pressFragment)
        }
        binding.etical.setOnClickListener {
            findNavController().navigate(R.id.action_institutionalFragment_to_eticalFragment)
        }
        binding.securityPrivacy.setOnClickListener {
            findNavController().navigate(R.id.action_institutionalFragment_to_securityPrivacyFragment)
        }
        binding.partners.setOnClickListener {
            findNavController().navigate(R.id.action_institutionalFragment_to_partnersFragment)
        }
        binding.socialResponsability.setOnClickListener {
            findNavController().navigate(R.id.action_institutionalFragment_to_socialResponsabilityFragment)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val COMPANION_MARKER = 0
    }
}
