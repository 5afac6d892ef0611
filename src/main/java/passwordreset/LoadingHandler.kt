package passwordreset

import br.com.syvavio.ui.user.password2.UserPasswordLostActivity2

/** The loading dialog follows the code request and the new password's sending. */
class LoadingHandler(private val activity: UserPasswordLostActivity2) : (Boolean?) -> Unit {

    override fun invoke(loading: Boolean?) {
        if (loading == true) activity.showLoadingDialog() else activity.hideLoadingDialog()
    }
}
