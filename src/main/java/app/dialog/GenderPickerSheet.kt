/*
 * Shows a bottom sheet with three gender options and a close control, and reports the choice
 * through the message bus. onCreateView makes the dialog window transparent, checks that all four
 * child views exist and stores them in the binding that onViewCreated later wires up. Each option
 * posts a GenderSelectionEvent with a numeric code and closes the sheet, while the close control
 * only dismisses.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.bindings.GenderPickerBinding
import app.events.GenderSelectionEvent
import app.messaging.MessageBus
import app.views.ViewUtils
import br.com.syvavio.app.R

/**
 * Bottom sheet to select a gender.
 */
class GenderPickerSheet : BaseBottomSheet() {

    companion object {
        const val DEFAULT_FLAGS = 0
        const val COMPANION_MARKER = 0
    }

    lateinit var binding: GenderPickerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dialog is null when the fragment is not shown as a dialog, and the safe call then skips
        // the transparent background.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val view = inflater.inflate(R.layout.gender_picker_fragment_bottom_sheet, container, false)
        // Id of the child view being looked up, reported when it is missing
        var missingId = R.id.tvGenderFemale
        val female: TextView? = ViewUtils.findChildViewById(view, R.id.tvGenderFemale)
        // Lookups run in the order female, close, male, others, and missingId is set before each
        // one. If male is missing, for example, the message names tvGenderMale and others is never
        // checked.
        if (female != null) {
            missingId = R.id.tvGenderHeaderClose
            val headerClose: TextView? = ViewUtils.findChildViewById(view, R.id.tvGenderHeaderClose)
            if (headerClose != null) {
                missingId = R.id.tvGenderMale
                val male: TextView? = ViewUtils.findChildViewById(view, R.id.tvGenderMale)
                if (male != null) {
                    missingId = R.id.tvGenderOthers
                    val others: TextView? = ViewUtils.findChildViewById(view, R.id.tvGenderOthers)
                    if (others != null) {
                        val root = view as LinearLayout
                        binding = GenderPickerBinding(root, female, headerClose, male, others)
                        return root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireView().parent as View).apply {
            setBackgroundColor(Color.TRANSPARENT)
            // The cast throws unless the sheet's container has CoordinatorLayout params. The left
            // and right margins share one dimension, and the vertical margins are zero.
            val lp = layoutParams as CoordinatorLayout.LayoutParams
            lp.setMargins(
                this@GenderPickerSheet.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0,
                this@GenderPickerSheet.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0)
            // Reassigning the params applies the new margins.
            layoutParams = lp
        }
        binding.headerClose.setOnClickListener { dismiss() }
        binding.male.setOnClickListener {
            // Codes: male posts 0, female posts 1 and others posts 2.
            MessageBus.instance().post(GenderSelectionEvent(0))
            dismiss()
        }
        binding.female.setOnClickListener {
            MessageBus.instance().post(GenderSelectionEvent(1))
            dismiss()
        }
        binding.others.setOnClickListener {
            MessageBus.instance().post(GenderSelectionEvent(2))
            dismiss()
        }
    }

}
