/*
 * Shows each non-null message it receives as a warning on AddressesFragment. Null values are
 * ignored, so resetting the source to null displays nothing.
 */
package app.ui.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pf.Lambda;

public final class ErrorMessageObserver extends Lambda implements Function1 {
    
    public final AddressesFragment fragment;
    
    @Override
    public final Object invoke(Object object) {
        String message = (String) object;
        if (message != null) {
            AddressesFragment fragment = this.fragment;
            fragment.showWarning(message);
        }
        return Unit.INSTANCE;
    }

    public ErrorMessageObserver(AddressesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
