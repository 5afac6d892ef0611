/*
 * Receives the user's address list and marks as selected in the view model the address whose id
 * equals the activity's currentAddressId. It then loads the list into the activity's address
 * adapter with that row's position stored as selected.
 */
package app.checkout.handlers;

import app.user.UserAddress;
import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChangeAddressListObserver extends Lambda implements Function1 {
    public final CheckoutChangeAddressActivity activity;

    public ChangeAddressListObserver(CheckoutChangeAddressActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List) object;
        // A null or empty list leaves the view model and adapter unchanged, so the screen keeps
        // showing its previous items.
        if (list != null) {
            boolean notEmpty = !list.isEmpty();
            CheckoutChangeAddressActivity activity = this.activity;
            if (notEmpty) {
                int marker = CheckoutChangeAddressActivity.COMPANION_MARKER;
                activity.getClass();
                Iterator iterator = list.iterator();
                // Position of the address currently used in checkout, -1 when absent
                int selectedIndex = -1;
                while (iterator.hasNext()) {
                    UserAddress userAddress = (UserAddress) iterator.next();
                    Long id = userAddress.getId();
                    // Every address must carry an id; a null id throws here.
                    Intrinsics.checkNotNull(id);
                    // The long id is narrowed to int before comparing. E.g. with ids 5 and 9 and
                    // currentAddressId 9, selectedIndex ends as 1 and the id-9 address is posted
                    // to mutableSelectedAddress; with several matches the last one wins.
                    if ((int) id.longValue() == activity.currentAddressId) {
                        selectedIndex = list.indexOf(userAddress);
                        activity.getViewModel().mutableSelectedAddress.setValue(userAddress);
                    }
                }
                // The selected position is stored first and the items are replaced after; when
                // nothing matched, -1 is stored.
                CatalogAdapter catalogAdapter = activity.addressAdapter;
                if (catalogAdapter != null) {
                    catalogAdapter.selectedPosition = selectedIndex;
                    catalogAdapter.notifyDataSetChanged();
                }
                CatalogAdapter catalogAdapter2 = activity.addressAdapter;
                if (catalogAdapter2 != null) {
                    // The adapter's own list is cleared and refilled rather than swapped, so the
                    // adapter keeps the same list object.
                    ArrayList items = catalogAdapter2.items;
                    items.clear();
                    items.addAll(list);
                    catalogAdapter2.notifyDataSetChanged();
                }
            } else {
                int marker = CheckoutChangeAddressActivity.COMPANION_MARKER;
                activity.getClass();
            }
        }
        return Unit.INSTANCE;
    }
}
