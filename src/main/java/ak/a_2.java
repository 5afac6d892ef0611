package ak;

import app.logging.AppLogger;

/** The app's log call under the name these files use: see app.logging.AppLogger. */
public final class a_2 {

    /** The log as Timber's tree: b logs a message, formatted with its arguments when it has any. */
    public static final Tree c = new Tree();

    private a_2() {
    }

    public static final class Tree {

        private Tree() {
        }

        public void b(String message, Object... args) {
            AppLogger.log(args.length == 0 ? message : String.format(message, args));
        }
    }

    public static void a(String message) {
        AppLogger.log(message);
    }
}
