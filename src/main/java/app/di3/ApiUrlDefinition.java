package app.di3;

import br.com.syvavio.app.BuildConfig;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class ApiUrlDefinition extends Lambda implements Function2<Scope, DefinitionParameters, String> {

    public static final ApiUrlDefinition INSTANCE = new ApiUrlDefinition();

    public ApiUrlDefinition() {
        super(2);
    }

    @Override
    public String invoke(Scope scope, DefinitionParameters parameters) {
        // "ApiURL": the base address of the store's API, ending in a slash.
        return BuildConfig.apiUrl();
    }

}
