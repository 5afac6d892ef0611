/*
 * Shows a bottom sheet listing every State value and reports the tapped one through the message
 * bus. onCreateView inflates the layout, checks that the list and close views exist and builds the
 * binding, and onViewCreated then reads that binding, so the two must run in that order. Tapping a
 * row posts a StateSelectionEvent and dismisses the sheet, while the close view only dismisses.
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
import androidx.navigation.l_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.enums.State
import app.events.StateSelectionEvent
import app.messaging.MessageBus
import app.views.ViewUtils
import br.com.syvavio.app.R

/**
 * Bottom sheet to pick the state of an address.
 */
class AddressStatePickerSheet : BaseBottomSheet() {

    /**
     * Assigned only in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: l_2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.address_state_picker_fragment_bottom_sheet, container, false)
        // Id of the child view being looked up, reported when it is missing
        var missingId = R.id.rvStatePicker
        val recyclerView: RecyclerView? = ViewUtils.findChildViewById(view, R.id.rvStatePicker)
        // missingId is advanced before each lookup, so if the list is found but the close view is
        // not, the exception names tvStateHeaderClose.
        if (recyclerView != null) {
            missingId = R.id.tvStateHeaderClose
            val headerClose: TextView? = ViewUtils.findChildViewById(view, R.id.tvStateHeaderClose)
            if (headerClose != null) {
                binding = l_2(view as LinearLayout, recyclerView, headerClose, 1)
                return binding.b as LinearLayout
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireView().parent as View).apply {
            setBackgroundColor(Color.TRANSPARENT)
            // The cast throws unless the sheet's container has CoordinatorLayout params. The same
            // horizontal margin goes on the left and right, and zero on top and bottom.
            val lp = layoutParams as CoordinatorLayout.LayoutParams
            lp.setMargins(
                this@AddressStatePickerSheet.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0,
                this@AddressStatePickerSheet.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0
            )
            // Reassigning the params makes the container lay out again with the new margins.
            layoutParams = lp
        }
        (binding.d as TextView).setOnClickListener { dismiss() }

        val data = mutableListOf<State>()
        data.addAll(State.values())

        val adapter = StatePickerAdapter {
            // The callback receives the tapped item and posts it before closing the sheet.
            MessageBus.instance().post(StateSelectionEvent(it))
            dismiss()
        }
        // Clearing first leaves each State in the list exactly once, in declaration order. The
        // items are changed directly, so notifyDataSetChanged is needed to redraw them.
        with(adapter.items) {
            clear()
            addAll(data)
        }
        adapter.notifyDataSetChanged()

        (binding.c as RecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
    }

}
