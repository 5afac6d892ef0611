/*
 * Renders a club account details response into the fragment's views. A null response changes
 * nothing. Otherwise the total earned, total redeemed and available balance texts are written, the
 * empty-orders view's visibility is set from whether any orders came back, and the adapter's order
 * list is replaced with the new orders. The fragment's binding must already be set; reading it
 * while null raises Kotlin's uninitialized-property exception naming binding.
 */
package app.fenrerix.observers;

import androidx.navigation.w_2;

import br.com.gallelix.data.models.lean.sidney.SidneyClubOrder;
import br.com.gallelix.data.models.rest.res.SidneyClubDetailsResponse;
import br.com.syvavio.ui.fenrerix.SCAccountDetailsFragment;

import databinding.ClubAccountDetailsBinding;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsResponseObserver extends Lambda implements Function1 {
    public final SCAccountDetailsFragment fragment;

    public AccountDetailsResponseObserver(SCAccountDetailsFragment sCAccountDetailsFragment) {
        super(1);
        this.fragment = sCAccountDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null response returns at once, leaving the views as the last response set them.
        SidneyClubDetailsResponse response = (SidneyClubDetailsResponse) obj;
        if (response != null) {
            int i = SCAccountDetailsFragment.INITIAL_VALUE;
            SCAccountDetailsFragment sCAccountDetailsFragment = this.fragment;
            sCAccountDetailsFragment.getClass();
            Collection<SidneyClubOrder> orders = response.getCupons();
            // Each of the five reads of the fragment's binding is checked separately; the first
            // null one throws, and the views after it are left as they were.
            ClubAccountDetailsBinding binding = sCAccountDetailsFragment.binding;
            if (binding != null) {
                binding.totalEarnedText.setText(response.getTotalGanhoTexto());
                ClubAccountDetailsBinding binding2 = sCAccountDetailsFragment.binding;
                if (binding2 != null) {
                    // The same total earned text feeds both the main figure and its summary line.
                    binding2.totalEarnedSummaryText.setText(response.getTotalGanhoTexto());
                    ClubAccountDetailsBinding binding3 = sCAccountDetailsFragment.binding;
                    if (binding3 != null) {
                        binding3.totalRedeemedText.setText(response.getTotalResgatadoTexto());
                        ClubAccountDetailsBinding binding4 = sCAccountDetailsFragment.binding;
                        if (binding4 != null) {
                            binding4.availableBalanceText.setText(response.getSaldoDisponivel());
                            ClubAccountDetailsBinding binding5 = sCAccountDetailsFragment.binding;
                            if (binding5 != null) {
                                boolean z = true;
                                // z is true only when the collection is non-null and has at least
                                // one element; an empty list gives false, and so does null from
                                // getCupons.
                                if (orders == null || orders.isEmpty()) {
                                    z = false;
                                }
                                // The visibility comes from w_2.F given the negation of z, so it
                                // follows whether the response had no orders.
                                binding5.emptyOrdersView.setVisibility(w_2.F(!z, false));
                                // With no adapter on the fragment the order list is simply not
                                // updated; unlike a missing binding this does not throw.
                                ClubOrdersAdapter clubOrdersAdapter = sCAccountDetailsFragment.adapter;
                                if (clubOrdersAdapter != null) {
                                    ArrayList<SidneyClubOrder> arrayList = clubOrdersAdapter.orders;
                                    // Replaces the adapter's own list in place, so with no orders
                                    // the rows an earlier response left are cleared. It then
                                    // notifies for the whole data set, since any row may have
                                    // changed.
                                    arrayList.clear();
                                    // Adding only when z is true also keeps a null collection away
                                    // from addAll.
                                    if (z) {
                                        arrayList.addAll(orders);
                                    }
                                    clubOrdersAdapter.notifyDataSetChanged();
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
