package app.ui.account

/**
 * The log facade under the name the account screens use: see app.logging.AppLogger.
 */
object AppLogger {

    @JvmStatic
    fun log(message: String) = app.logging.AppLogger.log(message)
}
