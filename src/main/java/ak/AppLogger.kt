package ak

/**
 * The log facade under the name these files import: see app.logging.AppLogger.
 */
object AppLogger {

    @JvmStatic
    fun log(message: String) = app.logging.AppLogger.log(message)
}
