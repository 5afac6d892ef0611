/*
 * Handles clicks on the catalog screen's sort and filter controls for a CatalogFragment, with kind
 * choosing the action: 0 opens a sort dialog, and any other value opens a filter screen. Each
 * branch reads the current lists and selections from the fragment's view model and passes them on
 * as extras, falling back to the collection in ef.s_2.t when the view model holds no list. The
 * three filter screens are started with startActivityForResult under distinct request codes 932,
 * 933 and 934. Cases with nothing to show end in a no-filters message or in no action.
 */
package app.catalog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseFragment;
import app.catalog2.LeanCatalogFilter;
import app.catalog2.LeanCatalogFilterInfos;
import app.catalog2.LeanCatalogSort;
import app.category.LeanCategory;
import br.com.syvavio.ui.catalog.CatalogFragment;
import br.com.syvavio.ui.catalog.CatalogSortDialogFragment;
import br.com.syvavio.ui.filters.LeanCategoryFiltersActivity;
import br.com.syvavio.ui.filters.LeanCustomFiltersActivity;
import br.com.syvavio.ui.filters.LinxFiltersActivity;
import catalog.model.CatalogFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogFilterClickListener implements View.OnClickListener {
    public final int kind;
    public final CatalogFragment fragment;

    /**
     * kind is fixed at construction; only 0 is singled out, and every other value takes the filter
     * path.
     */
    public CatalogFilterClickListener(CatalogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        // Fallback collection, replaced in each branch by the view model's list when that list is
        // non-null.
        Collection iterable = ef.s_2.t;
        int kind = this.kind;
        CatalogFragment self = this.fragment;

        switch (kind) {
            case 0: {
                int i3 = CatalogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Collection variants = (List<LeanCatalogSort>) self.getViewModel().mutableVariants.getValue();
                if (variants != null) {
                    iterable = variants;
                }
                // With no sort options the click does nothing. Otherwise the dialog gets the list
                // cast to ArrayList, so the value at runtime must be an ArrayList.
                if (!iterable.isEmpty()) {
                    LeanCatalogSort sort = self.getViewModel().mutableVariant.getValue();
                    String selectedSort = sort != null ? sort.getValue() : null;
                    // When the view model has no selected sort, the dialog is told that
                    // "maisvendido" is selected.
                    if (selectedSort == null) {
                        selectedSort = "maisvendido";
                    }
                    CatalogSortDialogFragment fragment = new CatalogSortDialogFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("ExtraLeanSortSettingsData", (ArrayList) iterable);
                    b.putString("ExtraLeamSortSelected", selectedSort);
                    fragment.setArguments(b);
                    fragment.show(self.getChildFragmentManager(), "CatalogSortDialogFragment");
                }
                return;
            }
            default: {
                int i3 = CatalogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(self, "this$0");
                // While searching, all filters go to LinxFiltersActivity with the catalog filter
                // list and the full path, which becomes an empty string when unset.
                if (self.getViewModel().isSearching()) {
                    Context context = self.requireContext();
                    Collection filters = (List<CatalogFilter>) self.getViewModel().mutableCatalogProducts.getValue();
                    if (filters != null) {
                        iterable = filters;
                    }
                    String fullPath = self.getViewModel().mutableFullPath.getValue();
                    if (fullPath == null) {
                        fullPath = "";
                    }
                    Intent intent = new Intent(context, LinxFiltersActivity.class);
                    intent.putExtra("ExtraFiltersData", (ArrayList) iterable);
                    intent.putExtra("ExtraFiltersRemoveLinkExists", fullPath);
                    self.startActivityForResult(intent, 932);
                } else {
                    // Outside search, the cursor value picks the filter screen. When it is null,
                    // or when the banner filter is null, the click does nothing.
                    String filterType = self.getViewModel().mutableCursor.getValue();
                    if (filterType != null) {
                        // When di.n_2.M1(filterType, "vazio") is true, only the no-filters message
                        // is shown.
                        if (di.n_2.M1(filterType, "vazio")) {
                            BaseFragment.showMessageWithDefaults(self, "Não há filtros a serem exibidos.", "Tente novamente em outra categoria de produtos.", false, false, null, null, -1, false, 188);
                        } else {
                            LeanCatalogFilter filter = self.getViewModel().mutableBanner.getValue();
                            if (filter != null) {
                                // The "categoria" path sends the flat category list to
                                // LeanCategoryFiltersActivity under request code 933. If that list
                                // is empty, it shows the message with suffix [1] instead.
                                if (di.n_2.M1(filterType, "categoria")) {
                                    List<LeanCategory> categorias = filter.getCategorias();
                                    if (categorias.isEmpty()) {
                                        BaseFragment.showMessageWithDefaults(self, "Não há filtros a serem exibidos.", "Tente novamente em outra categoria de produtos.[1]", false, false, null, null, -1, false, 188);
                                    } else {
                                        Context context = self.requireContext();
                                        Intent intent = new Intent(context, LeanCategoryFiltersActivity.class);
                                        intent.putExtra("ExtraFiltersData", (ArrayList) categorias);
                                        self.startActivityForResult(intent, 933);
                                    }
                                } else {
                                    LeanCatalogFilterInfos infos = filter.getOpcoesSelecionadas();
                                    List<? extends LeanCategory> treeCategorias = filter.getCategoriasArvore();
                                    // handled is non-null exactly when the tree list exists. A
                                    // null tree therefore falls through to the [3] message below,
                                    // while an empty tree has already shown [2].
                                    Object handled;
                                    if (treeCategorias != null) {
                                        if (treeCategorias.isEmpty()) {
                                            BaseFragment.showMessageWithDefaults(self, "Não há filtros a serem exibidos.", "Tente novamente em outra categoria de produtos.[2]", false, false, null, null, -1, false, 188);
                                        } else {
                                            Context context = self.requireContext();
                                            // Custom filters receive both the category tree and
                                            // the selected options from getOpcoesSelecionadas,
                                            // under request code 934.
                                            Intent intent = new Intent(context, LeanCustomFiltersActivity.class);
                                            intent.putExtra("ExtraFiltersData", (ArrayList) treeCategorias);
                                            intent.putExtra("ExtraFilterSelectedInfosData", infos);
                                            self.startActivityForResult(intent, 934);
                                        }
                                        handled = kotlin.Unit.INSTANCE;
                                    } else {
                                        handled = null;
                                    }
                                    if (handled == null) {
                                        BaseFragment.showMessageWithDefaults(self, "Não há filtros a serem exibidos.", "Tente novamente em outra categoria de produtos.[3]", false, false, null, null, -1, false, 188);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
