/*
 * A dialog that lets the user type a new quantity for one ShoppingCartItem, read as a serialized
 * argument and prefilled with its current quantity. The listener comes from the parent fragment or
 * the host context, and it is cleared when the view is destroyed. The buttons only set
 * submitOnDismiss and dismiss, and onDismiss does the work: it reports a quantity only when that
 * flag is set and the text parses as an Int. Cancel, an outside tap or a back press all close the
 * dialog without a callback.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.bindings.CartQuantityDialogBinding
import app.cart2.ShoppingCartItem
import app.views.ViewUtils
import br.com.syvavio.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

class CartQuantityDialog: DialogFragment() {
    /**
     * Starts false, so any close that is not the OK button submits nothing.
     */
    var submitOnDismiss = false
    private var cartProduct: ShoppingCartItem? = null

    interface Listener {
        fun onQuantityChanged(product: ShoppingCartItem, quantity: Int)
    }

    private var listener: Listener? = null

    private lateinit var binding : CartQuantityDialogBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = when {
            parentFragment != null -> parentFragment as Listener
            else -> context as Listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is non-null, so a missing product argument throws here, during creation.
        cartProduct = requireArguments().getSerializable(EXTRA_CART_PRODUCT) as ShoppingCartItem
        requireArguments().getInt(EXTRA_DIALOG_CALLBACK_CODE, DEFAULT_CODE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)
        val view = inflater.inflate(R.layout.cart_quantity_picker_dialog_fragment, container, false)
        // Look up every child view; the last id tried is the one reported as missing
        var missingId = R.id.btContextualActionCancel
        val btCancel = ViewUtils.findChildViewById(view, missingId) as MaterialButton?
        if (btCancel != null) {
            missingId = R.id.btContextualActionOK
            val btOK = ViewUtils.findChildViewById(view, missingId) as MaterialButton?
            if (btOK != null) {
                missingId = R.id.cvWrapperContextualMessage
                val cvWrapper = ViewUtils.findChildViewById(view, missingId) as MaterialCardView?
                if (cvWrapper != null) {
                    missingId = R.id.etNewCartQuantity
                    val etQuantity = ViewUtils.findChildViewById(view, missingId) as EditText?
                    if (etQuantity != null) {
                        missingId = R.id.tvContextualTitle
                        val tvTitle = ViewUtils.findChildViewById(view, missingId) as TextView?
                        if (tvTitle != null) {
                            missingId = R.id.viewContextualActionCancel
                            val cancelWrapper = ViewUtils.findChildViewById(view, missingId) as FrameLayout?
                            if (cancelWrapper != null) {
                                val root = view as FrameLayout
                                binding = CartQuantityDialogBinding(root, btCancel, btOK, cvWrapper, etQuantity, tvTitle, cancelWrapper)
                                return root
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        listener = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cartProduct?.let{
            // Prefills the field with the item's current quantity, so pressing OK without editing
            // reports that same value back.
            binding.etNewCartQuantity.setText(it.getQuantidade().toString())
        }

        binding.btContextualActionCancel.setOnClickListener {
            submitOnDismiss = false
            dismiss()
        }
        binding.btContextualActionOK.setOnClickListener {
            submitOnDismiss = true
            dismiss()
        }
    }

    /**
     * The text is trimmed before parsing. "  12 " reports 12, and "-3" parses and is reported as
     * is. An empty field reports nothing, and "abc" or a value above Int range throws
     * NumberFormatException, which is caught and printed without any callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if(submitOnDismiss) {
            val strQuantity = binding.etNewCartQuantity.text.toString().trim()
            if (strQuantity.isNotEmpty()) {
                try {
                    val quantity = strQuantity.toInt()
                    // Nothing is reported when either the product or the listener is null; the
                    // listener becomes null after onDestroyView.
                    cartProduct?.let { listener?.onQuantityChanged(it, quantity)}

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        private const val EXTRA_CART_PRODUCT = "ExtraCartProduct"
        private const val EXTRA_DIALOG_CALLBACK_CODE = "ExtraDialogCallbackCode"

        const val DEFAULT_CODE = 0
    }
}
