package app.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A view model step in the form its callers launch it: the block of a launch (Java's
 * BuildersKt.launch and androidx.navigation.w_2.W take it as such), running the step as the
 * coroutine's body.
 */
abstract class LaunchBlock : (CoroutineScope, Continuation<Unit>) -> Any? {

    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion)
}
