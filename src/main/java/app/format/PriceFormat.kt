package app.format

import app.util.CurrencyFormat

/**
 * Writes a price the store sends as text ("12.9") in reais ("R$ 12,90"); text that is not a
 * number, such as "GRÁTIS", is kept as it is.
 */
object PriceFormat {
    @JvmStatic
    fun format(value: String?): String = value?.toDoubleOrNull()?.let { CurrencyFormat(true).format(it) } ?: value.orEmpty()
}
