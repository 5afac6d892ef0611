package com.microsoft.clarity;

/**
 * Stand-in for Microsoft Clarity's configuration (the SDK is not served by Maven Central): the
 * project id the session recorder is started with.
 */
public final class ClarityConfig {
    public final String projectId;

    public ClarityConfig(String projectId) {
        this.projectId = projectId;
    }
}
