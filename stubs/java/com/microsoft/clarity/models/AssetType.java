package com.microsoft.clarity.models;

/** Stand-in for Clarity's kinds of recorded asset (the SDK is not served by Maven Central): the session store's type, no constant called. */
public enum AssetType {
}
