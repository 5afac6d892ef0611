/*
 * Binds a list of showcase items in which each row shows a title and its own horizontal list of
 * products. onCreateViewHolder inflates the row layout and checks that both child views are
 * present. onBindViewHolder then sets the title, builds a new ProductCatalogAdapter from the
 * item's products and attaches a scroll listener that is given the holder. The rows come from the
 * public items list, which callers fill directly.
 */
package app.product.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ClassifierType;
import app.cart.ViewStateUtils;
import app.home.model.HomeBanner;
import app.response.Product;
import utils.ViewUtils;

import br.com.syvavio.app.R;

import java.util.ArrayList;
import java.util.List;

public final class ProductBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by getItemCount and onBindViewHolder. Nothing in this class notifies the
     * adapter when the list changes, so callers that change it must do so.
     */
    public final ArrayList<HomeBanner.FeaturedVitrineItem> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders not created by onCreateViewHolder are skipped and keep whatever they showed
        // before.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            HomeBanner.FeaturedVitrineItem showcaseItem = this.items.get(position);
            ClassifierType classifierType = viewHolder.binding;
            ((TextView) classifierType.argument).setText(showcaseItem.getTituloVitrine());
            RecyclerView recyclerView = (RecyclerView) classifierType.parent;
            recyclerView.getContext();
            // Orientation 0 is horizontal. The layout manager and the catalog adapter are rebuilt
            // on every bind, so a recycled row never keeps the previous item's products.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
            ProductCatalogAdapter productCatalogAdapter = new ProductCatalogAdapter();
            List<Product> produtosVitrine = showcaseItem.getProdutosVitrine();
            // A null product list is swapped for ef.s_2.t before it is copied into the new
            // adapter.
            List products = produtosVitrine == null ? ef.s_2.t : produtosVitrine;
            ArrayList catalogItems = productCatalogAdapter.items;
            catalogItems.clear();
            catalogItems.addAll(products);
            productCatalogAdapter.notifyDataSetChanged();
            recyclerView.setAdapter(productCatalogAdapter);
            // Clearing first stops a recycled holder from gaining one more listener on each bind.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new MinHeightScrollListener2(viewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewStateUtils.inflate(parent, R.layout.home_view_banner_sidney_oliveira_products_content, parent, false);
        // missingId tracks the lookup in progress, so the exception names the first child that was
        // not found: the title if it is absent, otherwise the product list.
        int missingId = R.id.btLinxItemRecommendationTitle;
        TextView textView = (TextView) ViewUtils.findChildViewById(view, R.id.btLinxItemRecommendationTitle);
        if (textView != null) {
            missingId = R.id.rvLinxProductRecommendations;
            RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(view, R.id.rvLinxProductRecommendations);
            if (recyclerView != null) {
                return new ViewHolder(new ClassifierType((RelativeLayout) view, textView, recyclerView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Wraps the row binding and uses its classifier view as the item root. onBindViewHolder reads
     * argument as the title view and parent as the product list.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public int minHeight;
        public final ClassifierType binding;

        public ViewHolder(ClassifierType classifierType) {
            super((RelativeLayout) classifierType.classifier);
            this.binding = classifierType;
        }
    }
}
