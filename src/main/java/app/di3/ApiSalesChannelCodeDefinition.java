/*
 * Supplies the fixed literal below as the sales channel code. Every call returns the same string
 * and ignores both arguments.
 */
package app.di3;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class ApiSalesChannelCodeDefinition extends Lambda implements Function2<Scope, DefinitionParameters, String> {

    public static final ApiSalesChannelCodeDefinition INSTANCE = new ApiSalesChannelCodeDefinition();

    /**
     * Passes up 2, the number of arguments that invoke takes.
     */
    public ApiSalesChannelCodeDefinition() {
        super(2);
    }

    @Override
    public String invoke(Scope scope, DefinitionParameters parameters) {
        // "ApiSalesChannelCode": sent as x-cv, the app's sales channel.
        return "APP";
    }

}
