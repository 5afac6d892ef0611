/*
 * Handles three click actions chosen by kind, casting the three captured objects to the types each
 * branch needs. Kind 0 lowers a cart item's quantity, kind 1 copies a billet's typeable line to
 * the clipboard, and any other kind opens an image viewer for a single recipe image. The quantity
 * count lives in a Ref.IntRef captured at construction, so it persists between clicks and is
 * updated in place.
 */
package app.cart

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import br.com.syvavio.app.R
import br.com.syvavio.ui.payment.PaymentConfirmationActivity
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity
import app.bindings.CartItemHolder
import app.bindings.PaymentBinding2
import app.bindings.SendRecipeBinding
import app.cart2.ShoppingCartItem
import app.events.CartItemEventRemove
import app.order.OrderDetailPaymentBilletData
import app.payment.form.CopyResetTask
import app.services.MultiAdapter
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Ref

/** Shared click listener; [kind] selects which of the captured handlers runs. */
class TaggedClickListener(
    val tag: Any,
    val binding: Any,
    val tag2: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val state = tag as Ref.IntRef
                val holder = binding as CartItemHolder
                val item = tag2 as ShoppingCartItem
                // The count is lowered by one. A result above zero updates the label and schedules
                // a delayed task. Reaching zero posts a CartItemEventRemove instead and leaves the
                // count unchanged, so a count of 1 removes the item.
                val q = state.element - 1
                if (q > 0) {
                    state.element = q
                    (holder.quantity as TextView).text = q.toString()
                    DelayedPoster.schedule(MultiTaskRunnable(0, state, item))
                } else {
                    xi.b_2.b().e(CartItemEventRemove(item))
                }
            }
            1 -> {
                val act = tag as PaymentConfirmationActivity
                val billet = binding as OrderDetailPaymentBilletData
                val vb = tag2 as PaymentBinding2
                Toast.makeText(act, "Linha digitável copiada para área de transferência!", Toast.LENGTH_SHORT).show()
                val code = billet.linhaDigitavel
                try {
                    (act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("text", code))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // After copying, the button shows a confirmation and stays disabled until
                // CopyResetTask runs.
                val copyButton: MaterialButton = vb.copyButton
                copyButton.text = "Código copiado!"
                copyButton.isEnabled = false
                try {
                    // Restores the copy button after two seconds.
                    Handler().postDelayed(CopyResetTask(0, vb), 2000L)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val act = tag as UserSendRecipeActivity
                val url = binding as String
                val vb = tag2 as SendRecipeBinding
                // The single url is wrapped in a mutable list, which the viewer builder takes as
                // its image source together with the recipe's image view.
                val images = mutableListOf(url)
                val builderData = je.a_2(images, MultiAdapter(1))
                builderData.c = false
                builderData.f = vb.imageView
                val viewer = ke.a_2(act, builderData)
                if (images.isNotEmpty()) {
                    viewer.c = true
                    viewer.a.show()
                } else {
                    Log.w(act.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
                }
            }
        }
    }
}
