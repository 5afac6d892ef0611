/*
 * Reacts to each new offers list by showing the list or the empty-state text on the fragment and
 * copying the offers into its adapter.
 */
package app.offers;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.ui.offers.OffersFragment;

import app.home.model.HomeOffer;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OffersListObserver extends Lambda implements Function1 {
    public final OffersFragment fragment;

    @Override
    public final Object invoke(Object value) {
        List<? extends HomeOffer> offers = (List) value;
        // A null value changes nothing, so the views keep whatever visibility they had before.
        if (offers != null) {
            // `true ^ isEmpty()` equals `!isEmpty()`, so this branch runs only for lists with at
            // least one offer.
            if (true ^ offers.isEmpty()) {
                ((RecyclerView) this.fragment.binding.offersList).setVisibility(ViewGroup.VISIBLE);
                ((TextView) this.fragment.binding.emptyText).setVisibility(ViewGroup.GONE);
                OffersAdapter adapter = fragment.adapter;
                // If the fragment has no adapter yet, the list still becomes visible but stays
                // unfilled until a later emission.
                if (adapter != null) {
                    // The adapter's list is replaced in place rather than swapped, because the
                    // adapter holds that list as a final field; the full notify then rebinds every
                    // row.
                    adapter.offers.clear();
                    adapter.offers.addAll(offers);
                    adapter.notifyDataSetChanged();
                }
            } else {
                ((RecyclerView) this.fragment.binding.offersList).setVisibility(ViewGroup.GONE);
                ((TextView) this.fragment.binding.emptyText).setVisibility(ViewGroup.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }

    public OffersListObserver(OffersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
