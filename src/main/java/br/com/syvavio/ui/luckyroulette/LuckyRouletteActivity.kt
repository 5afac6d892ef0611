/*
 * Shows a lucky-roulette spin and its outcome. A RouletteResult passed in the LUCKY_DATA extra is
 * shown at once. Without one, the activity observes the view model's order and a tap on the
 * roulette image starts a spin. A spin plays an animated drawable, disables the image and asks the
 * view model for the raffle status two seconds later. The answer comes back through the order
 * observer into showResult, which picks win, retry or lose images from the status text.
 */
package br.com.syvavio.ui.luckyroulette

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.base.ui.BaseActivity
import app.bindings.LuckyRouletteBinding
import br.com.syvavio.app.R
import coil.load
import roulette.RouletteResult
import utils.ViewUtils
import app.viewmodels.CheckoutViewModel

class LuckyRouletteActivity : BaseActivity() {

    lateinit var binding: LuckyRouletteBinding

    var rouletteResult: RouletteResult? = null
    /**
     * Lazy, so an activity launched with a result builds the view model only if a retry spin
     * happens.
     */
    val viewModel by lazy { ViewUtils.getViewModel(this, CheckoutViewModel::class, null, null) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LuckyRouletteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.toolbar) {
            setSupportActionBar(this)
        }
        supportActionBar?.title = "Roleta da Sorte"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra gives null, but an extra of another type throws ClassCastException.
        rouletteResult = intent?.extras?.getSerializable("LUCKY_DATA") as RouletteResult?

        val result = rouletteResult

        if (result == null) {
            viewModel.loading.observe(this) { }
            // Each emission overwrites the field and redraws; this is the only route by which a
            // spin's outcome reaches the screen.
            viewModel.order.observe(this) { rouletteResult ->
                this@LuckyRouletteActivity.rouletteResult = rouletteResult
                this@LuckyRouletteActivity.rouletteResult?.let { showResult(it) }
            }
        }

        // let returns Unit, never null, so run executes only when no result exists, and the tap
        // listener is set only then.
        rouletteResult?.let(::showResult) ?: run {
            binding.ivRouletteView.setOnClickListener {
                startAnimation()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    fun startAnimation() {
        binding.ivRouletteView.load(R.drawable.img_checkout_lucky_roulette_animation)
        // Disabling blocks repeat taps during the delay; a retry restarts through startAnimation
        // directly, not through this image.
        binding.ivRouletteView.isEnabled = false
        binding.ivRouletteView.postDelayed({
            viewModel.getRaffleStatus()
        }, 2000L)
    }

    fun showResult(rouletteResult: RouletteResult?) {
        with(binding) {
            // A null result leaves the screen unchanged.
            if (rouletteResult == null) return
            ivRouletteView.visibility = View.GONE
            viewRouletteResult.visibility = View.VISIBLE

            // Exact string matches; any other status shows the result panel with whatever images
            // it already held.
            when (rouletteResult.status) {
                "GANHOU BRINDE" -> {
                    ivRouletteResultProduct.load(rouletteResult.productImageUrl)
                    ivRouletteResult.load(R.drawable.img_checkout_lucky_roulette_win)
                    // Clears a retry listener left from an earlier MAIS UMA CHANCE result.
                    ivRouletteResult.setOnClickListener(null)
                }
                "MAIS UMA CHANCE" -> {
                    ivRouletteResult.load(R.drawable.img_checkout_lucky_roulette_retry)
                    // The new outcome reaches showResult only through the order observer, which
                    // onCreate registers only when no LUCKY_DATA extra was given.
                    ivRouletteResult.setOnClickListener {
                        binding.ivRouletteView.visibility = View.VISIBLE
                        binding.viewRouletteResult.visibility = View.GONE
                        startAnimation()
                    }
                }
                "N\u00c3O FOI DESSA VEZ" -> {
                    ivRouletteResult.load(R.drawable.img_checkout_lucky_roulette_lose)
                    ivRouletteResult.setOnClickListener(null)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val INITIAL_STATE = 0
    }
}
