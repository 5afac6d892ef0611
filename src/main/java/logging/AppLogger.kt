package logging

/**
 * The log facade under the name most screens import; it hands on to app.logging.AppLogger.
 */
object AppLogger {

    /** The facade itself, for the callers that log through `tree`. */
    @JvmStatic
    val tree: AppLogger get() = this

    @JvmStatic
    fun log(message: String) = app.logging.AppLogger.log(message)
}
