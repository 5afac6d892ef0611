/*
 * Builds the module list once, at class initialisation. Two of its modules are created here from
 * the definition lambdas in this package, and the other five are taken from other packages.
 */
package app.di3;

import java.util.ArrayList;
import java.util.Arrays;

import ij.Module;
import app.di.NetworkModule;
import app.di.preferences.SharedPreferencesModules;
import di.repository.RepositoryModule;

public final class AppModules {

    public static final ArrayList<Module> modules;

    static {
        Module appConfigModule = be.a_2.L(true, AppConfigDefinitions.INSTANCE, 2);
        Module dateFormatModule = be.a_2.L(false, DateFormatDefinitions.INSTANCE, 2);
        // Wrapping the fixed-size Arrays.asList view in a new ArrayList gives callers a list they
        // can add to or remove from.
        modules = new ArrayList<>(Arrays.asList(new Module[]{
                appConfigModule,
                SharedPreferencesModules.getSharedPreferencesModule(),
                NetworkModule.getNetworkModule(),
                RepositoryModule.getRepositoryModule(),
                app.di2.AppModules.viewModelModule,
                app.di2.AppModules.sessionModule,
                dateFormatModule
        }));
    }

}
