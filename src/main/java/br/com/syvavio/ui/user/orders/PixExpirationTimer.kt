package br.com.syvavio.ui.user.orders

import android.os.CountDownTimer
import android.view.View
import app.bindings.OrderTrackingBinding
import java.util.Locale

/**
 * Counts down the time left to pay the order's Pix, once a second, as "mm:ss". At zero the
 * screen marks the payment expired and hides the copy and share actions.
 */
class PixExpirationTimer(
    private val binding: OrderTrackingBinding,
    private val activity: UserOrderTrackingDetailsActivity,
    millisLeft: Long
) : CountDownTimer(millisLeft.coerceAtLeast(0L), 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        binding.tvOrderTrackingPixExpirationTimer.text =
            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onFinish() {
        activity.timerExpired = true
        binding.tvOrderTrackingPixExpirationTimer.text = "Expirado"
        binding.layoutOrderTrackingPixActions.visibility = View.GONE
    }
}
