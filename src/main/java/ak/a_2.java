package ak;

import app.logging.AppLogger;

/** The app's log call under the name these files use: see app.logging.AppLogger. */
public final class a_2 {

    private a_2() {
    }

    public static void a(String message) {
        AppLogger.log(message);
    }
}
