package app.text

/**
 * A masked field's value without its mask.
 */
object InputMasks {

    @JvmStatic
    fun digitsOnly(text: String): String = text.filter { it.isDigit() }
}
