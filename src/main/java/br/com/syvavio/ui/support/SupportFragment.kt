/*
 * Shows the support screen. onCreateView inflates the layout, requires all nine action text views
 * and keeps them in binding. onViewCreated observes the shared HomeVm message through
 * SupportLinkBinder and sets that message to the chat URL or null. It then gives each action view
 * a listener holding this fragment and a number. Because binding is lateinit, onViewCreated
 * depends on onCreateView having run first.
 */
package br.com.syvavio.ui.support

import ui.actions.ClickHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import app.base.ui.BaseFragment
import app.bindings.ProductWarnMeBinding
import br.com.syvavio.app.R
import app.cart.ClickDispatcher
import app.cart.MultiClickListener
import app.cart.SwitchClickListener
import app.cart.ViewActionClickListener
import app.checkout.handlers.MultiClickListener as ActionClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.support.SupportFragmentClickListener
import app.support.SupportLinkBinder
import app.viewmodels.HomeVm

class SupportFragment : BaseFragment() {

    /**
     * sharedViewModel returns the HomeVm scoped to the host activity, so other screens of that
     * activity see the same message.
     */
    private val viewModel: HomeVm by sharedViewModel()

    lateinit var binding: ProductWarnMeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.support_fragment, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun requiredTextView(id: Int): TextView =
            ViewBindings.findChildViewById<TextView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val tvSupportActionChat = requiredTextView(R.id.tvSupportActionChat)
        val tvSupportActionEmail = requiredTextView(R.id.tvSupportActionEmail)
        val tvSupportActionFAQ = requiredTextView(R.id.tvSupportActionFAQ)
        val tvSupportActionFreeShippingQuestions = requiredTextView(R.id.tvSupportActionFreeShippingQuestions)
        val tvSupportActionHowToBuy = requiredTextView(R.id.tvSupportActionHowToBuy)
        val tvSupportActionPromos = requiredTextView(R.id.tvSupportActionPromos)
        val tvSupportActionShippingQuestions = requiredTextView(R.id.tvSupportActionShippingQuestions)
        val tvSupportActionTalkSidney = requiredTextView(R.id.tvSupportActionTalkSidney)
        val tvSupportActionWorkWithus = requiredTextView(R.id.tvSupportActionWorkWithus)

        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        val rootView = view as LinearLayout
        // Arguments are positional, so their order must match the binding constructor's parameter
        // order.
        binding = ProductWarnMeBinding(
            rootView,
            tvSupportActionChat,
            tvSupportActionEmail,
            tvSupportActionFAQ,
            tvSupportActionFreeShippingQuestions,
            tvSupportActionHowToBuy,
            tvSupportActionPromos,
            tvSupportActionShippingQuestions,
            tvSupportActionTalkSidney,
            tvSupportActionWorkWithus
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Using viewLifecycleOwner ties the observer to this view, so a recreated view does not
        // keep earlier observers.
        viewModel.message.observe(
            viewLifecycleOwner,
            Observer(SupportLinkBinder(this)::invoke)
        )

        val chatInfo = viewModel.preferencesRepository.getAppSettings()?.chat
        // Missing settings, missing chat info or a missing ativo flag all count as inactive.
        val isChatActive = chatInfo?.ativo ?: false
        val chatUrl = chatInfo?.url ?: ""

        // A URL is set only when chat is active and the URL is non-empty; ativo true with an empty
        // url gives null.
        viewModel.mutableMessage.value = when{

            (isChatActive && chatUrl.isNotEmpty()) -> chatUrl
            else -> null
        }

        // Each listener gets this fragment and a number; what each number triggers is decided
        // inside the listener classes.
        binding.tvSupportActionFAQ.setOnClickListener(SupportFragmentClickListener(this, 0))
        binding.tvSupportActionEmail.setOnClickListener(ClickHandler(9, this))
        binding.tvSupportActionHowToBuy.setOnClickListener(ActionClickListener(9, this))
        binding.tvSupportActionShippingQuestions.setOnClickListener(ViewActionClickListener(9, this))
        binding.tvSupportActionFreeShippingQuestions.setOnClickListener(SwitchClickListener(14, this))
        binding.tvSupportActionTalkSidney.setOnClickListener(ClickDispatcher(12, this))
        binding.tvSupportActionPromos.setOnClickListener(MultiClickListener(13, this))
        binding.tvSupportActionWorkWithus.setOnClickListener(SupportFragmentClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val CLASS_INIT = 0
        const val COMPANION_MARKER = 0
    }
}
