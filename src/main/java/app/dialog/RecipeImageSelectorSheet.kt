/*
 * Shows a bottom sheet that lets the user pick where a recipe image comes from: camera, gallery or
 * document. onCreateView makes the window transparent, checks that the close control and the three
 * source views exist, and builds the binding that onViewCreated wires up. Each source dismisses
 * the sheet and then calls the matching RecipeSourceListener method, while the close control only
 * dismisses and calls nothing.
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
import app.bindings.RecipeImageSelectorFragmentBottomSheetBinding
import app.views.ViewUtils
import br.com.syvavio.app.R

/**
 * Bottom sheet to choose from where to load the image as recipe.
 */
class RecipeImageSelectorSheet : BaseBottomSheet() {

    lateinit var binding: RecipeImageSelectorFragmentBottomSheetBinding

    /**
     * Exposed as a plain field to Java callers. It is not kept in the arguments or the saved
     * state, so after the system recreates the sheet it is null, and taps only dismiss until a
     * caller sets it again.
     */
    @JvmField
    var listener: RecipeSourceListener? = null

    companion object {
        const val COMPANION_MARKER: Int = 0
        const val DEFAULT_FLAGS: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val view = inflater.inflate(R.layout.recipe_image_selector_fragment_bottom_sheet, container, false)
        // Id of the child view being looked up, reported when it is missing
        var missingId = R.id.tvGenderHeaderClose
        val headerClose: TextView? = ViewUtils.findChildViewById(view, R.id.tvGenderHeaderClose)
        if (headerClose != null) {
            missingId = R.id.tvRecipeFromCamera
            val fromCamera: TextView? = ViewUtils.findChildViewById(view, R.id.tvRecipeFromCamera)
            if (fromCamera != null) {
                missingId = R.id.tvRecipeFromDocument
                val fromDocument: TextView? = ViewUtils.findChildViewById(view, R.id.tvRecipeFromDocument)
                if (fromDocument != null) {
                    // If every view except tvRecipeFromGalley exists, missingId was last set here,
                    // and the exception names that id.
                    missingId = R.id.tvRecipeFromGalley
                    val fromGallery: TextView? = ViewUtils.findChildViewById(view, R.id.tvRecipeFromGalley)
                    if (fromGallery != null) {
                        val root = view as LinearLayout
                        binding = RecipeImageSelectorFragmentBottomSheetBinding(
                            root, headerClose, fromCamera, fromDocument, fromGallery)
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
            // The cast throws unless the sheet's container has CoordinatorLayout params. Equal
            // horizontal margins are applied on both sides, with zero top and bottom.
            val lp = layoutParams as CoordinatorLayout.LayoutParams
            lp.setMargins(
                this@RecipeImageSelectorSheet.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0,
                this@RecipeImageSelectorSheet.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0)
            layoutParams = lp
        }
        binding.headerClose.setOnClickListener { dismiss() }
        binding.tvRecipeFromCamera.setOnClickListener {
            // In all three handlers, dismiss runs before the callback, and a null listener turns
            // the tap into a plain dismiss.
            dismiss()
            listener?.onCameraSelected()
        }
        binding.tvRecipeFromGalley.setOnClickListener {
            dismiss()
            listener?.onGallerySelected()
        }
        binding.tvRecipeFromDocument.setOnClickListener {
            dismiss()
            listener?.onDocumentSelected()
        }
    }

    /**
     * Exactly one method is called for each source tap, and none is called for the close control.
     */
    interface RecipeSourceListener {
        fun onCameraSelected()
        fun onGallerySelected()
        fun onDocumentSelected()
    }

}
