package com.microsoft.clarity;

import android.content.Context;

import app.telemetry.TelemetryService;

import com.microsoft.clarity.models.telemetry.AggregatedMetric;

import java.util.Collections;

/**
 * Stand-in for Microsoft Clarity's entry point (not served by Maven Central): the first initialize of
 * an application keeps its configuration and starts the project's telemetry (app.telemetry), whose
 * first metric, the start itself, is uploaded through WorkManager; no session is recorded.
 */
public final class Clarity {
    private static ClarityConfig config;
    private static TelemetryService telemetry;

    private Clarity() {
    }

    public static synchronized boolean initialize(Context context, ClarityConfig clarityConfig) {
        if (telemetry == null || telemetry.context != context.getApplicationContext()) {
            config = clarityConfig;
            telemetry = new TelemetryService(context, clarityConfig.projectId);
            telemetry.reportMetrics(Collections.singletonList(new AggregatedMetric("Clarity_Initialize", 1, 1)));
        }
        return true;
    }

    public static synchronized ClarityConfig getConfig() {
        return config;
    }
}
