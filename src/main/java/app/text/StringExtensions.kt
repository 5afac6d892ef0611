package app.text

/** Kotlin's text checks under the names these files import. */
object StringExtensions {

    /** The same text, letter case aside. */
    @JvmStatic
    fun matches(text: String?, other: String?): Boolean = text.equals(other, ignoreCase = true)

    @JvmStatic
    fun containsText(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

    @JvmStatic
    fun isBlankOrNull(text: CharSequence?): Boolean = text.isNullOrBlank()
}
