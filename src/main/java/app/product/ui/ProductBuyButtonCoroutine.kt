/*
 * After a one-second pause, the fragment's buy button shows either the success drawable with a
 * confirmation label or an error label. It is then re-enabled, and a separate coroutine resets its
 * label 1.5 seconds later in the fragment's lifecycle scope.
 */
package app.product.ui

import android.graphics.drawable.Drawable
import androidx.lifecycle.lifecycleScope
import br.com.syvavio.ui.product.ProductFragment
import com.github.razir.progressbutton.showDrawable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun ProductBuyButtonCoroutine(success: Boolean, fragment: ProductFragment, drawable: Drawable) {
    Unit.apply {
        delay(1000)
        if (success) {
            fragment.binding.btProductActionBuy.showDrawable(drawable) {
                buttonText = "Produto adicionado!"
            }
        } else {
            da.a_2.O(fragment.binding.btProductActionBuy, "Ocorreu um erro!")
        }
        // Restore the original label a moment later
        fragment.lifecycleScope.launch {
            delay(1500)
            da.a_2.O(fragment.binding.btProductActionBuy, "Adicionar \u00e0 cesta")
        }
        // This runs straight away, before the reset, because launch does not wait for its block.
        fragment.binding.btProductActionBuy.setEnabled(true)
    }
}
