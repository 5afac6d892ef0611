/*
 * Supplies the fixed string literal returned below for the "ApiAuthorization" value. Every call
 * returns the same text and ignores both arguments.
 */
package app.di3;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class ApiAuthorizationDefinition extends Lambda implements Function2<Scope, DefinitionParameters, String> {

    /**
     * One shared instance. The class keeps no state between calls.
     */
    public static final ApiAuthorizationDefinition INSTANCE = new ApiAuthorizationDefinition();

    public ApiAuthorizationDefinition() {
        super(2);
    }

    @Override
    public String invoke(Scope scope, DefinitionParameters parameters) {
        // "ApiAuthorization": sent as x-api-authorization.
        return "syvavio-android";
    }

}
