/*
 * Builds a fresh day/month/year SimpleDateFormat for the simpleBrFormat definition, without using
 * the scope or parameters.
 */
package app.di3;

import java.text.SimpleDateFormat;
import java.util.Locale;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class BrDateFormatFactory extends Lambda implements Function2<Scope, DefinitionParameters, SimpleDateFormat> {

    public static final BrDateFormatFactory INSTANCE = new BrDateFormatFactory();

    public BrDateFormatFactory() {
        super(2);
    }

    @Override
    public SimpleDateFormat invoke(Scope scope, DefinitionParameters parameters) {
        // In the pattern dd/MM/yyyy, day and month are two digits and the year is four, separated
        // by slashes.
        return new SimpleDateFormat("dd/MM/yyyy", new Locale("pt-BR"));
    }

}
