/*
 * Checked exception with one fixed message, held both in the superclass and in the field that
 * getMessage returns.
 */
package app.exception;

public final class ViewTraversalException extends Exception {
    public final String message = "View hierarchy traversal failed.";

    public ViewTraversalException() {
        super("View hierarchy traversal failed.");
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
