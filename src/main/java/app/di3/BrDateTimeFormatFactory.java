/*
 * Builds a fresh SimpleDateFormat for the brFormat definition: day/month/year followed by hours
 * and minutes, with the scope and parameters unused.
 */
package app.di3;

import java.text.SimpleDateFormat;
import java.util.Locale;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class BrDateTimeFormatFactory extends Lambda implements Function2<Scope, DefinitionParameters, SimpleDateFormat> {

    public static final BrDateTimeFormatFactory INSTANCE = new BrDateTimeFormatFactory();

    public BrDateTimeFormatFactory() {
        super(2);
    }

    @Override
    public SimpleDateFormat invoke(Scope scope, DefinitionParameters parameters) {
        // HH is the 0–23 hour, so afternoon times print as 13 to 23 with no AM/PM marker.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("pt-BR"));
    }

}
