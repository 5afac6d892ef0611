package passwordreset

import android.view.View
import br.com.syvavio.ui.user.password2.UserPasswordLostActivity2
import app.response.ApiDefaultResponse

/**
 * The code request's answer: once the code is sent, the code and new password fields show; a
 * request sent again from the resend button says so.
 */
class AddressHandler(private val activity: UserPasswordLostActivity2) : (ApiDefaultResponse?) -> Unit {

    override fun invoke(response: ApiDefaultResponse?) {
        if (response == null) return
        if (!response.sucesso) {
            activity.showErrorMessage(response.todasMensagens?.joinToString("\n").orEmpty().ifEmpty { "Por favor, tente novamente!" })
            return
        }
        activity.binding.layoutLostPass2ContentValidation.visibility = View.VISIBLE
        activity.binding.btTryRecoveryPassword.visibility = View.GONE
        if (activity.hasSubmitted) {
            activity.showErrorMessage("Enviamos um novo código de verificação para o seu e-mail.")
        }
    }
}
