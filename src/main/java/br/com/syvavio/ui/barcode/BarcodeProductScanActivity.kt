/*
 * Full-screen scanner that reads an EAN-8 or EAN-13 barcode and returns its text to the caller.
 * onCreate inflates the layout and builds ScanBinding by hand, throwing with the missing view's
 * resource name if either view is absent. A decoded result is sent to analytics, put in the
 * "EAN_SCAN" extra with RESULT_OK, and the activity finishes. The scanner view is started by a
 * posted ViewLifecycleTask in onCreate and again in onRestart, while onStop clears drawn points
 * and unbinds it.
 */
package br.com.syvavio.ui.barcode

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import app.base.ui.BaseActivity
import app.bindings.ScanBinding
import app.barcode.view.ViewLifecycleTask
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.kroegerama.kaiteki.bcode.views.BarcodeView
import com.kroegerama.kaiteki.bcode.BarcodeResultListener
import br.com.syvavio.app.R

class BarcodeProductScanActivity : BaseActivity(), BarcodeResultListener {

    lateinit var binding: ScanBinding

    companion object {

        const val REQUEST_CODE = 0
        const val COMPANION_MARKER = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.barcode_product_scan_activity, null, false)
        // id is reassigned before each lookup, so the throw below reports whichever view was not
        // found.
        var id = R.id.barcodeProductScanView
        val barcodeView = ViewBindings.findChildViewById<BarcodeView>(view, id)
        if (barcodeView != null) {
            id = R.id.ibtBilletScanBack
            val backButton = ViewBindings.findChildViewById<ImageButton>(view, id)
            if (backButton != null) {
                binding = ScanBinding(view as RelativeLayout, barcodeView, backButton)
                setContentView(binding.root)


                binding.let {

                    it.barcodeView.setFormats(listOf(BarcodeFormat.EAN_8, BarcodeFormat.EAN_13))
                    it.barcodeView.setBarcodeResultListener(this)
                    // Posting runs the task from the view's message queue, after onCreate has
                    // returned.
                    it.barcodeView.post(ViewLifecycleTask(it.barcodeView, this))
                    it.backButton.setOnClickListener { onBackPressed() }

                }
                return
            }
        }

        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")

    }

    override fun onBarcodeResult(result: Result) {

        analyticsTracker.trackScanItem(result.text)

        val resultIntent = Intent()
        resultIntent.putExtra("EAN_SCAN", result.text)
        setResult(RESULT_OK, resultIntent)
        finish()

    }

    override fun onRestart() {
        super.onRestart()
        // onStop unbinds the view, so coming back from the stopped state needs the same posted
        // start as onCreate.
        binding.barcodeView.post(ViewLifecycleTask(binding.barcodeView, this))
    }

    override fun onStop() {
        super.onStop()

        binding.let {

            // clear the drawn result points
            val barcodeView = it.barcodeView
            val resultPointView = barcodeView.resultPointView
            // An empty array removes any earlier result points before the overlay redraws.
            resultPointView.resultPoints = FloatArray(0)
            resultPointView.postInvalidate()
            // Dropping the lifecycle owner and unbinding leave the view inactive until onRestart
            // posts a new task.
            barcodeView.lifecycleOwner = null
            barcodeView.unbind()

        }

    }

}
