/*
 * Completes logout: it hides the fragment's loading indicator, then relaunches SplashActivity for
 * the primary brand or an activity resolved by an implicit action for the other brand, in a fresh
 * task, and finishes the current activity.
 */
package br.com.syvavio.ui.more

import android.content.Intent
import br.com.syvavio.ui.splash.SplashActivity

class RestartAppAction constructor(
    private val fragment: MoreFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideLoading()
        if (fragment.isPrimaryBrand()) {
            fragment.requireActivity().startActivity(
                Intent(fragment.requireContext(), SplashActivity::class.java).apply {
                    // CLEAR_TASK only works together with NEW_TASK; used together they clear the
                    // existing back stack.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        } else {
            fragment.requireActivity().startActivity(
                Intent("br.com.example.splashchooser").apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }
        fragment.requireActivity().finish()
    }
}
