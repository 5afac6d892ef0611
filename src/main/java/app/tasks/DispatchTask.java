package app.tasks;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

/**
 * The Class DispatchTask.
 */
public final class DispatchTask implements Runnable  {

    /** The executor. */
    public final CancellableContinuation executor;

    /** The owner. */
    public final HandlerContext owner;



    /**
     * Run.
     */
    @Override
    public final void run() {
        // Each run passes the owner with Unit to the executor, so running this task twice
        // dispatches twice.
        executor.resumeUndispatched(this.owner, Unit.INSTANCE);
    }



    /**
     * Instantiates a new dispatch task.
     *
     * @param executor the executor
     * @param owner the owner
     */
    public DispatchTask(CancellableContinuationImpl executor, HandlerContext owner) {
        this.executor = executor;
        this.owner = owner;
    }

}
