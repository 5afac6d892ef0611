/*
 * Holds the catalog screen's views in final fields that the constructor sets once from eight
 * views. Four extra fields get the same objects as the first names, so the product list is
 * reachable under three names. Changes made through any name show under all of them.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of catalog_fragment. The catalog's observers read the product list, the catalog and the
 * empty layouts under second names (productList and recyclerView, catalogLayout, emptyLayout).
 */
public final class CatalogBinding {
   public final FrameLayout rootView;
   public final MaterialButton btCatalogEmptySeeOffers;
   public final MaterialButton btCatalogOpenFilters;
   public final MaterialButton btCatalogSort;
   public final ConstraintLayout layoutCatalog;
   public final RelativeLayout layoutEmptyCatalog;
   public final RecyclerView rvCatalogContent;
   public final View viewCatalogDividerFilters;
   public final ConstraintLayout catalogLayout;
   public final RelativeLayout emptyLayout;
   /**
    * productList and recyclerView both hold rvCatalogContent, so setting an adapter or layout
    * manager through either replaces the one the other name sees.
    */
   public final RecyclerView productList;
   public final RecyclerView recyclerView;

   public CatalogBinding(FrameLayout rootView, MaterialButton btCatalogEmptySeeOffers, MaterialButton btCatalogOpenFilters,
                         MaterialButton btCatalogSort, ConstraintLayout layoutCatalog, RelativeLayout layoutEmptyCatalog,
                         RecyclerView rvCatalogContent, View viewCatalogDividerFilters) {
      this.rootView = rootView;
      this.btCatalogEmptySeeOffers = btCatalogEmptySeeOffers;
      this.btCatalogOpenFilters = btCatalogOpenFilters;
      this.btCatalogSort = btCatalogSort;
      this.layoutCatalog = layoutCatalog;
      this.layoutEmptyCatalog = layoutEmptyCatalog;
      this.rvCatalogContent = rvCatalogContent;
      this.viewCatalogDividerFilters = viewCatalogDividerFilters;
      // The aliases read the constructor parameters, so they hold exactly what was passed,
      // whatever order the fields are assigned in.
      this.catalogLayout = layoutCatalog;
      this.emptyLayout = layoutEmptyCatalog;
      this.productList = rvCatalogContent;
      this.recyclerView = rvCatalogContent;
   }

   public FrameLayout getRoot() {
      return rootView;
   }
}
