package app.format

/**
 * A price text for display. The store sends its prices already written ("R$ 12,90", "GRÁTIS"), and
 * those are shown as they are; a bare amount ("12.9") is written in reais.
 */
object PriceFormat {

    @JvmStatic
    fun format(text: String?): String = text?.toDoubleOrNull()?.let { util.ViewUtils.formatCurrency(it) } ?: text.orEmpty()
}
