/*
 * Displays recommended products in a RecyclerView using one of three row layouts, chosen once by
 * the two constructor flags: a client row with client price, consultant price and profit, a grid
 * row whose views are bound by hand, or a catalog row. setItems replaces the contents of the
 * adapter's own list and redraws every row, and getItemCount and onBindViewHolder both index that
 * list. onBindViewHolder picks its branch from the runtime class of the holder, so it only has to
 * agree with what onCreateViewHolder built. The public offerComponentId is read by
 * ProductClickListener at tap time, so setting it later still reaches rows already bound.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.w_2;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.GridItemBinding;
import app.bindings.ProductCatalogItemBinding;
import app.bindings.ProductGridItemHolder;
import app.cart.DispatchClickListener;
import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import app.catalog.ActionClickListener2;
import extensions.ViewExtensions;
import app.catalog2.LeanProductNav;

import br.com.syvavio.app.R;

import com.willy.ratingbar.ScaleRatingBar;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ProductRecommendationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Nullable and never assigned in this class, so callers set it directly. Grid rows forward it
     * to the product screen, and null is sent as -1.
     */
    public Integer offerComponentId;
    /**
     * When isClientLayout is false, this flag decides the holder. If it is false,
     * onCreateViewHolder builds a GridViewHolder from the cart grid layout; if it is true, it
     * builds a ListViewHolder.
     */
    public final boolean isGridLayout;
    /**
     * Checked first in onCreateViewHolder. When it is true, it takes precedence over isGridLayout.
     */
    public final boolean isClientLayout;
    /**
     * Created once, and within this class it changes only in setItems. Positions passed to
     * onBindViewHolder index it directly, so they must stay below its size.
     */
    public final ArrayList<LeanProductNav> items;

    /**
     * Holds the hand-built GridItemBinding, whose root becomes the item view.
     */
    public final class GridViewHolder extends RecyclerView.ViewHolder {
        /**
         * Has the same value as ListViewHolder.viewType, and onCreateViewHolder never reads its
         * view-type argument, so the holder kind is fixed for each adapter.
         */
        public static final int viewType = 0;
        public final GridItemBinding binding;

        public GridViewHolder(GridItemBinding gridItemBinding) {
            super(gridItemBinding.root);
            this.binding = gridItemBinding;
        }
    }

    public final class ListViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ProductCatalogItemBinding binding;

        public ListViewHolder(ProductCatalogItemBinding productCatalogItemBinding) {
            // The binding's rootView must be a FrameLayout, or this cast throws
            // ClassCastException.
            super((FrameLayout) productCatalogItemBinding.rootView);
            this.binding = productCatalogItemBinding;
        }
    }

    public static final class ClientViewHolder extends RecyclerView.ViewHolder {
        public final ProductGridItemHolder binding;

        public ClientViewHolder(ProductGridItemHolder productGridItemHolder) {
            // The client binding's root must be a RelativeLayout for this cast to succeed.
            super((RelativeLayout) productGridItemHolder.root);
            this.binding = productGridItemHolder;
        }
    }

    /**
     * z sets isGridLayout and z2 sets isClientLayout, and both stay fixed for the adapter's life.
     * The list starts empty, so getItemCount is 0 until setItems is called.
     */
    public ProductRecommendationAdapter(boolean z, boolean z2) {
        this.isGridLayout = z;
        this.isClientLayout = z2;
        this.items = new ArrayList<>();
    }

    /**
     * Fills one row from items[i]. The list and grid branches run the same steps on their own
     * binding types and differ only in their click listener classes; the client branch shows a
     * smaller set of fields. A recycled holder still carries the previous product's state, so
     * views that a condition may show are either hidden first or have their visibility recomputed
     * from the condition on every bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) viewHolder;
            // An index at or beyond items.size() throws IndexOutOfBoundsException here.
            Object obj = this.items.get(i);
            LeanProductNav leanProductNav = (LeanProductNav) obj;
            View view = listViewHolder.itemView;
            String imagemUrl = leanProductNav.getImagemUrl();
            String nome = leanProductNav.getNome();
            Number precoDe = leanProductNav.getPrecoDe();
            double precoPor = leanProductNav.getPrecoPor();
            int numeroParcela = leanProductNav.getNumeroParcela();
            Double valorParcela = leanProductNav.getValorParcela();
            int desconto = leanProductNav.getDesconto();
            ProductCatalogItemBinding productCatalogItemBinding = listViewHolder.binding;
            ImageView imageView = (ImageView) productCatalogItemBinding.productImage;
            imageView.setTransitionName(imagemUrl);
            Context context2 = imageView.getContext();
            f6.e_2 imageLoader = f6.a_2.o0(context2);
            Context context3 = imageView.getContext();
            p6.h_2.a_2 builder = new p6.h_2.a_2(context3);
            builder.c = imagemUrl;
            UiHelpers.loadInto(builder, imageView, imageLoader);
            productCatalogItemBinding.name.setText(nome);
            TextView textView = productCatalogItemBinding.priceNow;
            // The current price is the raw double passed through String.valueOf, so 19.9 shows as
            // 19.9 and 20.0 as 20.0. The old price below goes through f6.a_2.g1 instead.
            textView.setText(String.valueOf(precoPor));
            ViewExtensions.styleNewPrice(textView);
            TextView textView2 = productCatalogItemBinding.priceOld;
            // Hidden (8 is View.GONE) before the null check, so a recycled row that showed an old
            // price does not keep it for a product that has none.
            textView2.setVisibility(8);
            if (precoDe != null) {
                double dDoubleValue = precoDe.doubleValue();
                textView2.setVisibility(0);
                ViewExtensions.styleOldPrice(textView2);
                textView2.setText(f6.a_2.g1(dDoubleValue));
            }
            TextView textView4 = productCatalogItemBinding.discount;
            // Visibility is derived from desconto > 0, while the text is set regardless. For
            // example, 15 gives -15% OFF.
            textView4.setVisibility(w_2.F(desconto > 0, false));
            textView4.setText("-" + desconto + "% OFF");
            TextView textView5 = productCatalogItemBinding.parcelingInfo;
            // Visibility depends on more than one installment. Three installments give Em até 3x
            // de followed by the formatted value, and a null valorParcela is concatenated as the
            // word null.
            textView5.setVisibility(w_2.F(numeroParcela > 1, false));
            textView5.setText("Em até " + numeroParcela + "x de " + (valorParcela != null ? f6.a_2.g1(valorParcela.doubleValue()) : null));
            boolean zIsPossuiGenerico = leanProductNav.isPossuiGenerico();
            ImageView imageView2 = (ImageView) productCatalogItemBinding.stampGeneralDrugs;
            imageView2.setVisibility(w_2.F(zIsPossuiGenerico, false));
            // The listener is attached whether or not the stamp is visible.
            imageView2.setOnClickListener(new ActionClickListener2(2, view, leanProductNav));
            ((ImageView) productCatalogItemBinding.stampNovidade).setVisibility(w_2.F(Intrinsics.areEqual(leanProductNav.getNovidade(), Boolean.TRUE), false));
            ((ImageView) productCatalogItemBinding.stampRedeTvPlus).setVisibility(w_2.F(Intrinsics.areEqual(leanProductNav.getRedeTvPlus(), Boolean.TRUE), false));
            ((ImageView) productCatalogItemBinding.stampTelesena).setVisibility(w_2.F(Intrinsics.areEqual(leanProductNav.getTelesena(), Boolean.TRUE), false));
            ((ImageView) productCatalogItemBinding.stampUltraPremio).setVisibility(w_2.F(Intrinsics.areEqual(leanProductNav.getUltraPremio(), Boolean.TRUE), false));
            ((ImageView) productCatalogItemBinding.stampFreeShipping).setVisibility(w_2.F(leanProductNav.isFreteGratis(), false));
            // The stamps above compare their nullable flags with TRUE through Intrinsics.areEqual,
            // and this one uses an explicit null check, so null counts as false in both forms.
            Boolean ultraCombinado = leanProductNav.getUltraCombinado();
            ((ImageView) productCatalogItemBinding.stampUltraCombinado).setVisibility(w_2.F(ultraCombinado != null ? ultraCombinado.booleanValue() : false, false));
            ((ImageView) productCatalogItemBinding.stampGift).setVisibility(w_2.F(leanProductNav.isPossuiBrinde(), false));
            String ultraDiscountStamp = leanProductNav.getUltraDiscountStamp();
            boolean zIsUltraDesconto = leanProductNav.isUltraDesconto();
            View ultraDiscountView = productCatalogItemBinding.ultraDiscountStamp;
            // The stamp image is requested only when the flag is set and the URL is non-empty. The
            // visibility below follows the flag alone, so a flagged product with a null or empty
            // URL issues no load request for this view.
            if (zIsUltraDesconto && ultraDiscountStamp != null && ultraDiscountStamp.length() != 0) {
                ImageView imageView4 = (ImageView) ultraDiscountView;
                Context context4 = imageView4.getContext();
                f6.e_2 imageLoader2 = f6.a_2.o0(context4);
                Context context5 = imageView4.getContext();
                p6.h_2.a_2 builder2 = new p6.h_2.a_2(context5);
                builder2.c = ultraDiscountStamp;
                UiHelpers.loadInto(builder2, imageView4, imageLoader2);
            }
            ((ImageView) ultraDiscountView).setVisibility(w_2.F(zIsUltraDesconto, false));
            // A null livelo counts as false.
            Boolean livelo = leanProductNav.getLivelo();
            ((ImageView) productCatalogItemBinding.liveloStamp).setVisibility(w_2.F(livelo != null ? livelo.booleanValue() : false, false));
            boolean zBooleanValue = leanProductNav.getAplicarPromocao();
            String promocaoImagemUrl = leanProductNav.getPromocaoImagemUrl();
            ImageView imageView6 = (ImageView) productCatalogItemBinding.stampBuyAndGet;
            // Hidden first, and made visible only when a promotion image URL exists and
            // aplicarPromocao is true.
            imageView6.setVisibility(8);
            if (promocaoImagemUrl != null && zBooleanValue) {
                imageView6.setVisibility(0);
                Context context6 = imageView6.getContext();
                f6.e_2 imageLoader3 = f6.a_2.o0(context6);
                Context context7 = imageView6.getContext();
                p6.h_2.a_2 builder3 = new p6.h_2.a_2(context7);
                builder3.c = promocaoImagemUrl;
                builder3.b(imageView6);
                // builder3 carries the URL in its c field. A Coil request built from that URL,
                // with a 12-pixel radius on each corner, is enqueued for the same view.
                imageLoader3.imageLoader.enqueue(new coil.request.ImageRequest.Builder(context7).data(builder3.c).target(imageView6)
                        .transformations(new coil.transform.RoundedCornersTransformation(12.0f, 12.0f, 12.0f, 12.0f)).build());
            }
            // The stock count decides between the two restriction messages and also feeds the
            // out-of-stock label below.
            int controleEstoque = leanProductNav.getControleEstoque();
            ((LinearLayout) productCatalogItemBinding.restrictedSaleLayout).setVisibility(8);
            // The restriction layout is hidden just above and shown only for products that have a
            // sale restriction.
            if (leanProductNav.isPossuiAlgumaRestricaoVenda()) {
                ((LinearLayout) productCatalogItemBinding.restrictedSaleLayout).setVisibility(0);
                TextView textView7 = productCatalogItemBinding.restrictedSale;
                textView7.setVisibility(0);
                // With stock above zero, the message is the catalog_restricted_sale string in
                // accent style. Its listener is built with the same arguments as the row listener.
                if (controleEstoque > 0) {
                    textView7.setText(R.string.catalog_restricted_sale);
                    ViewExtensions.setTextStyle(textView7, R.color.colorAccent, 0, 10);
                    ViewExtensions.setClickListener(textView7, new ProductDetailsInvoker(productCatalogItemBinding, imagemUrl, leanProductNav, this, view));
                } else {
                    // The listener is cleared because a recycled row may still hold the one set
                    // for a product that had stock.
                    textView7.setOnClickListener(null);
                    textView7.setText("Produto indisponível em todas as nossas lojas.");
                }
            }
            boolean zIsNaoPossuiRestricaoVenda = leanProductNav.isNaoPossuiRestricaoVenda();
            // The condition is true only when stock is exactly 0 and the product has no sale
            // restriction. A restricted product at 0 gets the restriction message instead, and a
            // negative count makes the condition false.
            productCatalogItemBinding.outOfStock.setVisibility(w_2.F(controleEstoque == 0 && zIsNaoPossuiRestricaoVenda, false));
            // The int cast truncates the average, so 4.8 becomes 4 and 0.9 becomes 0. The bar's
            // visibility depends on the truncated value being above 0.
            int notaMedia = (int) leanProductNav.getNotaMedia();
            ScaleRatingBar ratingBar = (ScaleRatingBar) productCatalogItemBinding.ratingBar;
            ratingBar.setVisibility(w_2.F(notaMedia > 0, false));
            ratingBar.setRating(notaMedia);
            // The whole row gets a listener built from the binding, image URL, product, this
            // adapter and the item view.
            listViewHolder.itemView.setOnClickListener(new ProductDetailsClickListener(productCatalogItemBinding, imagemUrl, leanProductNav, this, view));
        } else if (viewHolder instanceof GridViewHolder) {
            // Runs the same steps as the list branch on a GridItemBinding. Its fields are already
            // typed, so no casts are needed, and only the listener classes differ.
            GridViewHolder gridViewHolder = (GridViewHolder) viewHolder;
            Object obj2 = this.items.get(i);
            LeanProductNav leanProductNav2 = (LeanProductNav) obj2;
            View view2 = gridViewHolder.itemView;
            String imagemUrl2 = leanProductNav2.getImagemUrl();
            String nome2 = leanProductNav2.getNome();
            Number precoDe2 = leanProductNav2.getPrecoDe();
            double precoPor2 = leanProductNav2.getPrecoPor();
            int numeroParcela2 = leanProductNav2.getNumeroParcela();
            Double valorParcela2 = leanProductNav2.getValorParcela();
            int desconto2 = leanProductNav2.getDesconto();
            GridItemBinding gridItemBinding = gridViewHolder.binding;
            ImageView imageView7 = gridItemBinding.productImage;
            // ProductClickListener pairs this image view with the same URL string when it builds
            // the shared-element extras, so the name set here must match that URL.
            imageView7.setTransitionName(imagemUrl2);
            Context context8 = imageView7.getContext();
            f6.e_2 imageLoader4 = f6.a_2.o0(context8);
            Context context9 = imageView7.getContext();
            p6.h_2.a_2 builder4 = new p6.h_2.a_2(context9);
            builder4.c = imagemUrl2;
            UiHelpers.loadInto(builder4, imageView7, imageLoader4);
            gridItemBinding.name.setText(nome2);
            TextView textView8 = gridItemBinding.priceNow;
            textView8.setText(String.valueOf(precoPor2));
            ViewExtensions.styleNewPrice(textView8);
            TextView textView9 = gridItemBinding.priceOld;
            textView9.setVisibility(8);
            if (precoDe2 != null) {
                double dDoubleValue2 = precoDe2.doubleValue();
                textView9.setVisibility(0);
                ViewExtensions.styleOldPrice(textView9);
                textView9.setText(f6.a_2.g1(dDoubleValue2));
            }
            TextView textView11 = gridItemBinding.discount;
            textView11.setVisibility(w_2.F(desconto2 > 0, false));
            textView11.setText("-" + desconto2 + "% OFF");
            TextView textView12 = gridItemBinding.parcelingInfo;
            textView12.setVisibility(w_2.F(numeroParcela2 > 1, false));
            textView12.setText("Em até " + numeroParcela2 + "x de " + (valorParcela2 != null ? f6.a_2.g1(valorParcela2.doubleValue()) : null));
            ImageView generalDrugsStamp = gridItemBinding.stampGeneralDrugs;
            generalDrugsStamp.setVisibility(w_2.F(leanProductNav2.isPossuiGenerico(), false));
            // Attached even while the stamp's visibility condition is false.
            generalDrugsStamp.setOnClickListener(new DispatchClickListener(1, view2, leanProductNav2));
            gridItemBinding.stampNovidade.setVisibility(w_2.F(Intrinsics.areEqual(leanProductNav2.getNovidade(), Boolean.TRUE), false));
            gridItemBinding.stampRedeTvPlus.setVisibility(w_2.F(Intrinsics.areEqual(leanProductNav2.getRedeTvPlus(), Boolean.TRUE), false));
            gridItemBinding.stampTelesena.setVisibility(w_2.F(Intrinsics.areEqual(leanProductNav2.getTelesena(), Boolean.TRUE), false));
            gridItemBinding.stampUltraPremio.setVisibility(w_2.F(Intrinsics.areEqual(leanProductNav2.getUltraPremio(), Boolean.TRUE), false));
            gridItemBinding.stampFreeShipping.setVisibility(w_2.F(leanProductNav2.isFreteGratis(), false));
            Boolean ultraCombinado2 = leanProductNav2.getUltraCombinado();
            gridItemBinding.stampUltraCombinado.setVisibility(w_2.F(ultraCombinado2 != null ? ultraCombinado2.booleanValue() : false, false));
            gridItemBinding.stampGift.setVisibility(w_2.F(leanProductNav2.isPossuiBrinde(), false));
            String ultraDiscountStamp2 = leanProductNav2.getUltraDiscountStamp();
            boolean zIsUltraDesconto2 = leanProductNav2.isUltraDesconto();
            ImageView imageView8 = gridItemBinding.ultraDiscountStamp;
            if (zIsUltraDesconto2 && ultraDiscountStamp2 != null && ultraDiscountStamp2.length() != 0) {
                Context context10 = imageView8.getContext();
                f6.e_2 imageLoader5 = f6.a_2.o0(context10);
                Context context11 = imageView8.getContext();
                p6.h_2.a_2 builder5 = new p6.h_2.a_2(context11);
                builder5.c = ultraDiscountStamp2;
                UiHelpers.loadInto(builder5, imageView8, imageLoader5);
            }
            // Visibility follows the flag even when no image was requested above.
            imageView8.setVisibility(w_2.F(zIsUltraDesconto2, false));
            Boolean livelo2 = leanProductNav2.getLivelo();
            gridItemBinding.liveloStamp.setVisibility(w_2.F(livelo2 != null ? livelo2.booleanValue() : false, false));
            boolean zBooleanValue2 = leanProductNav2.getAplicarPromocao();
            String promocaoImagemUrl2 = leanProductNav2.getPromocaoImagemUrl();
            ImageView imageView9 = gridItemBinding.stampBuyAndGet;
            imageView9.setVisibility(8);
            if (promocaoImagemUrl2 != null && zBooleanValue2) {
                imageView9.setVisibility(0);
                Context context12 = imageView9.getContext();
                f6.e_2 imageLoader6 = f6.a_2.o0(context12);
                Context context13 = imageView9.getContext();
                p6.h_2.a_2 builder6 = new p6.h_2.a_2(context13);
                builder6.c = promocaoImagemUrl2;
                builder6.b(imageView9);
                imageLoader6.imageLoader.enqueue(new coil.request.ImageRequest.Builder(context13).data(builder6.c).target(imageView9)
                        .transformations(new coil.transform.RoundedCornersTransformation(12.0f, 12.0f, 12.0f, 12.0f)).build());
            }
            int controleEstoque2 = leanProductNav2.getControleEstoque();
            gridItemBinding.restrictedSaleLayout.setVisibility(8);
            if (leanProductNav2.isPossuiAlgumaRestricaoVenda()) {
                gridItemBinding.restrictedSaleLayout.setVisibility(0);
                TextView textView14 = gridItemBinding.restrictedSale;
                textView14.setVisibility(0);
                if (controleEstoque2 > 0) {
                    textView14.setText(R.string.catalog_restricted_sale);
                    ViewExtensions.setTextStyle(textView14, R.color.colorAccent, 0, 10);
                    // OpenProductDetails receives the same arguments as the row's
                    // ProductClickListener below.
                    ViewExtensions.setClickListener(textView14, new OpenProductDetails(gridItemBinding, imagemUrl2, leanProductNav2, this, view2));
                } else {
                    textView14.setOnClickListener(null);
                    textView14.setText("Produto indisponível em todas as nossas lojas.");
                }
            }
            boolean zIsNaoPossuiRestricaoVenda2 = leanProductNav2.isNaoPossuiRestricaoVenda();
            gridItemBinding.outOfStock.setVisibility(w_2.F(controleEstoque2 == 0 && zIsNaoPossuiRestricaoVenda2, false));
            int notaMedia2 = (int) leanProductNav2.getNotaMedia();
            ScaleRatingBar ratingBar2 = gridItemBinding.ratingBar;
            ratingBar2.setVisibility(w_2.F(notaMedia2 > 0, false));
            ratingBar2.setRating(notaMedia2);
            // The listener holds this adapter rather than a copy of offerComponentId, so the id
            // sent on tap is whatever the field holds at that moment.
            gridViewHolder.itemView.setOnClickListener(new ProductClickListener(gridItemBinding, imagemUrl2, leanProductNav2, this, view2));
        } else if (viewHolder instanceof ClientViewHolder) {
            // Client rows show only the image, name, three price lines and stock. They have no
            // stamps, discount, installments or rating.
            ClientViewHolder clientViewHolder = (ClientViewHolder) viewHolder;
            Object obj3 = this.items.get(i);
            LeanProductNav leanProductNav3 = (LeanProductNav) obj3;
            String imagemUrl3 = leanProductNav3.getImagemUrl();
            String nome3 = leanProductNav3.getNome();
            // In this layout precoDe is the client price, precoPor the consultant price and
            // comissao the profit.
            Double precoDe3 = leanProductNav3.getPrecoDe();
            double precoPor3 = leanProductNav3.getPrecoPor();
            Double comissao = leanProductNav3.getComissao();
            ProductGridItemHolder productGridItemHolder = clientViewHolder.binding;
            ImageView imageView10 = (ImageView) productGridItemHolder.productImage;
            imageView10.setTransitionName(imagemUrl3);
            Context context14 = imageView10.getContext();
            f6.e_2 imageLoader7 = f6.a_2.o0(context14);
            Context context15 = imageView10.getContext();
            p6.h_2.a_2 builder7 = new p6.h_2.a_2(context15);
            builder7.c = imagemUrl3;
            UiHelpers.loadInto(builder7, imageView10, imageLoader7);
            productGridItemHolder.name.setText(nome3);
            // A null precoDe or comissao is concatenated as the word null. precoPor is a
            // primitive, so it is always formatted.
            productGridItemHolder.clientPrice.setText("Cliente: " + (precoDe3 != null ? f6.a_2.g1(precoDe3.doubleValue()) : null));
            productGridItemHolder.consultantPrice.setText("Consultor: ".concat(f6.a_2.g1(precoPor3)));
            productGridItemHolder.profit.setText("Lucro: " + (comissao != null ? f6.a_2.g1(comissao.doubleValue()) : null));
            TextView textView15 = productGridItemHolder.outOfStock;
            // Visibility follows isDisponivel negated; this branch never reads controleEstoque.
            ViewExtensions.setVisibleIf(textView15, !leanProductNav3.isDisponivel());
            View view3 = clientViewHolder.itemView;
            // Unlike the other branches, this listener receives no adapter reference.
            view3.setOnClickListener(new ProductClickListener2(productGridItemHolder, imagemUrl3, leanProductNav3, view3));
        }
    }

    /**
     * Ignores the view-type argument i. isClientLayout is checked first, then isGridLayout, so
     * every holder from one adapter has the same class. The two inflate calls cast the parent to
     * RecyclerView, so any other ViewGroup throws ClassCastException.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        if (this.isClientLayout) {
            ProductGridItemHolder productGridItemHolderInflate = ProductGridItemHolder.inflate(LayoutInflater.from(viewGroup.getContext()), (RecyclerView) viewGroup);
            viewHolder = new ClientViewHolder(productGridItemHolderInflate);
        } else {
            // With isGridLayout false, the row is built from
            // cart_product_recommendation_view_item_grid as a GridViewHolder. With it true,
            // control falls through to the ListViewHolder below.
            if (!this.isGridLayout) {
                // Binds the grid item by hand; the id of the first missing view is reported.
                View rootView = ViewStateUtils.inflate(viewGroup, R.layout.cart_product_recommendation_view_item_grid, viewGroup, false);
                // i2 is updated before each lookup, so when a lookup yields null the message built
                // after the nested checks names that view's id. The first id checked is
                // ivLiveloStamp.
                int i2 = R.id.ivLiveloStamp;
                ImageView imageView = (ImageView) f6.a_2.F(rootView, R.id.ivLiveloStamp);
                if (imageView != null) {
                    i2 = R.id.ivProductCatalogImage;
                    ImageView imageView2 = (ImageView) f6.a_2.F(rootView, R.id.ivProductCatalogImage);
                    if (imageView2 != null) {
                        i2 = R.id.ivProductCatalogStampBuyAndGet;
                        ImageView imageView3 = (ImageView) f6.a_2.F(rootView, R.id.ivProductCatalogStampBuyAndGet);
                        if (imageView3 != null) {
                            i2 = R.id.ivProductCatalogStampFreeShipping;
                            ImageView imageView4 = (ImageView) f6.a_2.F(rootView, R.id.ivProductCatalogStampFreeShipping);
                            if (imageView4 != null) {
                                i2 = R.id.ivProductCatalogStampGeneralDrugs;
                                ImageView imageView5 = (ImageView) f6.a_2.F(rootView, R.id.ivProductCatalogStampGeneralDrugs);
                                if (imageView5 != null) {
                                    i2 = R.id.ivProductCatalogStampGift;
                                    ImageView imageView6 = (ImageView) f6.a_2.F(rootView, R.id.ivProductCatalogStampGift);
                                    if (imageView6 != null) {
                                        i2 = R.id.ivProductCatalogStampNovidade;
                                        ImageView imageView7 = (ImageView) f6.a_2.F(rootView, R.id.ivProductCatalogStampNovidade);
                                        if (imageView7 != null) {
                                            i2 = R.id.ivProductCatalogStampRedeTvPlus;
                                            ImageView imageView8 = (ImageView) f6.a_2.F(rootView, R.id.ivProductCatalogStampRedeTvPlus);
                                            if (imageView8 != null) {
                                                i2 = R.id.ivProductCatalogStampTelesena;
                                                ImageView imageView9 = (ImageView) f6.a_2.F(rootView, R.id.ivProductCatalogStampTelesena);
                                                if (imageView9 != null) {
                                                    i2 = R.id.ivProductCatalogStampUltraCombinado;
                                                    ImageView imageView10 = (ImageView) f6.a_2.F(rootView, R.id.ivProductCatalogStampUltraCombinado);
                                                    if (imageView10 != null) {
                                                        i2 = R.id.ivProductCatalogStampUltraPremio;
                                                        ImageView imageView11 = (ImageView) f6.a_2.F(rootView, R.id.ivProductCatalogStampUltraPremio);
                                                        if (imageView11 != null) {
                                                            i2 = R.id.ivUltraDiscountStamp;
                                                            ImageView imageView12 = (ImageView) f6.a_2.F(rootView, R.id.ivUltraDiscountStamp);
                                                            if (imageView12 != null) {
                                                                i2 = R.id.layoutProductCatalogStamps;
                                                                // layoutProductCatalogStamps must exist but is not
                                                                // passed to the binding, and
                                                                // tvProductCatalogStampKit below is handled the same
                                                                // way.
                                                                if ((LinearLayout) f6.a_2.F(rootView, R.id.layoutProductCatalogStamps) != null) {
                                                                    i2 = R.id.layoutRestrictedSale;
                                                                    LinearLayout linearLayout = (LinearLayout) f6.a_2.F(rootView, R.id.layoutRestrictedSale);
                                                                    if (linearLayout != null) {
                                                                        i2 = R.id.rbProductCatalogRating;
                                                                        ScaleRatingBar ratingBar = (ScaleRatingBar) f6.a_2.F(rootView, R.id.rbProductCatalogRating);
                                                                        if (ratingBar != null) {
                                                                            i2 = R.id.tvProductCatalogDiscount;
                                                                            TextView textView = (TextView) f6.a_2.F(rootView, R.id.tvProductCatalogDiscount);
                                                                            if (textView != null) {
                                                                                i2 = R.id.tvProductCatalogName;
                                                                                TextView textView2 = (TextView) f6.a_2.F(rootView, R.id.tvProductCatalogName);
                                                                                if (textView2 != null) {
                                                                                    i2 = R.id.tvProductCatalogOutOfStock;
                                                                                    TextView textView3 = (TextView) f6.a_2.F(rootView, R.id.tvProductCatalogOutOfStock);
                                                                                    if (textView3 != null) {
                                                                                        i2 = R.id.tvProductCatalogParcelingInfo;
                                                                                        TextView textView4 = (TextView) f6.a_2.F(rootView, R.id.tvProductCatalogParcelingInfo);
                                                                                        if (textView4 != null) {
                                                                                            i2 = R.id.tvProductCatalogPriceNow;
                                                                                            TextView textView5 = (TextView) f6.a_2.F(rootView, R.id.tvProductCatalogPriceNow);
                                                                                            if (textView5 != null) {
                                                                                                i2 = R.id.tvProductCatalogPriceOld;
                                                                                                TextView textView6 = (TextView) f6.a_2.F(rootView, R.id.tvProductCatalogPriceOld);
                                                                                                if (textView6 != null) {
                                                                                                    i2 = R.id.tvProductCatalogRestrictedSale;
                                                                                                    TextView textView7 = (TextView) f6.a_2.F(rootView, R.id.tvProductCatalogRestrictedSale);
                                                                                                    if (textView7 != null) {
                                                                                                        i2 = R.id.tvProductCatalogStampKit;
                                                                                                        if ((TextView) f6.a_2.F(rootView, R.id.tvProductCatalogStampKit) != null) {
                                                                                                            // The inflated root must be a RelativeLayout for
                                                                                                            // this cast.
                                                                                                            RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                                                                                            // After the root, twelve image views, the
                                                                                                            // restriction layout, the rating bar and seven text
                                                                                                            // views are passed positionally, in the order they
                                                                                                            // were looked up.
                                                                                                            GridItemBinding gridItemBinding = new GridItemBinding(relativeLayout, imageView, imageView2,
                                                                                                                    imageView3, imageView4, imageView5, imageView6, imageView7,
                                                                                                                    imageView8, imageView9, imageView10, imageView11, imageView12,
                                                                                                                    linearLayout, ratingBar, textView, textView2, textView3,
                                                                                                                    textView4, textView5, textView6, textView7);
                                                                                                            // Returns directly, so viewHolder is assigned only
                                                                                                            // on the other paths.
                                                                                                            return new GridViewHolder(gridItemBinding);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup came back null. getResourceName gives a name of the
                // form package:id/entry, for example one ending in id/tvProductCatalogName if that
                // view is absent.
                String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2));
                // Throwing here stops holder creation, so no partially bound GridViewHolder is
                // ever returned.
                throw new NullPointerException(message);
            }
            // Reached when isGridLayout is true.
            ProductCatalogItemBinding productCatalogItemBindingInflate = ProductCatalogItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), (RecyclerView) viewGroup);
            viewHolder = new ListViewHolder(productCatalogItemBindingInflate);
        }
        return viewHolder;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setItems(List<LeanProductNav> listItems) {
        ArrayList<LeanProductNav> items = this.items;
        items.clear();
        items.addAll(listItems);
        // A full refresh rebinds every visible row. The annotation above silences the lint warning
        // for this call.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Counts the adapter's own list, so the result is 0 before the first setItems.
        return this.items.size();
    }
}
