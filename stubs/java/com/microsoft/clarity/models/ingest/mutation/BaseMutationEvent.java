package com.microsoft.clarity.models.ingest.mutation;

/** Stand-in for Clarity's mutation event (the SDK is not served by Maven Central): the session store's type, no members called. */
public abstract class BaseMutationEvent {
}
