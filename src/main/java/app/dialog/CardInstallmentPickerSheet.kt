/*
 * A bottom sheet that lists card installment options and publishes the chosen one. onCreate copies
 * the serialized installment list out of the arguments, and onCreateView inflates the layout and
 * checks it into a ResultsBinding. onViewCreated then restyles the sheet's container, lets the
 * header close the sheet, and feeds the list into a RecyclerView adapter. A pick is not returned
 * to a listener; it is posted as a CardInstallmentEvent on the default EventBus, and the sheet
 * then dismisses itself.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.bindings.ResultsBinding
import app.events.CardInstallmentEvent
import app.views.ViewUtils
import br.com.syvavio.app.R
import payment.PaymentInstallmentData

class CardInstallmentPickerSheet : BaseBottomSheet() {
    private lateinit var binding: ResultsBinding
    private val installments = ArrayList<PaymentInstallmentData>()

    companion object {
        const val DEFAULT_CODE = 0
        const val COMPANION_MARKER = 0
        const val CLASS_INIT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The argument must hold an ArrayList under "ExtraCardInstallment"; if the key is absent,
        // the cast of null throws and the sheet is not created.
        installments.addAll(requireArguments().getSerializable("ExtraCardInstallment") as ArrayList<PaymentInstallmentData>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.card_installment_picker_fragment_bottom_sheet, container, false)
        // Look up every child view; the last id tried is the one reported as missing
        var missingId = R.id.rvCardInstallmentPicker
        val rvPicker = ViewUtils.findChildViewById(view, missingId) as RecyclerView?
        if (rvPicker != null) {
            missingId = R.id.tvCardInstallmentHeaderClose
            val tvClose = ViewUtils.findChildViewById(view, missingId) as TextView?
            if (tvClose != null) {
                val root = view as LinearLayout
                binding = ResultsBinding(root, rvPicker, tvClose, 0)
                return root
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent is the sheet's container, whose layout params must be CoordinatorLayout
        // params for this cast. It is made transparent and given side margins from
        // activity_horizontal_margin, with zero top and bottom margins.
        requireView().parent.let{
            val view = (it as View)
            view.setBackgroundColor(Color.TRANSPARENT)

            val params = view.layoutParams as CoordinatorLayout.LayoutParams
            params.setMargins(
                resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0,
                resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0
            )

            view.layoutParams = params
        }

        binding.titleText.setOnClickListener {
            // Closing from the header posts no event. dismissAllowingStateLoss avoids the
            // exception that dismiss throws after the host's state has been saved.
            dismissAllowingStateLoss()
        }

        // A tap posts the chosen installment before dismissing, so subscribers receive it even
        // though the sheet then closes.
        val adapter = InstallmentPickerAdapter { installment ->
            org.greenrobot.eventbus.EventBus.getDefault().post(CardInstallmentEvent(installment))
            dismiss()
        }
        // The adapter gets its own copy of the installments, followed by a full refresh.
        adapter.adapterData.clear()
        adapter.adapterData.addAll(installments)
        adapter.notifyDataSetChanged()
        val manager = androidx.recyclerview.widget.LinearLayoutManager(requireContext(), androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)

        binding.resultsList.layoutManager = manager
        binding.resultsList.adapter = adapter
    }
}
