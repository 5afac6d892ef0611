/*
 * Supplies the user agent: a fixed prefix, a slash, then BuildConfig.VERSION_NAME. It therefore
 * changes with every release's version name.
 */
package app.di3;

import br.com.syvavio.app.BuildConfig;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class ApiUserAgentDefinition extends Lambda implements Function2<Scope, DefinitionParameters, String> {

    public static final ApiUserAgentDefinition INSTANCE = new ApiUserAgentDefinition();

    /**
     * Passes up 2, the number of arguments that invoke takes.
     */
    public ApiUserAgentDefinition() {
        super(2);
    }

    @Override
    public String invoke(Scope scope, DefinitionParameters parameters) {
        // "ApiUserAgent"
        return "Syvavio-Android/" + BuildConfig.VERSION_NAME;
    }

}
