package com.microsoft.clarity.models.display

/**
 * Stand-in for Clarity's model of a screen shown while an error was recorded (the SDK is not served
 * by Maven Central): when, and which activity.
 */
data class ErrorDisplayFrame(val timestamp: Long = 0L, val activityName: String = "", val activityId: Int = 0)
