/*
 * RecyclerView adapter listing the products of an order on the tracking screen. OrderDataObserver
 * fills the public items list and calls notifyDataSetChanged. Each row shows an image loaded from
 * the product's URL, the name, quantity, unit price and total price with the value part colored,
 * and a points notice shown only when the product earns points. onCreateViewHolder inflates the
 * row layout and binds its six child views. It throws naming the first one that is missing.
 */
package userorders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.w_2;
import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

import app.bindings.OrderTrackingProductItemBinding;
import helpers.FormatUtils;
import imaging.LoadRequest;
import app.order.OrderDetailProductItem;
import support.ImageFetcher;
import support.ViewUtils;
import textstyle.ViewExtensions;
import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import java.util.ArrayList;

public final class OrderProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, owned by this adapter but filled from outside; callers must call
     * notifyDataSetChanged after changing it.
     */
    public final ArrayList<OrderDetailProductItem> items = new ArrayList<>();

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final OrderTrackingProductItemBinding binding;

        public ProductViewHolder(OrderTrackingProductItemBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Only ProductViewHolder rows are bound; any other holder type is left untouched.
        if (holder instanceof ProductViewHolder) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            Object obj = this.items.get(i);
            OrderDetailProductItem orderDetailProductItem = (OrderDetailProductItem) obj;
            String imageUrl = orderDetailProductItem.getImagem();
            StringBuilder sb = new StringBuilder();
            sb.append("Quantidade: ");
            sb.append(orderDetailProductItem.getQuantidade());
            String sb2 = sb.toString();
            String sb5 = "Preço Unit.: ".concat(orderDetailProductItem.getPrecoUnitarioTexto());
            String sb8 = "Total: ".concat(orderDetailProductItem.getPrecoTotalTexto());
            Integer num5 = orderDetailProductItem.getPontosLivelo();
            // Missing points count as 0, which also hides the points notice below.
            int intValue = num5 != null ? num5.intValue() : 0;
            OrderTrackingProductItemBinding itemBinding = productViewHolder.binding;
            ImageView imageView = (ImageView) itemBinding.ivOrderTrackingProductItemImage;
            Context context = imageView.getContext();
            // The image loader and the request both come from the image view's context, and the
            // request's data is the product image URL.
            ImageFetcher imageFetcher = ViewUtils.imageLoader(context);
            Context context5 = imageView.getContext();
            LoadRequest.Builder builder = new LoadRequest.Builder(context5);
            builder.data = imageUrl;
            UiHelpers.loadImage(builder, imageView, imageFetcher);
            itemBinding.tvOrderTrackingProductItemName.setText(orderDetailProductItem.getNome());
            TextView textView = (TextView) itemBinding.tvOrderTrackingProductItemQuantity;
            textView.setText(sb2);
            // The start offsets are the index of the space after each label's colon (11 in
            // "Quantidade: ", 12 in "Preço Unit.: ", 6 in "Total: "), and the end is the full
            // length, so the color covers the value part.
            ViewExtensions.colorRange(textView, R.color.colorTextDefaultDarker, 11, sb2.length());
            TextView priceUnitView = itemBinding.tvOrderTrackingProductItemPriceUnit;
            priceUnitView.setText(sb5);
            ViewExtensions.colorRange(priceUnitView, R.color.colorTextDefaultDarker, 12, sb5.length());
            TextView priceTotalView = itemBinding.tvOrderTrackingProductItemPriceTotal;
            priceTotalView.setText(sb8);
            ViewExtensions.colorRange(priceTotalView, R.color.colorTextDefaultDarker, 6, sb8.length());
            StringBuilder sb11 = new StringBuilder();
            sb11.append("Você pode acumular ");
            sb11.append(intValue);
            sb11.append(" pontos Livelo na compra desse produto");
            String sb12 = sb11.toString();
            TextView liveloView = itemBinding.tvOrderTrackingProductLiveloIndicator;
            liveloView.setText(sb12);
            // The notice's visibility comes from intValue > 0, e.g. 0 points hide "Você pode
            // acumular 0 pontos Livelo...".
            liveloView.setVisibility(w_2.F(intValue > 0, false));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = ViewStateUtils.inflate(viewGroup, R.layout.user_orders_tracking_detail_view_item_product, viewGroup, false);
        // i3 always holds the ID being looked up, so if the chain stops, the exception below names
        // the first missing view.
        int i3 = R.id.ivOrderTrackingProductItemImage;
        ImageView imageView = (ImageView) ViewUtils.findChildViewById(view, R.id.ivOrderTrackingProductItemImage);
        if (imageView != null) {
            i3 = R.id.tvOrderTrackingProductItemName;
            TextView textView = (TextView) ViewUtils.findChildViewById(view, R.id.tvOrderTrackingProductItemName);
            if (textView != null) {
                i3 = R.id.tvOrderTrackingProductItemPriceTotal;
                TextView textView2 = (TextView) ViewUtils.findChildViewById(view, R.id.tvOrderTrackingProductItemPriceTotal);
                if (textView2 != null) {
                    i3 = R.id.tvOrderTrackingProductItemPriceUnit;
                    TextView textView3 = (TextView) ViewUtils.findChildViewById(view, R.id.tvOrderTrackingProductItemPriceUnit);
                    if (textView3 != null) {
                        i3 = R.id.tvOrderTrackingProductItemQuantity;
                        TextView textView4 = (TextView) ViewUtils.findChildViewById(view, R.id.tvOrderTrackingProductItemQuantity);
                        if (textView4 != null) {
                            i3 = R.id.tvOrderTrackingProductLiveloIndicator;
                            TextView textView5 = (TextView) ViewUtils.findChildViewById(view, R.id.tvOrderTrackingProductLiveloIndicator);
                            if (textView5 != null) {
                                // The row root must be a LinearLayout, because ProductViewHolder
                                // passes the root to RecyclerView as that type.
                                LinearLayout layout = (LinearLayout) view;
                                OrderTrackingProductItemBinding itemBinding = new OrderTrackingProductItemBinding(layout, imageView, textView, textView2, textView3, textView4, textView5);
                                return new OrderProductAdapter.ProductViewHolder(itemBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of i3.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
    }
}
