/*
 * Registers as a lifecycle observer whose start and stop handlers have empty bodies, so receiving
 * those events runs no code.
 */
package com.maxkeppeler.sheets.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ValueAnimationListener : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
    }
}
