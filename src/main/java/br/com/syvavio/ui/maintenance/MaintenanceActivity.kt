/*
 * Shows a fixed maintenance layout and has no other behaviour.
 */
package br.com.syvavio.ui.maintenance

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.syvavio.app.R

class MaintenanceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.maintenance_activity)
    }
}
