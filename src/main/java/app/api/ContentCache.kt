package app.api

/**
 * The second Retrofit interface on the same base address (LWRxApiDefinition creates it). The data
 * sources take it as rxJavaApi but make no call through it.
 */
interface ContentCache
