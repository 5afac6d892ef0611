/*
 * Takes the URL of an incoming link, starts SplashActivity with it and then closes itself. Clarity
 * is initialized before the URL is read.
 */
package br.com.syvavio

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.logging.AppLogger
import android.net.Uri as UriParser
import br.com.syvavio.app.R
import br.com.syvavio.ui.splash.SplashActivity
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig

class DeeplinkMatcherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.splash_activity)

        val config =
            ClarityConfig("YOUR_CLARITY_PROJECT_ID")

        Clarity.initialize(this.applicationContext, config)

        val extras = intent.extras
        val extraUrl: String? = extras?.getString("url")
        val dataUri = intent.data
        val dataUrl: String? = dataUri?.toString()
        // The "url" extra takes precedence over intent.data. For example, extra "a" with data "b"
        // forwards "a". When neither is present the result is the empty string, which selects the
        // plain start below.
        val url = extraUrl ?: dataUrl ?: ""

        if (url.isNotEmpty()) {
            AppLogger.log("DeeplinkMatcherActivity With Deeplink Extras ->$extraUrl<-")
            AppLogger.log("DeeplinkMatcherActivity With Deeplink Data ->$dataUrl<-")
            val intent = Intent(this, SplashActivity::class.java)
            // The chosen string becomes the new intent's data, so SplashActivity reads it from
            // intent.data whether it arrived as an extra or as data.
            intent.data = UriParser.parse(url)
            startActivity(intent)
        } else {
            val intent = Intent(this, SplashActivity::class.java)
            startActivity(intent)
        }
        // This runs on both branches, so the activity is finished right after the splash screen is
        // launched.
        finish()
    }
}
