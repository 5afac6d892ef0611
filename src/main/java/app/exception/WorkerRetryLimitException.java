/*
 * Checked exception with a fixed retry-limit message, stored both in the superclass and in the
 * field getMessage returns.
 */
package app.exception;

public final class WorkerRetryLimitException extends Exception {
    public final String message = "Worker has surpassed the retrial limit!";

    public WorkerRetryLimitException() {
        super("Worker has surpassed the retrial limit!");
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
