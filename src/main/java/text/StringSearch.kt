package text

/** Kotlin's text search under the names these files import. */
object StringSearch {

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
