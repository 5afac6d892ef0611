package com.microsoft.clarity.models.telemetry;

/** Stand-in for Clarity's error kinds (the SDK is not served by Maven Central): where a telemetry error arose. */
public enum ErrorType {
    ReportMetricsWorker
}
