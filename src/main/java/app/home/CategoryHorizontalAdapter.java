/*
 * Binds a horizontal list of category banners. Each row is inflated from its own layout around one
 * image view, and its image is loaded from the item's image URL. It also gets a navigation click
 * listener built from the item and holder. The public items list is the only state, and nothing
 * here signals changes, so callers change it and notify the adapter.
 */
package app.home;

import app.bindings.SuggestionHeaderBinding;
import app.cart.NavigationClickListener;
import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import app.home.model.BannerItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Read on every bind and by the row count; it is empty at construction, so no rows appear until
   * a caller fills it.
   */
  public final ArrayList<BannerItem> items;

  public CategoryHorizontalAdapter() {
    this.items = new ArrayList();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Any other holder type is ignored rather than failing the bind.
    CategoryHorizontalViewHolder holder2 = (holder instanceof CategoryHorizontalViewHolder ? (CategoryHorizontalViewHolder) holder : null);
    if (holder2 != null) {
      Object obj = this.items.get(position);
      Intrinsics.checkNotNullExpressionValue(obj, "adapterData[position]");
      BannerItem item = (BannerItem) obj;
      String url = item.getImagem();
      // With a null URL no load starts, so the recycled image view keeps its previous picture; the
      // click listener is still replaced.
      if (url != null) {
         ImageView imageView = (ImageView) holder2.binding.ivCategoryHorizontalImage;
         Intrinsics.checkNotNullExpressionValue(imageView, "itemViewBinding.ivCategoryHorizontalImage");

         Context context = imageView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    …ri, imageLoader, builder)");
         f6.e_2 loader = f6.a_2.o0(context);
         Context context2 = imageView.getContext();
         Intrinsics.checkNotNullExpressionValue(context2, "context");
         // The builder is given the URL as its data, then the helper attaches it to the image view
         // and starts the load with the context's loader.
         p6.h_2.a_2 builder = new p6.h_2.a_2(context2);
         builder.c = url;
         UiHelpers.loadInto(builder, imageView, loader);
      }
      // Rebuilt on every bind, so a recycled row navigates for the item now at this position.
      NavigationClickListener itemClickListener = new NavigationClickListener(3, item, holder2);
      View button = holder2.itemView;
      button.setOnClickListener(itemClickListener);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View itemView = ViewStateUtils.inflate(parent, R.layout.home_view_banner_categories_horizontal_item, parent, false);
    // A layout without this image view makes creation fail with a NullPointerException that
    // carries the resource name.
    ImageView ivCategoryHorizontalImage = (ImageView) f6.a_2.F(itemView, R.id.ivCategoryHorizontalImage);
    if (ivCategoryHorizontalImage != null) {
      FrameLayout frameLayout = (FrameLayout) itemView;
      SuggestionHeaderBinding binding = new SuggestionHeaderBinding(0, frameLayout, ivCategoryHorizontalImage);
      return new CategoryHorizontalViewHolder(binding);
    }
    String message = "Missing required view with ID: "
            .concat(itemView.getResources().getResourceName(R.id.ivCategoryHorizontalImage));
    throw new NullPointerException(message);
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }
  /**
   * Holds the row binding, whose root frame layout becomes the item view; as an inner class, each
   * instance also keeps a reference to its adapter.
   */
  public final class CategoryHorizontalViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final SuggestionHeaderBinding binding;

    public CategoryHorizontalViewHolder(SuggestionHeaderBinding binding) {
      super((FrameLayout) binding.root);
      this.binding = binding;
    }
  }
}
