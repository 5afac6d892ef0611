package com.microsoft.clarity.models;

/** Stand-in for Clarity's page of a recorded session (the SDK is not served by Maven Central); no page is recorded here. */
public final class PageMetadata {
}
