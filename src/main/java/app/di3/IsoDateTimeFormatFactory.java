/*
 * Builds a fresh SimpleDateFormat for the usTimezoneFormat definition, producing ISO-style
 * date-time text to the second.
 */
package app.di3;

import java.text.SimpleDateFormat;
import java.util.Locale;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class IsoDateTimeFormatFactory extends Lambda implements Function2<Scope, DefinitionParameters, SimpleDateFormat> {

    public static final IsoDateTimeFormatFactory INSTANCE = new IsoDateTimeFormatFactory();

    public IsoDateTimeFormatFactory() {
        super(2);
    }

    @Override
    public SimpleDateFormat invoke(Scope scope, DefinitionParameters parameters) {
        // The 'T' is a quoted literal and there is no zone field, so text is read and written in
        // the formatter's time zone, which SimpleDateFormat takes from the JVM default.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    }

}
