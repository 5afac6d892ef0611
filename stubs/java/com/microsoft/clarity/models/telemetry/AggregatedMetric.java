package com.microsoft.clarity.models.telemetry;

/**
 * Stand-in for Clarity's aggregated metric (the SDK is not served by Maven Central): one metric's
 * count and sum over a period, as the metrics upload sends them.
 */
public final class AggregatedMetric {
    public final String name;
    public final int count;
    public final double sum;

    public AggregatedMetric(String name, int count, double sum) {
        this.name = name;
        this.count = count;
        this.sum = sum;
    }
}
