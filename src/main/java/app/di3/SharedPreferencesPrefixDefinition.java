/*
 * Supplies the build's application id as a string definition; invoke ignores scope and parameters,
 * so the value differs only between builds, never between calls.
 */
package app.di3;

import br.com.syvavio.app.BuildConfig;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class SharedPreferencesPrefixDefinition extends Lambda implements Function2<Scope, DefinitionParameters, String> {

    public static final SharedPreferencesPrefixDefinition INSTANCE = new SharedPreferencesPrefixDefinition();

    public SharedPreferencesPrefixDefinition() {
        // The arity given to Lambda is 2, matching invoke's two arguments.
        super(2);
    }

    @Override
    public String invoke(Scope scope, DefinitionParameters parameters) {
        // "SharedPreferencesPrefix": the start of both preference file names.
        return BuildConfig.APPLICATION_ID;
    }

}
