package com.microsoft.clarity.models.ingest;

/** Stand-in for Clarity's web view analytics event (the SDK is not served by Maven Central): the session store's type, no members called. */
public final class WebViewAnalyticsEvent {
}
