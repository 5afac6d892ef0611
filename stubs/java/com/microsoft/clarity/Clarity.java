package com.microsoft.clarity;

import android.content.Context;

/**
 * Stand-in for Microsoft Clarity's entry point (not served by Maven Central): initialize keeps the
 * configuration of the first call; no session is recorded or uploaded.
 */
public final class Clarity {
    private static ClarityConfig config;

    private Clarity() {
    }

    public static synchronized boolean initialize(Context context, ClarityConfig clarityConfig) {
        if (config == null) {
            config = clarityConfig;
        }
        return true;
    }

    public static synchronized ClarityConfig getConfig() {
        return config;
    }
}
