package app.util;

/**
 * Runs a Kotlin block (of.a_2) as a Runnable, e.g. on the UI thread.
 */
public final class ProcessRunnable implements Runnable {
    public final of.a_2 process;

    public ProcessRunnable(of.a_2 process) {
        this.process = process;
    }

    @Override
    public final void run() {
        process.invoke();
    }
}
