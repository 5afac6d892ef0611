/*
 * Supplies the fixed literal below as the store id. It is a string, not a number, and every call
 * returns the same one.
 */
package app.di3;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class ApiStoreIdDefinition extends Lambda implements Function2<Scope, DefinitionParameters, String> {

    public static final ApiStoreIdDefinition INSTANCE = new ApiStoreIdDefinition();

    /**
     * Passes up 2, the number of arguments that invoke takes.
     */
    public ApiStoreIdDefinition() {
        super(2);
    }

    @Override
    public String invoke(Scope scope, DefinitionParameters parameters) {
        // "ApiStoreId": sent as x-loja-id.
        return "1";
    }

}
