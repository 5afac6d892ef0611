package core;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * The default FirebaseApp under the name these files use: getInstance() throws
 * IllegalStateException while Firebase is not initialised, checkState() once the app is deleted.
 */
public final class ApplicationHolder {
    public final FirebaseApp app;
    public final Context applicationContext;

    private ApplicationHolder(FirebaseApp app) {
        this.app = app;
        this.applicationContext = app.getApplicationContext();
    }

    public static ApplicationHolder getInstance() {
        return new ApplicationHolder(FirebaseApp.getInstance());
    }

    public void checkState() {
        // Each getter of the served FirebaseApp checks that it is not deleted.
        app.getName();
    }
}
