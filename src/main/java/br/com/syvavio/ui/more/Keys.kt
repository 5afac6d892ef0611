package br.com.syvavio.ui.more

/** Arguments of the social web page the More screen opens. */
object Keys {
    const val KEY_SOCIAL_TITLE = "KEY_SOCIAL_TITLE"
    const val KEY_SOCIAL_URL = "KEY_SOCIAL_URL"
}
