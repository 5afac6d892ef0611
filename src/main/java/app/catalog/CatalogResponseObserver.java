/*
 * Observes two kinds of results, chosen by kind. For 0 the value is a product list that fills a
 * CatalogFragment's product adapter; for any other value it is an ApiDefaultResponse for a
 * UserWishlistFragment after an item is added to the cart. owner is cast to the fragment type
 * matching kind. The constructor must therefore pair kind 0 with a CatalogFragment and other kinds
 * with a UserWishlistFragment, or onChanged throws ClassCastException.
 */
package app.catalog;

import androidx.lifecycle.Observer;

import app.base.ui.BaseFragment;
import app.bindings.CatalogBinding;
import app.events.UpdateCartBadgeEvent;
import app.response.ApiDefaultResponse;
import app.viewmodels.CatalogViewModel;
import app.viewmodels.UserWishlistVm;
import br.com.syvavio.ui.catalog.CatalogFragment;
import br.com.syvavio.ui.user.wishlist.UserWishlistFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogResponseObserver implements Observer {
    public final int kind;
    public final BaseFragment owner;

    public CatalogResponseObserver(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        BaseFragment owner = this.owner;

        switch (kind) {
            case 0: {
                CatalogFragment fragment = (CatalogFragment) owner;
                List products = (List) value;
                int i2 = CatalogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // In hotsite mode the incoming list is only logged as blocked. The adapter is
                // instead reloaded with the view model's hotsite products, or emptied when none
                // are stored.
                if (fragment.getViewModel().isHotsiteMode()) {
                    CatalogViewModel vm = fragment.getViewModel();
                    // Throws NullPointerException if the view model is null, before anything is
                    // logged.
                    vm.getClass();
                    ak.a_2.a("Catalog -> fetchLinxCachedCatalog()");
                    ArrayList cachedProducts = vm.mutableHotsiteProducts.getValue();
                    if (cachedProducts == null) {
                        cachedProducts = new ArrayList();
                    }
                    ak.a_2.a("Catalog -> linxCatalogResponse isLinxReloadData. Blocked -> " + products.size());
                    ak.a_2.a("Catalog -> linxCatalogResponse isLinxReloadData. Reloaded -> " + cachedProducts.size());
                    // linxAdapter may be null, in which case the reload is skipped.
                    ProductAdapter catalogAdapter = fragment.linxAdapter;
                    if (catalogAdapter != null) {
                        ArrayList items = catalogAdapter.items;
                        items.clear();
                        items.addAll(cachedProducts);
                        catalogAdapter.notifyDataSetChanged();
                    }
                } else {
                    ak.a_2.a("Catalog -> linxCatalogResponse " + products.size());
                    // A non-empty list shows catalogLayout (View.VISIBLE, 0) and hides emptyLayout
                    // (View.GONE, 8). A null binding means the fragment's view is not set up, and
                    // the call throws.
                    if (!products.isEmpty()) {
                        ak.a_2.a("Catalog -> showCatalogLayout");
                        CatalogBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.catalogLayout.setVisibility(0);
                        CatalogBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.emptyLayout.setVisibility(8);
                        ProductAdapter catalogAdapter;
                        StringBuilder sb = new StringBuilder("Catalog -> linxCatalogResponse -> Adapter Size PRE: ");
                        ProductAdapter adapter1 = fragment.linxAdapter;
                        sb.append(adapter1 != null ? Integer.valueOf(adapter1.getItemCount()) : null);
                        ak.a_2.a(sb.toString());
                        ProductAdapter adapter2 = fragment.linxAdapter;
                        if (adapter2 != null) {
                            int count = adapter2.getItemCount();
                            ArrayList currentList = adapter2.items;
                            // An adapter that already has items gets the new products appended,
                            // while an empty one is cleared and then filled. With 20 items shown
                            // and 20 arriving the adapter holds 40; starting from empty it holds
                            // 20.
                            if (count > 0) {
                                currentList.addAll(products);
                                adapter2.notifyDataSetChanged();
                            } else {
                                currentList.clear();
                                currentList.addAll(products);
                                adapter2.notifyDataSetChanged();
                            }
                        }
                        StringBuilder sb2 = new StringBuilder("Catalog -> linxCatalogResponse -> Adapter Size AFTER: ");
                        catalogAdapter = fragment.linxAdapter;
                        sb2.append(catalogAdapter != null ? Integer.valueOf(catalogAdapter.getItemCount()) : null);
                        ak.a_2.a(sb2.toString());
                        ak.a_2.a("Catalog -> linxCatalogResponse ----------------------------------------------------------------------------");
                    } else {
                        ProductAdapter adapter3 = fragment.linxAdapter;
                        // An empty result shows the empty layout only when the adapter is missing
                        // or has no items, so an empty later response leaves products already
                        // shown in place.
                        if ((adapter3 != null ? adapter3.getItemCount() : 0) == 0) {
                            fragment.showEmptyCatalogLayout();
                        }
                    }
                }
                return;
            }
            default: {
                UserWishlistFragment fragment2 = (UserWishlistFragment) owner;
                ApiDefaultResponse response = (ApiDefaultResponse) value;
                int i3 = UserWishlistFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null or unsuccessful response does nothing. Success shows the added-to-cart
                // message with the "Continuar" and "Ver cesta" buttons.
                if (response != null && response.getSucesso()) {
                    BaseFragment.showMessageWithDefaults(fragment2, "Produto adicionado à sua cesta de compras com sucesso!", "Deseja continuar comprando?", true, false, "Continuar", "Ver cesta", 930, false, 136);
                    // A productId above 0 marks an item to take off the wishlist. After the
                    // removal and after handing an UpdateCartBadgeEvent(0) to xi.b_2.b().e, it is
                    // reset to 0, so a later success response does not remove it again.
                    if (fragment2.productId > 0) {
                        UserWishlistVm viewModel = fragment2.getViewModel();
                        int id = fragment2.productId;
                        viewModel.wishlistRemove(id);
                        xi.b_2.b().e(new UpdateCartBadgeEvent(0));
                        fragment2.productId = 0;
                    }
                }
                return;
            }
        }
    }
}
