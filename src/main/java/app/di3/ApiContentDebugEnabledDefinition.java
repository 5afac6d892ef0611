/*
 * Supplies BuildConfig.DEBUG, so body logging is on in debug builds and off in release builds.
 */
package app.di3;

import br.com.syvavio.app.BuildConfig;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class ApiContentDebugEnabledDefinition extends Lambda implements Function2<Scope, DefinitionParameters, Boolean> {

    public static final ApiContentDebugEnabledDefinition INSTANCE = new ApiContentDebugEnabledDefinition();

    /**
     * Passes up 2, the number of arguments that invoke takes.
     */
    public ApiContentDebugEnabledDefinition() {
        super(2);
    }

    @Override
    public Boolean invoke(Scope scope, DefinitionParameters parameters) {
        // "ApiContentDebugEnabled": logs request and response bodies when set.
        return BuildConfig.DEBUG;
    }

}
