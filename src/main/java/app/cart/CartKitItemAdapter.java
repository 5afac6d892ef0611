/*
 * Lists a cart item's kit components, reusing the CartItemHolder cart row but showing only image,
 * name and SKU. CartItemKitSheet fills the public items list and then calls notifyDataSetChanged.
 * getItemCount and onBindViewHolder both read that list, so it must not change without a matching
 * notify call. Each row's image request goes through UiHelpers.loadInto.
 */
package app.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.CartItemHolder;
import app.cart2.ShoppingCartItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CartKitItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onBindViewHolder indexes this list by position, so a count that no longer matches its size
     * can throw IndexOutOfBoundsException.
     */
    public final ArrayList<ShoppingCartItem.CartItemKit> items = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns a CartKitViewHolder, so other holder types are
        // simply left unbound.
        if (holder instanceof CartKitViewHolder) {
            CartKitViewHolder viewHolder = (CartKitViewHolder) holder;

            Intrinsics.checkNotNullExpressionValue(items.get(position), "adapterData[position]");
            ShoppingCartItem.CartItemKit cartItem = items.get(position);

            CartItemHolder binding = viewHolder.binding;
            ImageView imageProduct = binding.productImage;

            String imagem = cartItem.getImagem();
            // The image URL doubles as the transition name, so two kits with the same image share
            // one name.
            imageProduct.setTransitionName(imagem);

            Context context = imageProduct.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            f6.e_2 imageLoader = f6.a_2.o0(context);
            Context requestContext = imageProduct.getContext();
            Intrinsics.checkNotNullExpressionValue(requestContext, "context");
            p6.h_2.a_2 request = new p6.h_2.a_2(requestContext);
            // The URL goes into the request's field c; UiHelpers.loadInto then gets the request,
            // the target view and the loader from f6.a_2.o0.
            request.c = imagem;
            UiHelpers.loadInto(request, imageProduct, imageLoader);

            binding.name.setText(cartItem.getNome());

            // The SKU is shown in the oldPrice view, e.g. SKU 123 appears as Código: 123, and a
            // null SKU appears as Código: null.
            String productSkuText = "Código: " + cartItem.getSku();
            binding.oldPrice.setText(productSkuText);

            ((ImageButton) binding.removeButton).setVisibility(View.GONE);
            // Remove, discount and actions controls are hidden on every bind, so recycled rows
            // never show them.
            binding.discount.setVisibility(View.GONE);
            binding.actionsLayout.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CartItemHolder viewBinding = CartItemHolder.inflate(
                LayoutInflater.from(parent.getContext()),
                parent
        );
        return new CartKitViewHolder(viewBinding);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class CartKitViewHolder extends RecyclerView.ViewHolder {
        public final CartItemHolder binding;

        public CartKitViewHolder(@NonNull CartItemHolder binding) {
            // The row's item view is binding.root, the same view whose children onBindViewHolder
            // fills.
            super(binding.root);
            this.binding = binding;
        }
    }
}
