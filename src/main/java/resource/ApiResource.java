/*
 * Immutable wrapper that holds a loaded value with its load state, an optional message, an
 * exception and a status code. The two-argument constructor leaves the message and exception null
 * and sets statusCode to -1. loading() builds the loading state with no data. equals and hashCode
 * cover all five fields, so two resources are equal only when every field matches.
 */
package resource;

import app.enums.LoadState;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResource<T> {
    private final LoadState status;
    private final T data;
    private final String message;
    private final Throwable exception;
    private final int statusCode;
    public static final ApiResource.Companion Companion = new ApiResource.Companion();

    /**
     * Only state and data are given here, so statusCode becomes -1.
     */
    public ApiResource(LoadState status, Object data) {
        this(status, (T) data, (String) null, (Throwable) null, -1);
    }

    @Override
    public final String toString() {
        return "ApiResource(status=" + this.status + ", data=" + this.data + ", message=" + this.message + ", exception=" + this.exception + ", statusCode=" + this.statusCode + ')';
    }

    public ApiResource(LoadState state, T data, String message,
                       Throwable exception, int statusCode) {
        super();
        this.status = state;
        this.data = data;
        this.message = message;
        this.exception = exception;
        this.statusCode = statusCode;
    }

    public final T getData() {
        return data;
    }

    public final Throwable getException() {
        return exception;
    }

    public final LoadState getStatus() {
        return status;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    /**
     * Each is-check compares only the status, so data or an exception may be present with any
     * state.
     */
    public final boolean isError() {
        return status == LoadState.ERROR;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiResource)) {
            return false;
        }
        ApiResource other = (ApiResource) o;
        if (status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(exception, other.exception)) {
            return false;
        }
        return statusCode == other.statusCode;
    }

    public final boolean isLoading() {
        return status == LoadState.LOADING;
    }

    public final boolean isSuccess() {
        return status == LoadState.SUCCESS;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the multiplier 31 in the order status, data, message, exception,
        // statusCode, counting a null field as 0. These are the same fields that equals compares.
        int result = status.hashCode() * 31;
        T data = this.data;
        int withData = (result + (data == null ? 0 : data.hashCode())) * 31;
        String message = this.message;
        int withMessage = (withData + (message == null ? 0 : message.hashCode())) * 31;
        Throwable exception = this.exception;
        return (withMessage + (exception != null ? exception.hashCode() : 0)) * 31 + statusCode;
    }

    /**
     * The loading state, as Kotlin callers reach it: ApiResource.loading().
     */
    public static <T> ApiResource<T> loading() {
        return new ApiResource<T>(LoadState.LOADING, null);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Gives the same result as the static loading(), but returned as a raw ApiResource.
         */
        public static ApiResource loading() {
            return new ApiResource((LoadState) LoadState.LOADING, (Object) null);
        }
    }
}
