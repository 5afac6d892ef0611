/*
 * Observes the recovery request's ApiResource. A loading state shows the dialog and stops there.
 * Any other state hides the dialog first; then success shows a fixed confirmation and error shows
 * the exception's message.
 */
package passwordlost

import app.base.ui.BaseActivity
import app.cart.toErrorMessage
import app.response.ApiDefaultResponse
import br.com.syvavio.ui.user.password.UserPasswordLostActivity
import resource.ApiResource

/**
 * The recovery e-mail's result: the loading dialog while it runs, then the confirmation or the
 * failure's message.
 */
class ResultCallback(private val activity: UserPasswordLostActivity) : (ApiResource<ApiDefaultResponse>?) -> Unit {

    override fun invoke(resource: ApiResource<ApiDefaultResponse>?) {
        // A null resource changes nothing, not even the dialog.
        if (resource == null) return
        if (resource.isLoading) {
            activity.showLoadingDialog()
            return
        }
        // Hidden before either outcome, so a state that is neither success nor error still clears
        // the dialog.
        activity.hideLoadingDialog()
        if (resource.isSuccess) {
            BaseActivity.showMessageDialog(
                activity, "Pronto!", "Enviamos as instruções para redefinir sua senha para o seu e-mail.",
                false, false, "", "OK", 0, false, 0
            )
        } else if (resource.isError) {
            // An error with no exception shows no message.
            resource.exception?.let { activity.showErrorMessage(it.toErrorMessage()) }
        }
    }
}
