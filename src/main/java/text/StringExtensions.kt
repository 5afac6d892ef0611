package text

/** Kotlin's text checks under the names these files import. */
object StringExtensions {

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
