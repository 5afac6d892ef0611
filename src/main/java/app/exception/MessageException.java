package app.exception;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends Exception {
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    /**
     * message must pass checkNotNullParameter. getMessage returns the field rather than the
     * superclass value.
     */
    public MessageException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
