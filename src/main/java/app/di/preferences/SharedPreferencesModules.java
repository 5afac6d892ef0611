/*
 * Builds, once, the static module that registers the two preference-store definitions: one
 * producing ApplicationPrefs and one producing UserPrefs. Each Definition INSTANCE is paired with
 * its target class, and the resulting entry is appended to the module's definition list.
 */
package app.di.preferences;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.prefs.ApplicationPrefs;
import app.prefs.UserPrefs;

public final class SharedPreferencesModules {

    private static final ij.a_2 sharedPreferencesModule;

    /**
     * Returns the same module object, created in the static block, on every call.
     */
    public static final ij.a_2 getSharedPreferencesModule() {
        return sharedPreferencesModule;
    }

    static {
        // Both entries get the same treatment. The factory is attached with b and the kind is set
        // with c. The module's c and d flags are then copied onto the entry's option fields a and
        // b before the entry is appended to list a. ApplicationPrefs is added before UserPrefs.
        sharedPreferencesModule = be.a_2.L(true, module -> {
            final ij.a_2 module2 = (ij.a_2) module;
            Intrinsics.checkNotNullParameter(module2, "$this$module");

            final AppPreferencesDefinition qualifier = AppPreferencesDefinition.INSTANCE;
            final ej.a_2 options = new ej.a_2<>(
                    null,
                    Reflection.getOrCreateKotlinClass(ApplicationPrefs.class)
            );
            options.b(qualifier);
            // 1 is the single-instance kind
            options.c(1);
            final ej.a_2 beanDefinition = options;
            final boolean createdAtStart = module2.c;
            final ej.b_2 options2 = beanDefinition.d;
            options2.a = createdAtStart;
            final boolean override = module2.d;
            options2.b = override;
            final ArrayList definitions = module2.a;
            definitions.add(beanDefinition);
            // The second entry reuses the flags read above, so both entries always carry the same
            // pair of option values.
            final UserPreferencesDefinition qualifier2 = UserPreferencesDefinition.INSTANCE;
            final ej.a_2 options3 = new ej.a_2<>(
                    null,
                    Reflection.getOrCreateKotlinClass(UserPrefs.class)
            );
            options3.b(qualifier2);
            options3.c(1);
            final ej.a_2 beanDefinition2 = options3;
            final ej.b_2 options4 = beanDefinition2.d;
            options4.a = createdAtStart;
            options4.b = override;
            definitions.add(beanDefinition2);
            return Unit.INSTANCE;

        }, 2);
    }
}
