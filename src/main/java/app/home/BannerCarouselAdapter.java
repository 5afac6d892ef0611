/*
 * Feeds a RecyclerView carousel from a mutable list of banner items. Each row is a frame layout
 * inflated around one image view. The image is loaded from the item's image URL, and tapping the
 * row hands the item and holder to a shared click listener. The public items list is the adapter's
 * only state, and nothing here signals changes, so callers fill it and notify the adapter
 * themselves.
 */
package app.home;

import app.cart.MultiActionClickListener;
import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import app.home.model.BannerItem;
import app.layouts.ProgressItemBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BannerCarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Read by every bind and by the row count; it starts empty, so the carousel shows no rows until
   * a caller adds items and notifies the adapter.
   */
  public final ArrayList<BannerItem> items;

  public BannerCarouselAdapter() {
    items = new ArrayList<>();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Holders of any other type are skipped, so binding does not fail on an unexpected holder.
    CarouselViewHolder holder2 = (holder instanceof CarouselViewHolder ? (CarouselViewHolder) holder : null);
    if (holder2 != null) {
      Object obj = this.items.get(position);
      Intrinsics.checkNotNullExpressionValue(obj, "adapterData[position]");
      BannerItem item = (BannerItem) obj;
      String url = item.getImagem();
      // A null image URL starts no load, so a recycled row keeps whatever image it last showed;
      // only the click listener below is replaced.
      if (url != null) {
         ImageView imageView = (ImageView) holder2.binding.ivCarouselImage;
         Intrinsics.checkNotNullExpressionValue(imageView, "itemViewBinding.ivCarouselImage");

         Context context = imageView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    …ri, imageLoader, builder)");
         f6.e_2 loader = f6.a_2.o0(context);
         Context context2 = imageView.getContext();
         Intrinsics.checkNotNullExpressionValue(context2, "context");
         // The builder is given the URL, then passed with the target view and the context's loader
         // to the helper that starts the load.
         p6.h_2.a_2 builder = new p6.h_2.a_2(context2);
         builder.c = url;
         UiHelpers.loadInto(builder, imageView, loader);
      }
      // A new listener is set on each bind, so a recycled row acts on the item now at this
      // position and not an earlier one.
      MultiActionClickListener listener = new MultiActionClickListener(2, item, holder2);
      View button = holder2.itemView;
      button.setOnClickListener(listener);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View itemView = ViewStateUtils.inflate(parent, R.layout.home_view_banner_carousel_item, parent, false);
    // If the inflated layout lacks the image view, creation fails with a NullPointerException that
    // names the missing resource.
    ImageView ivCarouselImage = (ImageView) f6.a_2.F(itemView, R.id.ivCarouselImage);
    if (ivCarouselImage != null) {
      FrameLayout frameLayout = (FrameLayout) itemView;
      ProgressItemBinding binding = new ProgressItemBinding(2, ivCarouselImage, frameLayout);
      return new CarouselViewHolder(binding);
    }
    String message = "Missing required view with ID: "
            .concat(itemView.getResources().getResourceName(R.id.ivCarouselImage));
    throw new NullPointerException(message);
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }
  /**
   * Wraps the row binding so bind code can reach the image view; the binding's root frame layout
   * becomes the holder's item view.
   */
  public static final class CarouselViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ProgressItemBinding binding;
    public CarouselViewHolder(ProgressItemBinding binding) {
      super((FrameLayout) binding.root);
      this.binding = binding;
    }
  }
}
