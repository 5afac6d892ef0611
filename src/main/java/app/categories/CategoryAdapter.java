/*
 * Displays categories in a RecyclerView, one row per entry of the items list, which callers fill
 * and then notify. Each row is inflated from categories_item_view. Its thumbnail, subtitle and
 * title views are looked up once and kept in a CategoryViewHolder. Binding fills those views from
 * a LeanCategory and attaches a click listener that is handed the category, this adapter and the
 * row. The showSubtitle flag, fixed at construction, is applied to both the thumbnail and the
 * subtitle.
 */
package app.categories;

import app.bindings.InstanceContext;
import app.cart.ViewStateUtils;
import app.category.LeanCategory;
import app.image.ViewUtils;
import app.ui.ViewExtensions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   public final boolean showSubtitle;
   public final Function1<LeanCategory, Unit> onItemClick;
   /**
    * Mutable backing list; callers clear and refill it and must call notifyDataSetChanged
    * afterwards, because a plain ArrayList gives the adapter no signal of changes.
    */
   public final ArrayList<LeanCategory> items;


   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       Intrinsics.checkNotNullParameter(parent, "parent");

      View rootView = ViewStateUtils.inflateView(parent, R.layout.categories_item_view, parent, false);

      // id tracks the view currently being looked up, so a failed lookup names that view in the
      // exception; lookups run thumb, subtitle, title, e.g. a layout missing only the subtitle
      // reports tvCategoryItemSubtitle.
      int id = R.id.ivCategoryThumb;
      ImageView thumb = (ImageView) ViewUtils.findView(rootView, R.id.ivCategoryThumb);
      if(thumb != null) {
            id = R.id.tvCategoryItemSubtitle;
            TextView subtitle = (TextView) ViewUtils.findView(rootView, R.id.tvCategoryItemSubtitle);
            if(subtitle != null) {
               id = R.id.tvCategoryItemTitle;
               TextView title = (TextView) ViewUtils.findView(rootView, R.id.tvCategoryItemTitle);
               if(title != null) {
                  // The layout's root must be a RelativeLayout, or this cast throws
                  // ClassCastException.
                  RelativeLayout layout = (RelativeLayout) rootView;
                  return new CategoryViewHolder(new InstanceContext(layout, thumb, subtitle, title));
               }
            }
      }

      String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            Object item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "adapterData[position]");
            LeanCategory data = (LeanCategory) item;
            String thumbUrl = data.getImagemThumbUrl();
            InstanceContext binding = categoryViewHolder.binding;
            // Without a URL the old drawable is cleared, because a recycled holder would otherwise
            // keep showing the previous category's picture.
            if (thumbUrl != null) {
                ImageView thumb = (ImageView) binding.thumb;
                Intrinsics.checkNotNullExpressionValue(thumb, "ivCategoryThumb");
                Context loaderContext = thumb.getContext();
                Intrinsics.checkNotNullExpressionValue(loaderContext, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
                f6.e_2 imageLoader = ViewUtils.getImageLoader(loaderContext);
                Context builderContext = thumb.getContext();
                Intrinsics.checkNotNullExpressionValue(builderContext, "context");
                // The request is built for this URL and target view with a coil rounded-corners
                // transformation of 12 on all four corners, then handed to the image loader.
                p6.h_2.a_2 builder = new p6.h_2.a_2(builderContext);
                builder.c = thumbUrl;
                builder.b(thumb);
                builder.c(new coil.transform.RoundedCornersTransformation(12.0F, 12.0F, 12.0F, 12.0F));
                imageLoader.a(builder.a());
            } else {
                ((ImageView) binding.thumb).setImageDrawable(null);
            }

            ImageView ivCategoryThumb = (ImageView) binding.thumb;
            Intrinsics.checkNotNullExpressionValue(ivCategoryThumb, "ivCategoryThumb");
            // Thumbnail visibility follows showSubtitle, the same flag used for the subtitle
            // below.
            ViewExtensions.setVisibleIf(ivCategoryThumb, this.showSubtitle);
            ((TextView) binding.title).setText(data.getNome());
            TextView subtitle = (TextView) binding.subtitle;
            subtitle.setText(data.getDescricao());
            ViewExtensions.setVisibleIf(subtitle, this.showSubtitle);
            View rootView = categoryViewHolder.itemView;
            // A new listener is created on every bind so a recycled row acts on the category now
            // at this position.
            rootView.setOnClickListener(new ViewClickListener(data, this, rootView, 0));
        }

    }

    /**
     * Items start empty; rows appear only after the list is filled and the adapter notified.
     */
    public CategoryAdapter(CategoryClickHandler onItemClick, boolean showSubtitle) {

      this.showSubtitle = showSubtitle;
      this.onItemClick = onItemClick;
      this.items = new ArrayList<>();
   }

    /**
     * Keeps the looked-up views so binding does not repeat the lookups; the binding's root becomes
     * the item view.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final InstanceContext binding;


        public CategoryViewHolder(InstanceContext binding) {
            super((RelativeLayout) binding.root);
            this.binding = binding;
        }

    }


}
