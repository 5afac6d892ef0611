/*
 * Reacts to each error message emitted for the account details screen: a null, empty or
 * whitespace-only message is ignored, and any other text is passed unchanged to the fragment's
 * warning display so no blank warning is ever shown.
 */
package app.fenrerix.observers;

import br.com.syvavio.ui.fenrerix.SCAccountDetailsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class AccountDetailsErrorObserver extends Lambda implements Function1 {

    public final SCAccountDetailsFragment fragment;

    public AccountDetailsErrorObserver(SCAccountDetailsFragment sCAccountDetailsFragment) {
        super(1);
        this.fragment = sCAccountDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if ((str == null || StringsKt.isBlank(str)) ? false : true) {
            this.fragment.showWarning(str);
        }
        return Unit.INSTANCE;
    }
}
