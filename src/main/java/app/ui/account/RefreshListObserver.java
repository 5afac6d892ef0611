/*
 * Handles a successful response by clearing the address rows in the adapter of AddressesFragment,
 * redrawing, and then asking the view model to reload addresses. A null or unsuccessful response
 * changes nothing.
 */
package app.ui.account;

import app.response.ApiDefaultResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pf.Lambda;

public final class RefreshListObserver extends Lambda implements Function1 {
    
    public final AddressesFragment fragment;
    
    @Override
    public final Object invoke(Object object) {
        ApiDefaultResponse response = (ApiDefaultResponse) object;
        if (response != null && response.getSucesso()) {
            AddressesFragment fragment = this.fragment;
            AddressListAdapter adapter = fragment.adapter;
            // A missing adapter skips only the clearing; the reload request still goes out.
            if (adapter != null) {
                adapter.addresses.clear();
                adapter.notifyDataSetChanged();
            }
            fragment.getViewModel().reloadAddresses();
        }
        return Unit.INSTANCE;
    }

    public RefreshListObserver(AddressesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
