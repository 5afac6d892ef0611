/*
 * Runnable that loads one work spec by id from the WorkDatabase. If the spec exists and has
 * constraints, it records the spec in the processor's B map and C collection, then passes C to
 * D.c.
 */
package app.foreground.task;

import androidx.work.impl.WorkDatabase;

import workspec.WorkSpecEntry;
import workspec.WorkSpecQueriesImpl;

public final class ForegroundWorkCheckTask implements Runnable {
    public final androidx.work.impl.foreground.a_2 processor;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    @Override
    public final void run() {
        WorkSpecEntry workSpec = ((WorkSpecQueriesImpl) workDatabase.o()).findById(workSpecId);
        // Missing or unconstrained specs return without touching the processor.
        if (workSpec == null || !workSpec.hasConstraints()) {
            return;
        }
        // Both updates and the D.c call happen under processor.y, so D.c sees C with the new entry
        // already added.
        synchronized (processor.y) {
            processor.B.put(workSpecId, workSpec);
            processor.C.add(workSpec);
            androidx.work.impl.foreground.a_2 dispatcher = processor;
            dispatcher.D.c(dispatcher.C);
        }
    }

    public ForegroundWorkCheckTask(androidx.work.impl.foreground.a_2 processor, WorkDatabase workDatabase, String workSpecId) {
        this.processor = processor;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }
}
