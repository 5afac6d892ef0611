/*
 * Lists the cart's gift items, each row showing an image, name and quantity, with the public items
 * list as the only data source and its size as the item count. onCreateViewHolder inflates
 * cart_view_item_product_gift, looks up its four child views and packs them with the root into a
 * ViewModelFactory. GiftViewHolder keeps that object, and onBindViewHolder reads its views by
 * field position. Images load through UiHelpers.loadInto, as in the kit adapter.
 */
package app.cart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ViewModelFactory;
import app.cart2.ShoppingCartItemGift;
import br.com.syvavio.app.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GiftItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onBindViewHolder indexes this list by position, so changing it without notifying the adapter
     * can leave a position beyond its size.
     */
    public final ArrayList<ShoppingCartItemGift> items = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GiftViewHolder) {
            GiftViewHolder giftHolder = (GiftViewHolder) holder;

            Intrinsics.checkNotNullExpressionValue(items.get(position), "adapterData[position]");
            ShoppingCartItemGift cartItem = items.get(position);

            String imagemUrl = cartItem.getImagem();
            // Quantity is an Integer, so 2 shows as Quantidade: 2 and a null shows as Quantidade:
            // null.
            Integer quantidade = cartItem.getQuantidade();

            ViewModelFactory binding = giftHolder.binding;
            // Fields follow the constructor order used in onCreateViewHolder: second is the gift
            // image, third the stamp image (left as inflated), fourth the name and fifth the
            // quantity.
            ImageView imageView = (ImageView) binding.second;
            // The image URL doubles as the transition name, so gifts with the same image share one
            // name.
            imageView.setTransitionName(imagemUrl);
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            f6.e_2 imageLoader = f6.a_2.o0(context);
            Context requestContext = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(requestContext, "context");
            p6.h_2.a_2 request = new p6.h_2.a_2(requestContext);
            // The URL goes into the request's field c; UiHelpers.loadInto then gets the request,
            // the target view and the loader from f6.a_2.o0.
            request.c = imagemUrl;
            UiHelpers.loadInto(request, imageView, imageLoader);

            ((TextView) binding.fourth).setText(cartItem.getNome());
            ((TextView) binding.fifth).setText("Quantidade: " + quantidade);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewStateUtils.inflate(
                parent,
                R.layout.cart_view_item_product_gift,
                parent,
                false);

        // id always holds the ID of the view last looked up, so the error below names the first
        // one found missing.
        int id;
        id = R.id.ivCartItemProductGiftImage;
        // Each lookup runs only if the previous one succeeded; the first null falls through to the
        // throw.
        ImageView ivCartItemProductGiftImage = (ImageView) f6.a_2.F(view, id);
        if (ivCartItemProductGiftImage != null) {
            id = R.id.ivCartItemProductStampGift;
            ImageView ivCartItemProductStampGift = (ImageView) f6.a_2.F(view, id);
            if (ivCartItemProductStampGift != null) {
                id = R.id.tvCartItemProductGiftName;
                TextView tvCartItemProductGiftName = (TextView) f6.a_2.F(view, id);
                if (tvCartItemProductGiftName != null) {
                    id = R.id.tvCartItemProductGiftQuantity;
                    TextView tvCartItemProductGiftQuantity = (TextView) f6.a_2.F(view, id);
                    if (tvCartItemProductGiftQuantity != null) {
                        // Views are passed in the order first to fifth, followed by kind 0, which
                        // GiftViewHolder reads to pick the root.
                        return new GiftViewHolder(
                                new ViewModelFactory(
                                        (LinearLayout) view,
                                        ivCartItemProductGiftImage,
                                        ivCartItemProductStampGift,
                                        tvCartItemProductGiftName,
                                        tvCartItemProductGiftQuantity,
                                        0
                                )
                        );
                    }
                }
            }
        }
        // Reached only when a required child is missing; e.g. a layout without
        // tvCartItemProductGiftName throws naming that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
        ));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class GiftViewHolder extends RecyclerView.ViewHolder {
        public final ViewModelFactory binding;

        public GiftViewHolder(@NonNull ViewModelFactory binding) {
            // super needs the root view before this.binding can be assigned, so a static helper
            // extracts it from the argument.
            super(rootOf(binding));
            this.binding = binding;
        }

        /**
         * Both switch branches cast the first field to LinearLayout, so every kind yields the row
         * root passed in onCreateViewHolder.
         */
        private static LinearLayout rootOf(ViewModelFactory viewBinding) {
            int switchingField = viewBinding.kind;
            Object firstField = viewBinding.first;

            switch (switchingField) {
                case 0:
                    return (LinearLayout) firstField;
                default:
                    return (LinearLayout) firstField;
            }
        }
    }
}
