package logging

/**
 * The log facade under another name these files import: see app.logging.AppLogger.
 */
object Logger {

    @JvmStatic
    fun debug(message: String) = app.logging.AppLogger.debug(message)
}
