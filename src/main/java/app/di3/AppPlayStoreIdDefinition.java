/*
 * Supplies BuildConfig.APPLICATION_ID as the store listing id. It is identical to the value from
 * AppPackageDefinition, so changing the application id changes both.
 */
package app.di3;

import br.com.syvavio.app.BuildConfig;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class AppPlayStoreIdDefinition extends Lambda implements Function2<Scope, DefinitionParameters, String> {

    public static final AppPlayStoreIdDefinition INSTANCE = new AppPlayStoreIdDefinition();

    /**
     * Passes up 2, the number of arguments that invoke takes.
     */
    public AppPlayStoreIdDefinition() {
        super(2);
    }

    @Override
    public String invoke(Scope scope, DefinitionParameters parameters) {
        // "AppPlayStoreID": the id the store page is opened with.
        return BuildConfig.APPLICATION_ID;
    }

}
