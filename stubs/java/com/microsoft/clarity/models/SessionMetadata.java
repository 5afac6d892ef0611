package com.microsoft.clarity.models;

/** Stand-in for Clarity's session metadata (the SDK is not served by Maven Central): the session store's type, no members called. */
public final class SessionMetadata {
}
