/*
 * Passes a failed request's message to the activity's error display; a null message shows nothing.
 */
package passwordreset

import br.com.syvavio.ui.user.password2.UserPasswordLostActivity2

/** The code request's failure. */
class ZipHandler(private val activity: UserPasswordLostActivity2) : (String?) -> Unit {

    override fun invoke(message: String?) {
        if (message != null) activity.showErrorMessage(message)
    }
}
