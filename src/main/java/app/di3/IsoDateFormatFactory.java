/*
 * Builds a fresh year-month-day SimpleDateFormat for the simpleUsFormat definition, without using
 * the scope or parameters.
 */
package app.di3;

import java.text.SimpleDateFormat;
import java.util.Locale;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class IsoDateFormatFactory extends Lambda implements Function2<Scope, DefinitionParameters, SimpleDateFormat> {

    public static final IsoDateFormatFactory INSTANCE = new IsoDateFormatFactory();

    public IsoDateFormatFactory() {
        super(2);
    }

    @Override
    public SimpleDateFormat invoke(Scope scope, DefinitionParameters parameters) {
        // Locale.US fixes the locale instead of using the device default. Output is a four-digit
        // year, a dash, a two-digit month, a dash and a two-digit day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

}
