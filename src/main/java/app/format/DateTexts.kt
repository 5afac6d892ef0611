package app.format

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The store's dates ("2024-05-31T18:30:00", "2024-05-31", or already "31/05/2024") read and written
 * the Brazilian way.
 */
object DateTexts {

    private val patterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm", "dd/MM/yyyy"
    )

    @JvmStatic
    fun parse(text: String): Date {
        for (pattern in patterns) {
            val format = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
            try {
                return format.parse(text) ?: continue
            } catch (e: ParseException) {
                // next pattern
            }
        }
        throw ParseException("Unparseable date: \"$text\"", 0)
    }

    /** "31/05/2024"; a text that is no date is shown as it is. */
    @JvmStatic
    fun brDate(text: String?): String? = write(text, "dd/MM/yyyy")

    /** "31/05/2024 18:30"; a text that is no date is shown as it is. */
    @JvmStatic
    fun brDateTime(text: String?): String? = write(text, "dd/MM/yyyy HH:mm")

    private fun write(text: String?, pattern: String): String? {
        if (text.isNullOrBlank()) return text
        return try {
            SimpleDateFormat(pattern, Locale("pt", "BR")).format(parse(text))
        } catch (e: ParseException) {
            text
        }
    }
}
