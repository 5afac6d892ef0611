/*
 * Drives the account details fragment's loading indicator from a stream of Boolean values: true
 * shows it and false hides it, each value applied as it arrives so the indicator follows the
 * latest state.
 */
package app.fenrerix.observers;

import br.com.syvavio.ui.fenrerix.SCAccountDetailsFragment;

import app.base.ui.BaseFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AccountDetailsLoadingObserver extends Lambda implements Function1 {

    public final SCAccountDetailsFragment fragment;

    public AccountDetailsLoadingObserver(SCAccountDetailsFragment sCAccountDetailsFragment) {
        super(1);
        this.fragment = sCAccountDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value must be a non-null Boolean; null would throw NullPointerException when
        // unboxed.
        Boolean bool = (Boolean) obj;
        boolean booleanValue = bool.booleanValue();
        BaseFragment baseFragment = this.fragment;
        if (booleanValue) {
            baseFragment.showLoading();
        } else {
            baseFragment.hideLoading();
        }
        return Unit.INSTANCE;
    }
}
