package br.com.syvavio.ui.checkout

import android.view.View
import app.bindings.CheckoutBinding

/**
 * Checkout's lucky roulette switch: the roulette card is shown only while the store's settings
 * have the roulette active (CheckoutVisibilityObserver), so a visible card means it is enabled.
 */
object CheckoutFlagsHelper {

    @JvmStatic
    fun isLuckyRouletteEnable(binding: CheckoutBinding): Boolean =
        binding.luckyRouletteCard.visibility == View.VISIBLE
}
