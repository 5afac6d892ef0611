package text

/** Kotlin's text checks under the names these files import. */
object StringChecks {

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
