/*
 * Writes values through the SharedPreferences held in prefs. While prefs is null, init hands a
 * TaskRunner built with this cache and a context to the executor. Each put method calls init with
 * the application context first and skips the write if prefs is still null afterwards.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;

import app.telemetry.TaskRunner;
import core.ApplicationHolder;
import settings.SettingsFactory;

public final class PreferenceCache {
    public static final SettingsFactory logger = SettingsFactory.getInstance();

    public static PreferenceCache instance;

    public final ExecutorService executor;


    /**
     * Volatile so that a value stored from another thread, such as an executor task, is seen by
     * the unsynchronized null checks in the put methods.
     */
    public volatile SharedPreferences prefs = null;

    public PreferenceCache(ExecutorService executor)  {
        this.executor = executor;
    }


    /**
     * Returns null instead of throwing when ApplicationHolder.getInstance throws
     * IllegalStateException; otherwise returns the holder's applicationContext.
     */
    public static Context getContext() {
        try {
            ApplicationHolder.getInstance();
        }
        catch (IllegalStateException e) {
            return null;
        }

        ApplicationHolder context = ApplicationHolder.getInstance();
        context.checkState();
        return context.applicationContext;
    }


    /**
     * Synchronized so concurrent callers check prefs one at a time. Each call made while prefs is
     * null with a non-null context still queues another task, and a null context does nothing.
     */
    public final synchronized void init(Context context) {
        if (prefs == null) {
            if (context != null) {
                executor.execute(new TaskRunner(3, this, context));
            }
        }
    }


    public final void putLong2(long value, String key) {
        if (prefs==null) {
            init(getContext());
            // init only queues work on the executor, so prefs can still be null here, and the
            // value is then dropped.
            if (prefs==null) return;
        }

        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putLong(key, value).apply();
    }
    public final void putFloat2(String key, float value) {
        if (prefs==null) {
            init(getContext());
            if (prefs==null) return;
        }

        prefs.edit().putFloat(key, value).apply();
    }
    public final void putString2(String key, String value) {
        if (prefs==null) {
            init(getContext());
            if (prefs==null) return;
        }

        // A null value removes the key instead of storing null.
        if (value==null){
            prefs.edit().remove(key).apply();
            return;
        }

        prefs.edit().putString(key, value).apply();
    }
}
