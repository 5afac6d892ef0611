package br.com.syvavio.ui.devmode

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import app.base.ui.BaseActivity
import app.cart.DispatchClickListener
import app.service.SessionStore
import br.com.syvavio.app.R
import org.koin.android.ext.android.inject

/**
 * Developer mode screen: shows the session's token (the signed-in user's, else the anonymous one)
 * and copies it to the clipboard.
 */
class DeveloperDetailsActivity : BaseActivity() {

    private val preferencesRepository: SessionStore by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.developer_details_activity)
        supportActionBar?.title = "Desenvolvedor"
        val token = preferencesRepository.getToken().ifEmpty { preferencesRepository.getAnonymousToken() ?: "" }
        findViewById<TextView>(R.id.tvDeveloperToken).text = token
        findViewById<Button>(R.id.btDeveloperCopyToken).setOnClickListener(DispatchClickListener(2, this, token))
    }
}
