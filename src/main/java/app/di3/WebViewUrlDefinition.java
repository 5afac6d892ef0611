/*
 * Supplies the web page address by calling BuildConfig.apiUrl() on each invoke; the scope and
 * parameters are ignored.
 */
package app.di3;

import br.com.syvavio.app.BuildConfig;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class WebViewUrlDefinition extends Lambda implements Function2<Scope, DefinitionParameters, String> {

    public static final WebViewUrlDefinition INSTANCE = new WebViewUrlDefinition();

    public WebViewUrlDefinition() {
        // The arity given to Lambda is 2, matching invoke's two arguments.
        super(2);
    }

    @Override
    public String invoke(Scope scope, DefinitionParameters parameters) {
        // "WebViewURL": the store's web pages, which share the API's address.
        return BuildConfig.apiUrl();
    }

}
