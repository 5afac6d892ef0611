/*
 * A dialog fragment that shows a title, a message, an OK button and an optional cancel button, in
 * either a horizontal or a vertical action row, and tells a Listener how it was closed.
 * newInstance packs every setting into the arguments Bundle, and onCreate reads them back into
 * fields, so the settings survive the fragment being recreated. onAttach finds the listener,
 * onCreateView inflates the layout and checks it into a binding, and onViewCreated applies the
 * settings and wires the buttons. Each button sets okClicked or cancelClicked before dismissing,
 * and onDismiss turns those flags into exactly one Listener call carrying the callback code.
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
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.bindings.ActionMessageDialogBinding
import androidx.core.content.ContextCompat as ColorResolver
import util.ViewUtils
import br.com.syvavio.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

class ActionMessageDialog: DialogFragment() {
    private var showCancelAction = false
    private var isExclude = false
    private var callbackCode = DEFAULT_CODE
    /**
     * Both flags are public fields so Java code can read and set them directly. When both are
     * false at dismissal, for example after a tap outside the dialog or a back press, the close is
     * reported as onDismissed.
     */
    @JvmField var okClicked = false
    @JvmField var cancelClicked = false

    /** The OK and cancel taps, as the Java click handler records them before dismissing. */
    var actionConfirmed: Boolean
        get() = okClicked
        set(value) {
            okClicked = value
        }

    /**
     * Mirrors cancelClicked in the same way that actionConfirmed mirrors okClicked.
     */
    var actionCancelled: Boolean
        get() = cancelClicked
        set(value) {
            cancelClicked = value
        }
    /**
     * These defaults only last until onCreate replaces them with the argument values.
     */
    private var actionsVertical = false
    private var dialogTitle = ""
    private var dialogMessage = ""
    private var cancelText = ""
    private var okText = "OK"

    /**
     * onDismiss calls one of these per dismissal, passing the code given to newInstance, so one
     * host showing several dialogs can tell them apart.
     */
    interface Listener {
        fun onOk(callbackCode: Int)
        fun onDismissed(callbackCode: Int)
        fun onCancel(callbackCode: Int)
    }

    private var listener: Listener? = null

    private lateinit var binding :ActionMessageDialogBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence over the host context. If the chosen object does
        // not implement Listener, the cast throws ClassCastException at attach time.
        listener = when {
            parentFragment != null -> parentFragment as Listener
            else -> context as Listener
        }
    }

    /**
     * requireArguments throws IllegalStateException when no Bundle was set, so instances are
     * expected to come from newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showCancelAction = requireArguments().getBoolean(EXTRA_SHOW_CANCEL_ACTION)
        isExclude = requireArguments().getBoolean(EXTRA_IS_EXCLUDE)

        dialogTitle = requireArguments().getString(EXTRA_TEXT_DIALOG_TITLE, "")
        dialogMessage = requireArguments().getString(EXTRA_TEXT_DIALOG_MESSAGE, "")
        cancelText = requireArguments().getString(EXTRA_TEXT_ACTION_CANCEL, "")
        // This getString fallback replaces the field's initial "OK" with an empty string when the
        // key is absent; newInstance always stores the key, with "OK" as its own default.
        okText = requireArguments().getString(EXTRA_TEXT_ACTION_OK, "")
        callbackCode = requireArguments().getInt(EXTRA_DIALOG_CALLBACK_CODE, DEFAULT_CODE)
        actionsVertical = requireArguments().getBoolean(EXTRA_DIALOG_ACTIONS_VERTICAL, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background means only the inflated layout draws behind the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // An outside tap closes the dialog with neither click flag set, so onDismiss reports
        // onDismissed.
        dialog?.setCanceledOnTouchOutside(true)
        val view = inflater.inflate(R.layout.action_message_dialog_fragment, container, false)
        // Look up every child view; the last id tried is the one reported as missing
        var missingId = R.id.btContextualActionCancel
        val btCancel = ViewUtils.findChildViewById(view, missingId) as MaterialButton?
        if (btCancel != null) {
            missingId = R.id.btContextualActionCancelVertical
            val btCancelVertical = ViewUtils.findChildViewById(view, missingId) as MaterialButton?
            if (btCancelVertical != null) {
                missingId = R.id.btContextualActionOK
                val btOK = ViewUtils.findChildViewById(view, missingId) as MaterialButton?
                if (btOK != null) {
                    missingId = R.id.btContextualActionOKVertical
                    val btOKVertical = ViewUtils.findChildViewById(view, missingId) as MaterialButton?
                    if (btOKVertical != null) {
                        missingId = R.id.cvWrapperContextualMessage
                        val cvWrapper = ViewUtils.findChildViewById(view, missingId) as MaterialCardView?
                        if (cvWrapper != null) {
                            missingId = R.id.layoutContextualActionsHorizontal
                            val layoutHorizontal = ViewUtils.findChildViewById(view, missingId) as LinearLayout?
                            if (layoutHorizontal != null) {
                                missingId = R.id.layoutContextualActionsVertical
                                val layoutVertical = ViewUtils.findChildViewById(view, missingId) as LinearLayout?
                                if (layoutVertical != null) {
                                    missingId = R.id.tvContextualMessage
                                    val tvMessage = ViewUtils.findChildViewById(view, missingId) as TextView?
                                    if (tvMessage != null) {
                                        missingId = R.id.tvContextualTitle
                                        val tvTitle = ViewUtils.findChildViewById(view, missingId) as TextView?
                                        if (tvTitle != null) {
                                            missingId = R.id.viewContextualActionCancel
                                            // This wrapper is only checked for presence and is not
                                            // kept in the binding; onViewCreated looks it up again
                                            // by id.
                                            if ((ViewUtils.findChildViewById(view, missingId) as FrameLayout?) != null) {
                                                // The layout root must be a FrameLayout, or this
                                                // cast throws ClassCastException.
                                                val root = view as FrameLayout
                                                binding = ActionMessageDialogBinding(
                                                    root, btCancel, btCancelVertical, btOK, btOKVertical,
                                                    cvWrapper, layoutHorizontal, layoutVertical, tvMessage, tvTitle
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if only tvContextualTitle is missing,
        // missingId still holds R.id.tvContextualTitle, and that resource name appears in the
        // message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // onDismiss calls the listener through a safe call, so a dismissal arriving after the view
        // is gone reaches no host.
        listener = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Set once the dialog's window is showing, so the dialog spans the full width and is only
        // as tall as its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Exactly one action row is visible. With actionsVertical true, only the vertical buttons
        // show, though the horizontal ones still get their text and click listeners below.
        view.findViewById<View>(R.id.layoutContextualActionsVertical).visibility =
            if (actionsVertical) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.layoutContextualActionsHorizontal).visibility =
            if (!actionsVertical) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tvContextualTitle).text = dialogTitle
        view.findViewById<TextView>(R.id.tvContextualMessage).text = dialogMessage

        val btCxActionCancel = view.findViewById<MaterialButton>(R.id.btContextualActionCancel)
        val btCxActionCancelVertical = view.findViewById<MaterialButton>(R.id.btContextualActionCancelVertical)
        val btnCxActionOK = view.findViewById<MaterialButton>(R.id.btContextualActionOK)
        val btnCxActionOKVertical = view.findViewById<MaterialButton>(R.id.btContextualActionOKVertical)

        // The cancel buttons are only ever made visible here. With showCancelAction false, they
        // keep whatever visibility the layout gives them.
        if(showCancelAction) {
            if(actionsVertical) {
                btCxActionCancelVertical.visibility = View.VISIBLE
                btCxActionCancelVertical.text = cancelText
            } else {
                // The horizontal row also reveals the viewContextualActionCancel wrapper alongside
                // its button; the vertical row has no such wrapper.
                view.findViewById<View>(R.id.viewContextualActionCancel).visibility = View.VISIBLE
                btCxActionCancel.visibility = View.VISIBLE
                btCxActionCancel.text = cancelText
            }
        }

        // Both OK buttons are tinted with colorRedDiscount whichever row is visible, so switching
        // orientation keeps the tint.
        if(isExclude) {
            btnCxActionOK.backgroundTintList = ColorResolver.getColorStateList(requireContext(), R.color.colorRedDiscount)
            btnCxActionOKVertical.backgroundTintList = ColorResolver.getColorStateList(requireContext(), R.color.colorRedDiscount)

        }
        btnCxActionOK.text = okText
        btnCxActionOKVertical.text = okText

        // The binding buttons are the same views found by id above. Every handler only sets a flag
        // and dismisses, and the Listener is called from onDismiss.
        binding.btContextualActionCancelVertical.setOnClickListener{
            cancelClicked = true//needed later for listener callback
            dismiss()
        }
        binding.btContextualActionCancel.setOnClickListener{
            cancelClicked = true//needed later for listener callback
            dismiss()
        }
        binding.btContextualActionOKVertical.setOnClickListener{
            okClicked = true//needed later for listener callback
            dismiss()
        }
        binding.btContextualActionOK.setOnClickListener {
            okClicked = true//needed later for listener callback
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // okClicked is checked first, so if both flags were ever true, only onOk would fire. With
        // no listener attached, no callback runs.
        when {
            okClicked -> {
                listener?.onOk(callbackCode)
            }
            cancelClicked -> {
                listener?.onCancel(callbackCode)
            }
            else -> {
                listener?.onDismissed(callbackCode)
            }
        }
    }

    /**
     * The keys are private, so callers set the arguments through newInstance.
     */
    companion object Factory {
        private const val EXTRA_SHOW_CANCEL_ACTION = "ExtraShowCancelAction"
        private const val EXTRA_IS_EXCLUDE = "ExtraIsExclude"
        private const val EXTRA_TEXT_DIALOG_TITLE = "ExtraTextDialogTitle"
        private const val EXTRA_TEXT_DIALOG_MESSAGE = "ExtraTextDialogMessage"
        private const val EXTRA_TEXT_ACTION_CANCEL = "ExtraTextAtionCancel"
        private const val EXTRA_TEXT_ACTION_OK = "ExtraTextAtionOK"
        private const val EXTRA_DIALOG_CALLBACK_CODE = "ExtraDialogCallbackCode"
        private const val EXTRA_DIALOG_ACTIONS_VERTICAL = "ExtraDialogActionsVertical"
        private const val EXTRA_SHOW_TITLE_LOGO = "ExtraDialogShowTitleLogo"

        const val DEFAULT_CODE = 0
        const val COMPANION_MARKER = 0

        /**
         * actionsVertical has no default and comes last, so a caller relying on the defaults must
         * name it. For example, newInstance("T", "M", true, false, actionsVertical = true) stores
         * an empty cancel text, "OK" as the OK text and callback code 0.
         */
        fun newInstance(
            textTitle: String,
            textMessage: String,
            showCancelAction: Boolean,
            isExclude: Boolean,
            textActionCancel: String = "",
            textActionOK: String = "OK",
            callbackCode: Int = DEFAULT_CODE,
            actionsVertical: Boolean
        ): ActionMessageDialog {

            val dialog = ActionMessageDialog()
            val args = Bundle()

            args.putBoolean(EXTRA_SHOW_CANCEL_ACTION, showCancelAction)
            args.putBoolean(EXTRA_IS_EXCLUDE, isExclude)
            args.putString(EXTRA_TEXT_DIALOG_TITLE, textTitle)
            args.putString(EXTRA_TEXT_DIALOG_MESSAGE, textMessage)
            args.putString(EXTRA_TEXT_ACTION_CANCEL, textActionCancel)
            args.putString(EXTRA_TEXT_ACTION_OK, textActionOK)
            args.putInt(EXTRA_DIALOG_CALLBACK_CODE, callbackCode)
            args.putBoolean(EXTRA_DIALOG_ACTIONS_VERTICAL, actionsVertical)
            args.putBoolean(EXTRA_SHOW_TITLE_LOGO, false)
            dialog.arguments = args
            return dialog
        }
    }
}
