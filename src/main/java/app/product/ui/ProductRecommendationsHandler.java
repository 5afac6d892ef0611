/*
 * Fills the product fragment's three recommendation slots (top, middle and bottom) from a
 * recommendation response. For each slot whose list is non-empty, it makes the slot's layout
 * visible and shows the title of the first recommendation. It then loads that recommendation's
 * first showcase into a new adapter on a horizontal list. An empty list is only logged, and its
 * layout keeps whatever visibility it already had. The slots are handled in order and
 * independently, so an empty top or middle slot does not stop the later ones.
 */
package app.product.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ProductFragmentBinding;
import catalog.model.LinxRecommendation;
import catalog.model.LinxShowcase;
import app.response.LinxRecommendationResponse;
import br.com.syvavio.ui.product.ProductFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductRecommendationsHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductFragment fragment;

    public ProductRecommendationsHandler(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LinxRecommendationResponse linxRecommendationResponse = (LinxRecommendationResponse) obj;
        // A null response skips all three slots and logs nothing.
        if (linxRecommendationResponse != null) {
            int classFlags = ProductFragment.CLASS_FLAGS;
            ProductFragment productFragment = this.fragment;
            productFragment.getClass();
            // isEmpty is called on each of the three lists below, so each getter must return a
            // list, even an empty one, or a NullPointerException is thrown.
            List<LinxRecommendation> top = linxRecommendationResponse.getTop();
            List<LinxRecommendation> middle = linxRecommendationResponse.getMiddle();
            List<LinxRecommendation> bottom = linxRecommendationResponse.getBottom();
            // A non-empty top list is the only thing that reveals the top layout; this handler
            // never hides it again.
            if (!top.isEmpty()) {
                ProductFragmentBinding productFragmentBinding = productFragment.binding;
                if (productFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productFragmentBinding.topRecommendationsLayout.setVisibility(0);
                // Only the first recommendation of the slot is used, and any later entries in the
                // list are not displayed.
                LinxRecommendation linxRecommendation = top.get(0);
                ProductRecommendationAdapter productRecommendationAdapter = new ProductRecommendationAdapter();
                ProductFragmentBinding productFragmentBinding2 = productFragment.binding;
                if (productFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title = linxRecommendation.getTitle();
                productFragmentBinding2.topRecommendationsTitle.setText(title);
                // Only the first display of that recommendation supplies the items. get(0) throws
                // IndexOutOfBoundsException if its display list is empty, and the cast requires
                // that display to be a LinxShowcase.
                productRecommendationAdapter.setItems(((LinxShowcase) linxRecommendation.getDisplays().get(0)).getRecommendations());
                ProductFragmentBinding productFragmentBinding3 = productFragment.binding;
                if (productFragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context. This call's result is unused, but it stops the handler before a
                // layout manager is built for a detached fragment.
                productFragment.requireContext();
                // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so
                // the items scroll sideways starting from the leading edge.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.fragment.requireContext(), 0, false);
                RecyclerView recyclerView = productFragmentBinding3.topRecommendationsList;
                // A new layout manager and adapter are installed on every delivery, replacing
                // whatever the list held from an earlier response.
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(productRecommendationAdapter);
            } else {
                ak.a_2.a("ProductRecommendations -> Empty TOP");
            }
            // The middle slot repeats the top slot's steps against the middle views, adding a
            // setHasFixedSize call before the layout manager is set.
            if (!middle.isEmpty()) {
                ak.a_2.a("ProductRecommendations -> MIDDLE Not Empty");
                ProductFragmentBinding productFragmentBinding4 = productFragment.binding;
                if (productFragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productFragmentBinding4.middleRecommendationsLayout.setVisibility(0);
                // As with the top slot, only the first middle recommendation and its first display
                // are used, with the same IndexOutOfBoundsException if that display list is empty.
                LinxRecommendation linxRecommendation2 = middle.get(0);
                ProductRecommendationAdapter productRecommendationAdapter2 = new ProductRecommendationAdapter();
                ProductFragmentBinding productFragmentBinding5 = productFragment.binding;
                if (productFragmentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title2 = linxRecommendation2.getTitle();
                productFragmentBinding5.middleRecommendationsTitle.setText(title2);
                productRecommendationAdapter2.setItems(((LinxShowcase) linxRecommendation2.getDisplays().get(0)).getRecommendations());
                ProductFragmentBinding productFragmentBinding6 = productFragment.binding;
                if (productFragmentBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productFragment.requireContext();
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this.fragment.requireContext(), 0, false);
                RecyclerView recyclerView2 = productFragmentBinding6.middleRecommendationsList;
                // setHasFixedSize(false) tells RecyclerView that the list's size may change with
                // its content; the top list keeps RecyclerView's default here.
                recyclerView2.setHasFixedSize(false);
                recyclerView2.setLayoutManager(linearLayoutManager2);
                recyclerView2.setAdapter(productRecommendationAdapter2);
            } else {
                ak.a_2.a("ProductRecommendations -> Empty MIDDLE");
            }
            // The bottom slot runs the same steps as the middle one against the bottom views.
            if (!bottom.isEmpty()) {
                ak.a_2.a("ProductRecommendations -> BOTTOM Not Empty");
                ProductFragmentBinding productFragmentBinding7 = productFragment.binding;
                if (productFragmentBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productFragmentBinding7.bottomRecommendationsLayout.setVisibility(0);
                LinxRecommendation linxRecommendation3 = bottom.get(0);
                ProductRecommendationAdapter productRecommendationAdapter3 = new ProductRecommendationAdapter();
                ProductFragmentBinding productFragmentBinding8 = productFragment.binding;
                if (productFragmentBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title3 = linxRecommendation3.getTitle();
                productFragmentBinding8.bottomRecommendationsTitle.setText(title3);
                productRecommendationAdapter3.setItems(((LinxShowcase) linxRecommendation3.getDisplays().get(0)).getRecommendations());
                ProductFragmentBinding productFragmentBinding9 = productFragment.binding;
                if (productFragmentBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productFragment.requireContext();
                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this.fragment.requireContext(), 0, false);
                RecyclerView recyclerView3 = productFragmentBinding9.bottomRecommendationsList;
                recyclerView3.setHasFixedSize(false);
                recyclerView3.setLayoutManager(linearLayoutManager3);
                recyclerView3.setAdapter(productRecommendationAdapter3);
                // Returns right after filling the bottom slot, so the log line below runs only
                // when the response is non-null and the bottom list is empty.
                return kotlin.Unit.INSTANCE;
            }
            ak.a_2.a("ProductRecommendations -> Empty BOTTOM");
        }
        return kotlin.Unit.INSTANCE;
    }
}
