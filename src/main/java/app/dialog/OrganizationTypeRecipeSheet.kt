/*
 * Shows a bottom sheet offering three organization types, CRM, CRMV and CRO, plus a close control.
 * onCreateView makes the dialog window transparent, checks that the four child views exist and
 * wraps them in the binding. onViewCreated reads the binding's first to fourth slots and wires
 * them up, so it depends on how that binding was built. Choosing a type posts an
 * OrgTypeRecipeSelectionEvent carrying the type's text and dismisses the sheet.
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
import app.bindings.OrganizationTypeRecipeBinding
import app.events.OrgTypeRecipeSelectionEvent
import app.messaging.MessageBus
import app.views.ViewUtils
import br.com.syvavio.app.R

/**
 * Show the user a bottom sheet to let him select the organization type.
 */
class OrganizationTypeRecipeSheet : BaseBottomSheet() {

    /**
     * onViewCreated treats first as the close control and second to fourth as the CRM, CRMV and
     * CRO options.
     */
    lateinit var binding: OrganizationTypeRecipeBinding

    companion object {
        const val DEFAULT_FLAGS: Int = 0
        const val CLASS_INIT: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val view = inflater.inflate(R.layout.organization_type_recipe_fragment_bottom_sheet, container, false)
        // Id of the child view being looked up, reported when it is missing
        var missingId = R.id.tvGenderHeaderClose
        // The close control is looked up by the tvGenderHeaderClose id, so this layout must
        // declare a view with that id or inflation fails here.
        val headerClose: TextView? = ViewUtils.findChildViewById(view, R.id.tvGenderHeaderClose)
        if (headerClose != null) {
            missingId = R.id.tvOrgRecipeCRM
            val crm: TextView? = ViewUtils.findChildViewById(view, R.id.tvOrgRecipeCRM)
            if (crm != null) {
                missingId = R.id.tvOrgRecipeCRMV
                val crmv: TextView? = ViewUtils.findChildViewById(view, R.id.tvOrgRecipeCRMV)
                if (crmv != null) {
                    // If crm and crmv exist but cro does not, this last assignment leaves
                    // missingId at tvOrgRecipeCRO, and that name is the one reported.
                    missingId = R.id.tvOrgRecipeCRO
                    val cro: TextView? = ViewUtils.findChildViewById(view, R.id.tvOrgRecipeCRO)
                    if (cro != null) {
                        binding = OrganizationTypeRecipeBinding(view as LinearLayout, headerClose, crm, crmv, cro, 3)
                        return binding.root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireView().parent as View).apply {
            setBackgroundColor(Color.TRANSPARENT)
            // The cast throws unless the sheet's container has CoordinatorLayout params. The same
            // horizontal margin is applied on both sides, and zero on top and bottom.
            val lp = layoutParams as CoordinatorLayout.LayoutParams
            lp.setMargins(
                this@OrganizationTypeRecipeSheet.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0,
                this@OrganizationTypeRecipeSheet.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0)
            layoutParams = lp
        }
        // Here first is wired as the close control, and only the other three slots post an event.
        binding.first.setOnClickListener { dismiss() }
        binding.second.setOnClickListener {
            // Codes follow the order of the binding arguments: second (crm) 0, third (crmv) 1,
            // fourth (cro) 2, posted as "CRM", "CRMV" and "CRO".
            MessageBus.instance().post(OrgTypeRecipeSelectionEvent("CRM"))
            dismiss()
        }
        binding.third.setOnClickListener {
            MessageBus.instance().post(OrgTypeRecipeSelectionEvent("CRMV"))
            dismiss()
        }
        binding.fourth.setOnClickListener {
            MessageBus.instance().post(OrgTypeRecipeSelectionEvent("CRO"))
            dismiss()
        }
    }

}
