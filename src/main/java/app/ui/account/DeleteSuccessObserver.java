/*
 * Handles a successful delete response by emptying the adapter's address list in AddressesFragment
 * and asking the view model to reload addresses. A null response, or one whose getSucesso is
 * false, does nothing.
 */
package app.ui.account;

import app.response.ApiDefaultResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pf.Lambda;

public final class DeleteSuccessObserver extends Lambda implements Function1 {
    
    public final AddressesFragment fragment;
    
    @Override
    public final Object invoke(Object object) {
        ApiDefaultResponse response = (ApiDefaultResponse) object;
        if (response != null && response.getSucesso()) {
            AddressesFragment fragment = this.fragment;
            AddressListAdapter adapter = fragment.adapter;
            // The reload request still goes out when the adapter is null.
            if (adapter != null) {
                adapter.addresses.clear();
                adapter.notifyDataSetChanged();
            }
            fragment.getViewModel().reloadAddresses();
        }
        return Unit.INSTANCE;
    }

    public DeleteSuccessObserver(AddressesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
