package cleanup;

import output.Target;

public final class Targets {

    private Targets() {
    }

    /** Releases the target: it is handed no value, so it lets go of the one it held. */
    public static void release(Target target) {
        if (target != null) {
            target.accept(null);
        }
    }
}
