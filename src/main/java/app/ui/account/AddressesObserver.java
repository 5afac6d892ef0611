/*
 * Receives address lists for AddressesFragment. A non-empty list replaces the contents of the
 * fragment's adapter, and the whole list is then redrawn.
 */
package app.ui.account;

import app.user.UserAddress;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pf.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AddressesObserver extends Lambda implements Function1 {

	public final AddressesFragment fragment;

	@Override
	public final Object invoke(Object object) {
		Collection addresses = (List) object;

		// A null value does nothing, and so does a missing adapter. An empty list takes the else
		// branch, which only reads a constant and the fragment's class, so the adapter keeps the
		// rows it already had.
		if (addresses != null) {
			if (!addresses.isEmpty()) {
				AddressListAdapter adapter = fragment.adapter;
				if (adapter != null) {
					ArrayList<UserAddress> data = adapter.addresses;
					data.clear();
					data.addAll(addresses);
					adapter.notifyDataSetChanged();
				}
			}
			else {
				int initialState = AddressesFragment.INITIAL_STATE;
				fragment.getClass();
			}
		}
		return Unit.INSTANCE;
	}

	public AddressesObserver(AddressesFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}
