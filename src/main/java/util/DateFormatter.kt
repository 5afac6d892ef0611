package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Dates of the order confirmation: the store sends them as ISO dates ("2024-05-10" or
 * "2024-05-10T14:30:00"); a text in another form is shown as it came.
 */
object DateFormatter {

    private val inputPatterns = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

    /** Boleto due date: "10/05/2024". */
    @JvmStatic
    fun formatDueDate(date: String?): String = format(date, "dd/MM/yyyy")

    /** PIX expiry: "10/05/2024 às 14:30". */
    @JvmStatic
    fun formatExpirationDate(date: String?): String = format(date, "dd/MM/yyyy 'às' HH:mm")

    /** Milliseconds since the epoch, or null when the text is no ISO date. */
    @JvmStatic
    fun parse(date: String?): Long? {
        if (date.isNullOrEmpty()) return null
        for (pattern in inputPatterns) {
            try {
                return SimpleDateFormat(pattern, Locale("pt", "BR")).parse(date)?.time
            } catch (e: ParseException) {
                // next pattern
            }
        }
        return null
    }

    private fun format(date: String?, pattern: String): String {
        val time = parse(date) ?: return date ?: ""
        return SimpleDateFormat(pattern, Locale("pt", "BR")).format(time)
    }
}
