package app.tasks;

import kotlin.Unit;

import ei.f_2;
import ei.g_2;

/**
 * The Class DispatchTask.
 */
public final class DispatchTask implements Runnable  {

    /** The executor. */
    public final f_2 executor;

    /** The owner. */
    public final TaskHost owner;



    /**
     * Run.
     */
    @Override
    public final void run() {
        // Each run passes the owner with Unit to the executor, so running this task twice
        // dispatches twice.
        executor.e(this.owner, Unit.INSTANCE);
    }



    /**
     * Instantiates a new dispatch task.
     *
     * @param executor the executor
     * @param owner the owner
     */
    public DispatchTask(g_2 executor, TaskHost owner) {
        this.executor = executor;
        this.owner = owner;
    }

}
