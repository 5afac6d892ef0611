/*
 * Extension that turns a date string into a Date through DateTexts.parse.
 */
package utils

import app.format.DateTexts
import java.util.Date

fun String.parseDate(): Date = DateTexts.parse(this)
