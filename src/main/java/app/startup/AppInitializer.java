/*
 * Builds startup components in dependency order through one shared, lazily created instance.
 * initialize holds a single static lock for the whole recursive walk, builds each component's
 * dependencies before calling its create method, and caches every result by class so later
 * requests get the same object. The caller's pending set records classes still being built, which
 * is how dependency cycles are found.
 */
package app.startup;

import android.content.Context;
import android.os.Trace;

import androidx.core.os.TraceCompat;
import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * Volatile lets the unlocked first check in getInstance see a fully built instance once
     * another thread has published it.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet initializing;
    public final HashMap instances;

    public AppInitializer(Context context) {
        // Only the application context is kept, so this long-lived object does not hold a
        // shorter-lived one.
        this.context = context.getApplicationContext();
        this.initializing = new HashSet<>();
        this.instances = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final Object initialize(Class clazz, HashSet pending) {
        // The lock is re-entrant, so the recursive calls for dependencies on the same thread do
        // not block themselves.
        synchronized (lock) {
            boolean tracing = TraceCompat.isEnabled();
            try {
                if (tracing) {
                    Trace.beginSection(clazz.getSimpleName());
                }
                // A class already in pending has been reached again while its own dependencies
                // were being built. Example: if A depends on B and B depends on A, the second
                // visit to A throws.
                if (!pending.contains(clazz)) {
                    if (!this.instances.containsKey(clazz)) {
                        pending.add(clazz);
                        try {
                            Initializer instance = (Initializer) clazz.getDeclaredConstructor().newInstance();
                            List dependencies = instance.dependencies();
                            if (!dependencies.isEmpty()) {
                                Iterator it = dependencies.iterator();
                                while (it.hasNext()) {
                                    Class dependency = (Class) it.next();

                                    if (!this.instances.containsKey(dependency)) {
                                        // A cycle error thrown from this nested call is caught
                                        // below and rethrown wrapped in InitializationException.
                                        initialize(dependency, pending);
                                    }
                                }
                            }
                            Object created = instance.create(this.context);
                            // A class leaves pending only after create succeeds and is then
                            // cached, so the cache holds only finished results.
                            pending.remove(clazz);
                            this.instances.put(clazz, created);

                            return created;
                        } catch (Throwable error) {
                            throw new InitializationException(error);
                        }
                    } else {
                        Object obj = this.instances.get(clazz);

                        return obj;
                    }
                } else {
                    String format = String.format("Cannot initialize %s. Cycle detected.", clazz.getName());

                    throw new IllegalStateException(format);
                }
            } finally {
                Trace.endSection();
            }
        }
    }
}
