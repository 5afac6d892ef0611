package passwordreset

import app.base.ui.BaseActivity
import app.response.ApiDefaultResponse
import br.com.syvavio.ui.user.password2.UserPasswordLostActivity2

/**
 * The new password's answer. On success the message comes with request code 991, whose OK or
 * cancel closes the screen.
 */
class SelectedHandler(private val activity: UserPasswordLostActivity2) : (ApiDefaultResponse?) -> Unit {

    override fun invoke(response: ApiDefaultResponse?) {
        if (response == null) return
        if (response.sucesso) {
            BaseActivity.showMessageDialog(
                activity, "Pronto!", "Sua senha foi redefinida. Entre com a nova senha.",
                false, false, "", "OK", 991, false, 0
            )
        } else {
            activity.showErrorMessage(response.todasMensagens?.joinToString("\n").orEmpty().ifEmpty { "Por favor, tente novamente!" })
        }
    }
}
