/*
 * Supplies BuildConfig.partnerBrand() as a Boolean. AppFlavorTwoDefinition always returns its
 * negation.
 */
package app.di3;

import br.com.syvavio.app.BuildConfig;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class AppFlavorOneDefinition extends Lambda implements Function2<Scope, DefinitionParameters, Boolean> {

    public static final AppFlavorOneDefinition INSTANCE = new AppFlavorOneDefinition();

    /**
     * Passes up 2, the number of arguments that invoke takes.
     */
    public AppFlavorOneDefinition() {
        super(2);
    }

    @Override
    public Boolean invoke(Scope scope, DefinitionParameters parameters) {
        // "AppPauloMendes": the partner brand.
        return BuildConfig.partnerBrand();
    }

}
