package app.errors;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Class WrappedException.
 */
public final class WrappedException extends Exception {


	/**
	 * Instantiates a new wrapped exception.
	 *
	 * @param str the message
	 * @param exc the origin
	 */
	public WrappedException(String str, Exception exc){
		super(str, exc);

		// Runs after super, which Java requires to come first.
		Intrinsics.checkNotNullParameter(str, "msg");
	}

}
