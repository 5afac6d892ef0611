/*
 * Reacts to each error message it receives by passing it to the fragment's warning display, only
 * when the message is non-null and non-empty.
 */
package app.offers;

import br.com.syvavio.ui.offers.OffersFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OffersErrorObserver extends Lambda implements Function1 {
    public final OffersFragment fragment;

    @Override
    public final Object invoke(Object value) {
        String errorMessage = (String) value;
        // Null and empty strings are ignored, so a blank value emitted to clear an error shows
        // nothing.
        if (!(errorMessage == null || errorMessage.length() == 0)) {
            fragment.showWarning(errorMessage);
        }
        return Unit.INSTANCE;
    }

    public OffersErrorObserver(OffersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
