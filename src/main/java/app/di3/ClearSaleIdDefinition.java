/*
 * Supplies a fixed anti-fraud id string as an injection definition; invoke ignores both scope and
 * parameters, so every resolution yields the same text.
 */
package app.di3;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class ClearSaleIdDefinition extends Lambda implements Function2<Scope, DefinitionParameters, String> {

    public static final ClearSaleIdDefinition INSTANCE = new ClearSaleIdDefinition();

    public ClearSaleIdDefinition() {
        // The arity given to Lambda is 2, matching invoke's two arguments.
        super(2);
    }

    @Override
    public String invoke(Scope scope, DefinitionParameters parameters) {
        // "ClearSaleID": the app's id with the anti-fraud service.
        return "syvavio-android";
    }

}
