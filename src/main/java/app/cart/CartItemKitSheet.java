/*
 * Shows a ShoppingCartItem's kit components in a sheet built on the sheets library's Sheet class.
 * onCreateLayoutView inflates cart_item_kit_sheet, finds the rvCartKitItems list and stores both
 * in the binding field. onViewCreated later reads that field, hides the base sheet's button row,
 * and fills a new CartKitItemAdapter with the item's kits. The binding field is the only state the
 * two methods share, so onCreateLayoutView must run before onViewCreated.
 */
package app.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.SessionStateUpdater;
import app.cart2.ShoppingCartItem;
import com.maxkeppeler.sheets.core.Sheet;
import com.maxkeppeler.sheets.core.databinding.SheetsBaseBinding;
import br.com.syvavio.app.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CartItemKitSheet extends Sheet {
    /**
     * The item whose kits are listed; set once in the constructor, which rejects null.
     */
    public final ShoppingCartItem cartItem;
    /**
     * Holds the inflated root and the RecyclerView; it stays null until onCreateLayoutView assigns
     * it, and onViewCreated throws if it is still null.
     */
    public SessionStateUpdater binding;

    public CartItemKitSheet(ShoppingCartItem shoppingCart) {
        super();
        Intrinsics.checkNotNullParameter(shoppingCart, "cartItem");
        this.cartItem = shoppingCart;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Binds the library's base layout around the custom view so its buttons row can be hidden;
        // a null result leads to the else branch, which throws.
        SheetsBaseBinding baseBinding = SheetsBaseBinding.bind(view);
        if (baseBinding != null) {
            ((ConstraintLayout) baseBinding.buttons.getRoot()).setVisibility(View.GONE);

            SessionStateUpdater viewBinding = binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The RecyclerView was passed as the third constructor argument in onCreateLayoutView
            // and is read back here through extra.
            RecyclerView recyclerView = (RecyclerView) viewBinding.extra;
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            CartKitItemAdapter adapter = new CartKitItemAdapter();

            List emptyList;
            // A null kit list is replaced by ef.s_2.t, so the adapter is still filled and attached
            // in that case.
            List<ShoppingCartItem.CartItemKit> itensKits = cartItem.getItensKits();
            if (itensKits == null) {
                emptyList = ef.s_2.t;
            } else {
                emptyList = itensKits;
            }
            ArrayList itens = adapter.items;
            itens.clear();
            itens.addAll(emptyList);
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("base");
            throw null;
        }
    }

    @Override
    public final CoordinatorLayout onCreateLayoutView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.cart_item_kit_sheet, null, false);
        // f6.a_2.F is given the inflated view and the rvCartKitItems ID; a null result throws with
        // that ID's resource name.
        RecyclerView rvCartKitItems = (RecyclerView) f6.a_2.F(view, R.id.rvCartKitItems);
        if (rvCartKitItems == null)
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rvCartKitItems));

        // The root of cart_item_kit_sheet must be a CoordinatorLayout, or this cast throws
        // ClassCastException.
        CoordinatorLayout d = (CoordinatorLayout) view;
        // Stored before returning so that onViewCreated can reach the RecyclerView through
        // binding.extra.
        binding = new SessionStateUpdater(
                0,
                d,
                rvCartKitItems
        );

        Intrinsics.checkNotNullExpressionValue(d, "inflate(LayoutInflater.f…lso { binding = it }.root");
        return d;
    }
}
