package com.microsoft.clarity.models.ingest.analytics;

/** Stand-in for Clarity's analytics event (the SDK is not served by Maven Central): the session store's type, no members called. */
public abstract class AnalyticsEvent {
}
