/*
 * Supplies BuildConfig.VERSION_NAME, the same version text that ApiUserAgentDefinition appends to
 * its prefix.
 */
package app.di3;

import br.com.syvavio.app.BuildConfig;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class AppVersionDefinition extends Lambda implements Function2<Scope, DefinitionParameters, String> {

    public static final AppVersionDefinition INSTANCE = new AppVersionDefinition();

    /**
     * Passes up 2, the number of arguments that invoke takes.
     */
    public AppVersionDefinition() {
        super(2);
    }

    @Override
    public String invoke(Scope scope, DefinitionParameters parameters) {
        // "AppVersion"
        return BuildConfig.VERSION_NAME;
    }

}
