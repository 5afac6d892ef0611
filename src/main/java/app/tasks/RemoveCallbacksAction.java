/*
 * A one-argument function that, when called with a Throwable, removes the stored DispatchTask from
 * its owner's handler so that the task does not run.
 */
package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveCallbacksAction extends Lambda implements Function1 {
    public RemoveCallbacksAction(TaskHost taskHost, DispatchTask runnable) {
        super(1);

        owner = taskHost;
        callback = runnable;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is only cast here, and the Throwable is otherwise ignored.
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        this.owner.handler.removeCallbacks(callback);
    }

    public final TaskHost owner;
    public final Runnable callback;
}
