package appbar

import androidx.appcompat.app.ActionBar
import br.com.syvavio.app.R

/**
 * Title, subtitle, up arrow and logo of a screen's action bar.
 */
class ToolbarController(private val actionBar: ActionBar) {

    fun setTitle(title: String?) {
        actionBar.setDisplayShowTitleEnabled(!title.isNullOrEmpty())
        actionBar.title = title
    }

    fun setSubtitle(subtitle: String?) {
        actionBar.subtitle = subtitle
    }

    fun setDisplayHomeAsUp(show: Boolean) {
        actionBar.setDisplayHomeAsUpEnabled(show)
    }

    /**
     * The brand logo takes the place of the title.
     */
    fun showLogo() {
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setLogo(R.drawable.ic_placeholder)
        actionBar.setDisplayUseLogoEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
    }
}
