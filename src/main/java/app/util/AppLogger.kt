package app.util

/**
 * The log facade under the name these files import: see app.logging.AppLogger.
 */
object AppLogger {

    @JvmStatic
    fun debug(message: String) = app.logging.AppLogger.debug(message)
}
