package br.com.syvavio.ui.product

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes with one of the screen's handlers, which take each value as a one-argument function.
 */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, handler: (T) -> Any?) =
    observe(owner, Observer<T> { handler(it) })
