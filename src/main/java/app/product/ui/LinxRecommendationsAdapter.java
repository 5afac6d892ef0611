/*
 * Adapts a list of Linx showcase items into rows, each with a title button and a horizontal nested
 * list of product recommendations. onCreateViewHolder inflates the row layout and wraps it in a
 * LinxBannerViewHolder. onBindViewHolder sets the title and gives the nested list a fresh
 * ProductRecommendationAdapter holding that item's products. Each bind also attaches a
 * MinHeightScrollListener that keeps the row's view holder.
 */
package app.product.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.OptionRowBinding;
import app.cart.ViewStateUtils;
import app.home.model.HomeBanner;
import br.com.syvavio.app.R;
import catalog.model.LinxProductRecommendation;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LinxRecommendationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing data read by position in getItemCount and onBindViewHolder, so it must hold an entry
     * for every position the adapter reports.
     */
    public final ArrayList<HomeBanner.VitrineLinxItem> items = new ArrayList<>();

    public static final class LinxBannerViewHolder extends RecyclerView.ViewHolder {
        public final OptionRowBinding binding;
        // Largest measured height of the nested list, kept as its minimum height
        public int maxMeasuredHeight;

        public LinxBannerViewHolder(OptionRowBinding optionRowBinding) {
            super((RelativeLayout) optionRowBinding.root);
            this.binding = optionRowBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof LinxBannerViewHolder) {
            LinxBannerViewHolder linxBannerViewHolder = (LinxBannerViewHolder) holder;
            Object obj = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "adapterData[position]");
            HomeBanner.VitrineLinxItem vitrineLinxItem = (HomeBanner.VitrineLinxItem) obj;
            OptionRowBinding optionRowBinding = linxBannerViewHolder.binding;
            ((MaterialButton) optionRowBinding.titleButton).setText(vitrineLinxItem.getTituloVitrineLinx());
            RecyclerView recyclerView = (RecyclerView) optionRowBinding.itemsList;
            recyclerView.getContext();
            // Orientation 0 lays the products out horizontally, not reversed; a new layout manager
            // and adapter are created on every bind.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
            ProductRecommendationAdapter productRecommendationAdapter = new ProductRecommendationAdapter();
            List<LinxProductRecommendation> produtosVitrineLinx = vitrineLinxItem.getProdutosVitrineLinx();
            // A null product list is replaced with ef.s_2.t before it reaches setItems.
            if (produtosVitrineLinx == null) {
                produtosVitrineLinx = ef.s_2.t;
            }
            productRecommendationAdapter.setItems(produtosVitrineLinx);
            recyclerView.setAdapter(productRecommendationAdapter);
            // Recycled holders are bound again, so the old listeners are cleared first; without
            // this, each rebind would stack another scroll listener on the same list.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new MinHeightScrollListener(linxBannerViewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflateView = ViewStateUtils.inflate(parent, R.layout.home_view_banner_linx_products_content, parent, false);
        // missingId is updated before each lookup, so the exception names the first view not
        // found; for example, if the title button is found but the list is not, it names
        // rvLinxProductRecommendations.
        int missingId = R.id.btLinxItemRecommendationTitle;
        MaterialButton materialButton = (MaterialButton) f6.a_2.F(inflateView, R.id.btLinxItemRecommendationTitle);
        if (materialButton != null) {
            missingId = R.id.rvLinxProductRecommendations;
            RecyclerView productsView = (RecyclerView) f6.a_2.F(inflateView, R.id.rvLinxProductRecommendations);
            if (productsView != null) {
                return new LinxBannerViewHolder(new OptionRowBinding((RelativeLayout) inflateView, materialButton, productsView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(missingId)));
    }
}
