package app.base.ui

import androidx.fragment.app.Fragment
import app.api.NetworkChecker
import app.dialog.ActionMessageDialog
import app.dialog.LoadingDialogFragment
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.StringQualifier
import app.preferences.AnalyticsTracker
import app.preferences.PreferencesHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseFragment : Fragment() {

    val sessionStore: AnalyticsTracker by inject()

    /**
     * Resolved lazily on first access; a definition missing under this exact qualifier name fails
     * there, not at construction.
     */
    val isPersonalBrandFlag: Boolean by inject(StringQualifier("AppPauloMendes"))

    val isStoreBrandFlag: Boolean by inject(StringQualifier("AppSyvavio"))

    /** The store's own brand (AppSyvavio). */
    fun isPrimaryFlavor() = isStoreBrandFlag

    /** The partner brand (AppPauloMendes). */
    fun isSecondaryFlavor() = isPersonalBrandFlag

    /** The cart's names for the two brands: the store's own sells retail, the partner's consultants order. */
    fun isMainStore() = isStoreBrandFlag

    fun isRetailMode() = isStoreBrandFlag

    fun isConsultantMode() = isPersonalBrandFlag

    /** The partner brand's menu has no wishlist. */
    fun isWishlistHidden() = isPersonalBrandFlag

    /** The store's own brand, as the catalog reads it. */
    val isMainBrand: Boolean get() = isStoreBrandFlag

    /** The partner brand, as the catalog reads it. */
    val isPartnerBrand: Boolean get() = isPersonalBrandFlag

    /** The full search (suggestions and barcode) is the store brand's; the partner's is plain. */
    fun isFullSearchEnabled() = isStoreBrandFlag

    /** The wishlist is offered by the store brand only. */
    fun isWishlistEnabled() = isStoreBrandFlag
    fun isPrimaryBrand() = isStoreBrandFlag

    fun isSecondaryBrand() = isPersonalBrandFlag

    /** The store brand's home checks that the stored login has not expired. */
    fun shouldCheckSession() = isStoreBrandFlag

    var loadingDialog: LoadingDialogFragment? = null

    val connectivityChecker: NetworkChecker by inject()

    private val config: PreferencesHolder by inject()

    /** The brands, as the account pages read them. */
    val isPrimaryBrandFlag: Boolean get() = isStoreBrandFlag

    val isPartnerBrandFlag: Boolean get() = isPersonalBrandFlag

    /** The registration asks for the club's RG on the partner brand. */
    fun isRgFieldEnabled() = isPersonalBrandFlag

    /** The store brand signs a new account in once it is registered. */
    fun isAuthFlowEnabled() = isStoreBrandFlag

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * The confirm dialog as the Java helpers call it: the bits of mask put the defaults in
         * place of the arguments, as BaseActivity.showMessageDialog does (1 the title, 4 and 8 the
         * flags, 16 the cancel text, 32 the OK text, 128 the vertical actions). The answer
         * reaches the fragment, which must be an ActionMessageDialog.Listener, with callbackCode.
         */
        @JvmStatic
        fun showMessageWithDefaults(
            fragment: BaseFragment, textTitle: String?, textMessage: String, showCancel: Boolean,
            cancelable: Boolean, textActionCancel: String?, textActionOK: String?, callbackCode: Int,
            actionsVertical: Boolean, mask: Int
        ) {
            try {
                ActionMessageDialog.Factory.newInstance(
                    if (mask and 1 != 0) "Atenção" else textTitle ?: "",
                    textMessage,
                    if (mask and 4 != 0) false else showCancel,
                    if (mask and 8 != 0) false else cancelable,
                    if (mask and 16 != 0) "" else textActionCancel ?: "",
                    if (mask and 32 != 0) "OK" else textActionOK ?: "OK",
                    callbackCode,
                    if (mask and 128 != 0) false else actionsVertical
                ).show(fragment.childFragmentManager, "ContextualMessagesDialogFragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** The same dialog under the other names the Java helpers call. */
        @JvmStatic
        fun showMessage(
            fragment: BaseFragment, textTitle: String?, textMessage: String, showCancel: Boolean,
            cancelable: Boolean, textActionCancel: String?, textActionOK: String?, callbackCode: Int,
            actionsVertical: Boolean, mask: Int
        ) = showMessageWithDefaults(fragment, textTitle, textMessage, showCancel, cancelable, textActionCancel, textActionOK, callbackCode, actionsVertical, mask)

        @JvmStatic
        @JvmName("showMessageWithDefaults\$default")
        fun showMessageWithDefaultsMasked(
            fragment: BaseFragment, textTitle: String?, textMessage: String, showCancel: Boolean,
            cancelable: Boolean, textActionCancel: String?, textActionOK: String?, callbackCode: Int,
            actionsVertical: Boolean, mask: Int
        ) = showMessageWithDefaults(fragment, textTitle, textMessage, showCancel, cancelable, textActionCancel, textActionOK, callbackCode, actionsVertical, mask)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun hideLoading() {
        // Failures are only printed, never rethrown; while loadingDialog is null nothing is
        // called.
        try {
            loadingDialog?.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Método para exibir uma mensagem dialog.
     */
    internal fun showMessageDialog(
        textTitle: String = "Atenção",
        textMessage: String,
        showCancel: Boolean = false,
        cancelable: Boolean = false,
        textActionCancel: String = "",
        textActionOK: String = "OK",
        iconRes: Int,
        hasIcon: Boolean = false
    ) {
        // Errors are printed and swallowed, so callers are not told the dialog failed to appear.
        // Shown as a child, so the dialog's answer reaches this fragment (its Listener).
        try {
            val fragmentManager = childFragmentManager
            ActionMessageDialog.Factory.newInstance(
                textTitle,
                textMessage,
                showCancel,
                cancelable,
                textActionCancel,
                textActionOK,
                iconRes,
                hasIcon
            ).show(fragmentManager, "ContextualMessagesDialogFragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Asks the user to confirm message; the answer reaches this fragment, which must be an
     * ActionMessageDialog.Listener, with requestCode.
     */
    fun showInfo(message: String, callbackTag: Int, requestCode: Int) {
        ActionMessageDialog.Factory.newInstance(
            "Atenção", message, true, false, "Cancelar", "OK", requestCode, false
        ).show(childFragmentManager, callbackTag.toString())
    }

    fun showLoading() {
        try {
            // Each call dismisses the dialog stored before replacing it, so hideLoading dismisses
            // the only one still showing.
            hideLoading()
            loadingDialog = LoadingDialogFragment()
            loadingDialog?.show(parentFragmentManager, "LoadingDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A plain notice under the default title (the cart's error texts). */
    fun showMessage(message: String) = showMessageDialog(textMessage = message, iconRes = -1)

    fun showWarning(message: String) {
        // When offline, the caller's message is dropped and a fixed connectivity text is shown
        // instead.
        if (connectivityChecker.isConnected()) {
            showMessageDialog(
                textMessage = message,
                iconRes = -1,
                textTitle = "Aviso"
            )
        } else {
            showMessageDialog(
                textMessage = "Por favor, verifique sua conexão com a internet e tente novamente! Obrigado.",
                iconRes = -1,
                textTitle = "Aviso"
            )
        }
    }

    /**
     * Asks the user about message; the answer reaches this fragment, which must be an
     * ActionMessageDialog.Listener, with action.
     */
    fun showMessageWithDefaults(
        message: String,
        hasNegativeButton: Boolean = false,
        hasPositiveButton: Boolean = true,
        negativeTitle: String = "Cancelar",
        positiveTitle: String = "OK",
        action: Int = DEFAULT_CODE
    ) {
        ActionMessageDialog.Factory.newInstance(
            "Atenção", message, hasNegativeButton, false, negativeTitle,
            if (hasPositiveButton) positiveTitle else "", action, false
        ).show(childFragmentManager, "ContextualMessagesDialogFragment")
    }

    /** A titled notice; icon is the callback code the listener gets back. */
    fun showMessageWithDefaults(title: String, message: String, icon: Int) =
        showMessageDialog(textTitle = title, textMessage = message, iconRes = icon)

    /**
     * The cart's form of the same dialog: text, with callbackCode for the answer. includeCancelButton
     * shows the second button and cancellable paints OK as a removal. OK reads okText (the item is
     * removed), the other button cancelText (the item is kept).
     */
    fun showMessageWithDefaults(
        text: String,
        callbackCode: Int,
        cancellable: Boolean = false,
        includeCancelButton: Boolean = false,
        cancelText: String = "",
        okText: String = "OK"
    ) {
        ActionMessageDialog.Factory.newInstance(
            "Atenção", text, includeCancelButton, cancellable, cancelText, okText, callbackCode, false
        ).show(childFragmentManager, "ContextualMessagesDialogFragment")
    }

    /*
     * Demais métodos do Event Bus
     */

    @Subscribe
    fun event(stickyEventExample: Int) {

    }
}
