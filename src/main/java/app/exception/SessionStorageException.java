/*
 * Checked exception for session storage errors, built from a message, a version number or a
 * wrapped IllegalAccessException.
 */
package app.exception;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStorageException extends Exception {

    public SessionStorageException(String s) {
        super(s);
        Intrinsics.checkNotNullParameter(s, "s");
    }

    /**
     * Version 5, for example, gives "Unsupported session local storage version '5'."
     */
    public SessionStorageException(int i) { this("Unsupported session local storage version '" + i + "'."); }

    public SessionStorageException(IllegalAccessException e) {
        super(e);
    }
}
