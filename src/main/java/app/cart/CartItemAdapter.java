/*
 * Binds shopping-cart items into RecyclerView rows, using a single row type. The public
 * adapterData list is filled from outside: CartSummaryUpdater clears it, adds the cart's items and
 * calls notifyDataSetChanged, and getItemCount and onBindViewHolder then read it by position. For
 * each item, binding works out a discount percentage and a Livelo point count, loads the product
 * image, and chooses one of two price layouts from the retailMode flag set in the constructor.
 * Retail mode also decides whether the badges, stamps and points line can appear. Each bind gives
 * the row's buttons new listeners that carry the item, and the quantity buttons also get a counter
 * that starts at the current quantity.
 */
package app.cart;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.CartItemHolder;
import app.cart2.ShoppingCartItem;
import app.extensions.ViewExtensions;

import br.com.syvavio.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CartItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Constant 0 for the one row type; onCreateViewHolder ignores its viewType argument and
         * always builds this holder.
         */
        public static final int viewType = 0;
        public final CartItemHolder binding;

        public ItemViewHolder(CartItemHolder binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Rows read this list directly by position, so any change to it must be followed by a notify
     * call. CartSummaryUpdater replaces the whole list and then calls notifyDataSetChanged.
     */
    public final ArrayList<ShoppingCartItem> adapterData = new ArrayList<>();

    /**
     * Set once and read on every bind. True shows the old and current price pair plus the discount
     * badge, stamps and points line. False hides those and shows the customer, consultant and
     * commission lines.
     */
    public final boolean retailMode;

    public CartItemAdapter(boolean retailMode) {
        this.retailMode = retailMode;
    }

    @Override
    public final int getItemCount() {
        return this.adapterData.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this check passes; a holder of any other
        // type would be left unbound.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            ShoppingCartItem item = this.adapterData.get(position);
            Integer discount = null;
            String imagem = item.getImagem();
            int quantidade = item.getQuantidade();
            Integer quantidadeMaximaVenda = item.getQuantidadeMaximaVenda();
            boolean retail = this.retailMode;
            // discount percentage between the list price and the current price
            if (item.getPrecoDe() != null) {
                discount = Integer.valueOf(100 - f6.a_2.X0((item.getPrecoPor() * 100) / item.getPrecoDe().doubleValue()));
            }
            if (discount == null) {
                discount = 0;
            }
            int discountPercent = discount.intValue();
            Integer pontosLivelo = item.getPontosLivelo();
            // Null points become 0, which keeps the points line hidden further down.
            int liveloPoints = pontosLivelo != null ? pontosLivelo.intValue() : 0;
            CartItemHolder binding = viewHolder.binding;
            ImageView imageView = binding.ivCartItemProduct;
            // The transition name is the image string, so each row's image view gets its own name.
            imageView.setTransitionName(imagem);
            f6.e_2 imageLoader = f6.a_2.o0(imageView.getContext());
            Context context = imageView.getContext();
            p6.h_2.a_2 requestBuilder = new p6.h_2.a_2(context);
            requestBuilder.c = imagem;
            UiHelpers.loadInto(requestBuilder, imageView, imageLoader);
            binding.tvCartItemProductName.setText(item.getNome());
            TextView quantityView = (TextView) binding.tvCartItemProductQuantity;
            quantityView.setText(String.valueOf(quantidade));
            TextView priceView = binding.tvCartItemProductPrice;
            TextView oldPriceView = binding.tvCartItemProductOldPrice;
            if (retail) {
                ViewExtensions.styleOldPrice(oldPriceView);
                String precoDeTexto = item.getPrecoDeTexto();
                oldPriceView.setText(precoDeTexto != null ? da.a_2.l0(precoDeTexto) : null);
                // The old price uses the same rule as the discount badge: it is visible (0) only
                // for a percentage from 1 to 99, and gone (8) otherwise.
                oldPriceView.setVisibility((discountPercent > 0 && discountPercent < 100) ? 0 : 8);
                priceView.setText(item.getPrecoPorTexto());
                ViewExtensions.styleCurrentPrice(priceView);
            } else {
                ViewExtensions.setVisible(oldPriceView, false);
                ViewExtensions.setVisible(priceView, false);
                TextView customerPriceView = binding.tvCartItemProductCustomerPrice;
                ViewExtensions.setVisible(customerPriceView, true);
                TextView consultantPriceView = binding.tvCartItemProductConsultantPrice;
                ViewExtensions.setVisible(consultantPriceView, true);
                TextView commissionView = (TextView) binding.tvCartItemProductCommission;
                ViewExtensions.setVisible(commissionView, true);
                String precoDeTexto = item.getPrecoDeTexto();
                // When the item has no list-price text, "N/I" is shown instead.
                customerPriceView.setText("Cliente: " + (precoDeTexto == null ? "N/I" : precoDeTexto));
                consultantPriceView.setText("Consultor: " + item.getPrecoPorTexto());
                commissionView.setText("Comiss\u00e3o: " + item.getComissaoTexto());
            }
            TextView liveloView = binding.tvCartItemProductLiveloPoints;
            // The points string is always set, even when the view stays hidden because the row is
            // not retail or the item has no points.
            liveloView.setText(viewHolder.itemView.getContext().getString(R.string.cart_item_livelo_points, Integer.valueOf(liveloPoints)));
            ViewExtensions.setVisible(liveloView, retail && liveloPoints > 0);
            TextView discountView = binding.tvCartItemProductDiscount;
            discountView.setText("-" + discountPercent + "% OFF");
            ViewExtensions.setVisible(discountView, retail && discountPercent > 0 && discountPercent < 100);
            ImageView freeShippingStamp = binding.ivCartItemProductStampFreeShipping;
            ViewExtensions.setVisible(freeShippingStamp, retail && item.getFreteGratis());
            String textoPromocao = item.getTextoPromocao();
            TextView promotionView = (TextView) binding.tvCartItemProductPromotion;
            promotionView.setVisibility(androidx.navigation.w_2.F(textoPromocao != null, false));
            if (textoPromocao != null) {
                // The promotion text is parsed as HTML, and it is only set when present, matching
                // the visibility above.
                promotionView.setText(Html.fromHtml(textoPromocao));
            }
            ImageView redeTvPlusStamp = binding.isCartItemProductStampRedeTvPlus;
            ViewExtensions.setVisible(redeTvPlusStamp, retail && Boolean.TRUE.equals(item.getRedeTvPlus()));
            ImageView telesenaStamp = binding.isCartItemProductStampTelesena;
            ViewExtensions.setVisible(telesenaStamp, retail && Boolean.TRUE.equals(item.getTelesena()));
            LinearLayout kitLayout = (LinearLayout) binding.layoutCartItemProductKit;
            kitLayout.setOnClickListener(new SwitchClickListener(0, item));
            Collection<ShoppingCartItem.CartItemKit> itensKits = item.getItensKits();
            // The kit row appears only for a non-null, non-empty kit list. A null list also leaves
            // the kit count text null.
            kitLayout.setVisibility(androidx.navigation.w_2.F(!(itensKits == null || itensKits.isEmpty()), false));
            List<ShoppingCartItem.CartItemKit> kits = item.getItensKits();
            binding.tvCartItemProductKitCount.setText(kits != null ? Integer.valueOf(kits.size()).toString() : null);
            quantityView.setOnClickListener(new ClickDispatcher(0, item));
            ((ImageButton) binding.btnCartItemProductRemove).setOnClickListener(new MultiClickListener(0, item));
            // The decrease and increase listeners each get their own IntRef seeded with
            // quantidade, so the two counters are separate objects. The increase listener also
            // receives quantidadeMaximaVenda, which may be null.
            kotlin.jvm.internal.Ref.IntRef decreaseCounter = new kotlin.jvm.internal.Ref.IntRef();
            decreaseCounter.element = quantidade;
            ((ImageButton) binding.btnCartItemProductDecrease).setOnClickListener(new TaggedClickListener(decreaseCounter, binding, item, 0));
            kotlin.jvm.internal.Ref.IntRef increaseCounter = new kotlin.jvm.internal.Ref.IntRef();
            increaseCounter.element = quantidade;
            ((ImageButton) binding.btnCartItemProductIncrease).setOnClickListener(new ProductActionClickListener(quantidadeMaximaVenda, increaseCounter, binding, item, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates a new row against the parent for every request, whatever viewType is.
        return new ItemViewHolder(CartItemHolder.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
