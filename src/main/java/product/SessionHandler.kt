package product

import br.com.syvavio.ui.product.ProductFragment
import extensions.setVisible

/**
 * The product screen's answer to the user's club session: the club's header invites only those
 * without an active club.
 */
class SessionHandler(private val fragment: ProductFragment) : (Boolean?) -> Unit {

    override fun invoke(hasSession: Boolean?) {
        if (hasSession == null) return
        fragment.binding.layoutHeaderPDPSidneyClub.setVisible(fragment.isClubHeaderVisible() && !hasSession)
    }
}
