/*
 * Builds a fresh SimpleDateFormat for the descriptionBrFormat definition, which writes dates in
 * long Portuguese form.
 */
package app.di3;

import java.text.SimpleDateFormat;
import java.util.Locale;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;

public final class LongBrDateFormatFactory extends Lambda implements Function2<Scope, DefinitionParameters, SimpleDateFormat> {

    public static final LongBrDateFormatFactory INSTANCE = new LongBrDateFormatFactory();

    public LongBrDateFormatFactory() {
        super(2);
    }

    @Override
    public SimpleDateFormat invoke(Scope scope, DefinitionParameters parameters) {
        // MMMM gives the full month name for the pt/BR locale, and each quoted 'de' is printed as
        // the literal word de.
        return new SimpleDateFormat("dd 'de' MMMM 'de' yyyy", new Locale("pt", "BR"));
    }

}
