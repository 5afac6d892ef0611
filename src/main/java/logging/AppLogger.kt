package logging

/**
 * The log facade under the name most screens import; it hands on to app.logging.AppLogger.
 */
object AppLogger {

    @JvmStatic
    fun log(message: String) = app.logging.AppLogger.log(message)
}
