package app.util;

/**
 * Runs a Kotlin block (kotlin.jvm.functions.Function0) as a Runnable, e.g. on the UI thread.
 */
public final class ProcessRunnable implements Runnable {
    public final kotlin.jvm.functions.Function0 process;

    public ProcessRunnable(kotlin.jvm.functions.Function0 process) {
        this.process = process;
    }

    @Override
    public final void run() {
        process.invoke();
    }
}
