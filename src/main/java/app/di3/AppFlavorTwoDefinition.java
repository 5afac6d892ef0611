/*
 * Supplies the negation of BuildConfig.partnerBrand(). In any build, exactly one of this value and
 * AppFlavorOneDefinition's value is true.
 */
package app.di3;

import br.com.syvavio.app.BuildConfig;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class AppFlavorTwoDefinition extends Lambda implements Function2<Scope, DefinitionParameters, Boolean> {

    public static final AppFlavorTwoDefinition INSTANCE = new AppFlavorTwoDefinition();

    /**
     * Passes up 2, the number of arguments that invoke takes.
     */
    public AppFlavorTwoDefinition() {
        super(2);
    }

    @Override
    public Boolean invoke(Scope scope, DefinitionParameters parameters) {
        // "AppSyvavio": the store's own brand, the other one of the two.
        return !BuildConfig.partnerBrand();
    }

}
