/*
 * Binds a vertical list of category banners, loading each item's image into the row's single image
 * view. A delegating click listener is attached to that image rather than to the whole row. Image
 * requests are built and run here directly: the builder takes the URL and the target view, and the
 * loader runs the built request. The items list is the only state, so callers must notify the
 * adapter after changing it.
 */
package app.home;

import app.cart.ViewStateUtils;
import app.categories.DelegatingClickListener;
import app.home.model.BannerItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Empty at construction; its size is the row count.
   */
  public final ArrayList<BannerItem> items;

  public CategoryVerticalAdapter() {
    items = new ArrayList<>();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Holders of a non-matching type are skipped.
    CategoryVerticalViewHolder holder2 = (holder instanceof CategoryVerticalViewHolder ? (CategoryVerticalViewHolder) holder : null);
    if (holder2 != null) {
      Object obj = this.items.get(position);
      Intrinsics.checkNotNullExpressionValue(obj, "adapterData[position]");
      BannerItem item = (BannerItem) obj;
      try {
        if (false) {
          throw (FileNotFoundException) null;
        }
        f5.e_2 binding = holder2.binding;
        String url = item.getImagem();
        // A null URL starts no load, so a recycled row can keep the previous item's image; the
        // listener is still replaced below.
        if (url != null) {
          ImageView imageView = (ImageView) binding.data;
          Intrinsics.checkNotNullExpressionValue(imageView, "ivCategoryVerticalImage");
          Context context = imageView.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    …ri, imageLoader, builder)");
          f6.e_2 loader = f6.a_2.o0(context);
          Context context2 = imageView.getContext();
          Intrinsics.checkNotNullExpressionValue(context2, "context");
          // The builder receives the URL and then the image view before it is built and handed to
          // the loader.
          p6.h_2.a_2 builder = new p6.h_2.a_2(context2);
          builder.c = url;
          builder.b(imageView);
          loader.a(builder.a());
        }
        // The listener is set on the image view, not the item view, so only taps on the image
        // react; it is recreated on each bind with the current item.
        DelegatingClickListener delegatingClick =
        new DelegatingClickListener(
        binding, item, holder2, 1);
        ((ImageView) binding.data).setOnClickListener(delegatingClick);
      } catch (FileNotFoundException e1) {
        e1.printStackTrace();
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View itemView = ViewStateUtils.inflate(parent, R.layout.home_view_banner_categories_vertical_item, parent, false);
    // If the layout lacks the image view, creation throws a NullPointerException that names the
    // resource.
    ImageView ivCategoryVerticalImage = (ImageView) f6.a_2.F(itemView, R.id.ivCategoryVerticalImage);
    if (ivCategoryVerticalImage != null) {
      FrameLayout frameLayout = (FrameLayout) itemView;
      f5.e_2 binding = new f5.e_2(1, frameLayout, ivCategoryVerticalImage);
      return new CategoryVerticalViewHolder(binding);
    }
    String message = "Missing required view with ID: "
            .concat(itemView.getResources().getResourceName(R.id.ivCategoryVerticalImage));
    throw new NullPointerException(message);
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }
  /**
   * Inner holder wrapping the binding; the binding's owner frame layout becomes the item view.
   */
  public final class CategoryVerticalViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final f5.e_2 binding;

    public CategoryVerticalViewHolder(f5.e_2 binding) {
      super((FrameLayout) binding.owner);
      this.binding = binding;
    }
  }
}
