package app.di3;

import java.util.Map;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class LinxApiKeysDefinition extends Lambda implements Function2<Scope, DefinitionParameters, Map<String, String>> {

    public static final LinxApiKeysDefinition INSTANCE = new LinxApiKeysDefinition();

    public LinxApiKeysDefinition() {
        super(2);
    }

    @Override
    public Map<String, String> invoke(Scope scope, DefinitionParameters parameters) {
        // "LinxApiKeys": the keys the search and recommendation hosts are called with, read from
        // the settings; the secret has no value in the code.
        return Map.of("apiKey", System.getProperty("syvavio.linx.apiKey", "syvavio-app"),
                "secretKey", System.getProperty("syvavio.linx.secretKey", ""));
    }

}
