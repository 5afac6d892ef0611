package utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val apiDatePatterns = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm", "yyyy-MM-dd")

/**
 * The store's date text as a date: ISO date and time first, then the Brazilian forms. A text in
 * none of them throws ParseException.
 */
fun String.parseDate(): Date {
    for (pattern in apiDatePatterns) {
        try {
            return SimpleDateFormat(pattern, Locale.US).parse(this) ?: continue
        } catch (e: ParseException) {
        }
    }
    throw ParseException("Unparseable date: \"$this\"", 0)
}
