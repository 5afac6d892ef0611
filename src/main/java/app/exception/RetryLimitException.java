/*
 * Checked exception for an exceeded retry limit; the no-argument constructor supplies a fixed
 * message naming the limit 3.
 */
package app.exception;

import kotlin.jvm.internal.Intrinsics;

public final class RetryLimitException extends Exception {

    public RetryLimitException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public RetryLimitException() {
        this("The retrial limit of 3 has been exceeded!");
    }
}
