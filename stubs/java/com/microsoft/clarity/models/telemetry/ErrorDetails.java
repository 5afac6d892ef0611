package com.microsoft.clarity.models.telemetry;

/** Stand-in for Clarity's error report (the SDK is not served by Maven Central): the error's kind, message and stack. */
public final class ErrorDetails {
    public final String errorType;
    public final String message;
    public final String stackTrace;

    public ErrorDetails(String errorType, String message, String stackTrace) {
        this.errorType = errorType;
        this.message = message;
        this.stackTrace = stackTrace;
    }
}
