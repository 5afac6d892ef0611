package app.errors;

/**
 * The Class AlreadyStartedException.
 */
public final class AlreadyStartedException extends Exception {


	/**
	 * Instantiates a new already started exception.
	 *
	 */
	public AlreadyStartedException(){

		// Fixed message; this exception never carries a cause.
		super("A Koin Application has already been started");

	}
}
