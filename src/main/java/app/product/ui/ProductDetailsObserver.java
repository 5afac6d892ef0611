/*
 * Renders a loaded ProductDetail onto the product fragment's views and copies key values into its
 * ProductVm. Each call first publishes the id, SKU and name. It then chooses the purchase block
 * from the availability and pharmacy flags and fills retail or consultant prices. After that it
 * builds the promotional stamps, gift, image carousel, related products and warnings, and finally
 * reveals the content. Every view is reached through the fragment's binding, so calls must come
 * after that binding is set. A null detail leaves the screen untouched, and each call returns
 * Unit.
 */
package app.product.ui;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ExtensionsKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ProductFragmentBinding;
import app.cart.MultiTaskRunnable;
import kotlin.Unit;
import app.ui.recycler.SpacingItemDecoration;
import extensions.ViewExtensions;
import kotlin.jvm.functions.Function1;
import coil.request.ImageRequest;
import logging.AppLogger;
import app.product2.Brand;
import app.product2.GiftItem;
import app.product2.Installment;
import app.product2.Pharmacy;
import app.product2.Price;
import app.product2.ProductDetail;
import app.product2.ProductImage;
import app.product2.ProductRelated;
import app.product2.ProgressivePromoItem;
import app.product2.ProgressivePromotion;
import app.product2.RestrictedSaleStoreInfo;
import app.product2.ReviewSummary;
import app.product.ProductStamp;
import kotlin.jvm.internal.Intrinsics;
import runtime.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import coil.ImageLoader;
import utils.ViewUtils;
import app.viewmodels.ProductVm;
import app.viewmodels.ProductWishlistStatusFetch;

import br.com.gallelix.data.models.lean.product.ProdutoBrinde;
import br.com.syvavio.app.R;
import br.com.syvavio.ui.product.ProductFragment;

import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One-argument function that holds the fragment whose binding and view model every invoke call
 * reads and writes.
 */
public final class ProductDetailsObserver extends Lambda implements Function1 {
    public final ProductFragment fragment;

    public ProductDetailsObserver(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object productDetail) {
        ProductDetail productDetail2 = (ProductDetail) productDetail;
        // A null detail skips all rendering and only Unit is returned.
        if (productDetail2 != null) {
            ProductFragment productFragment = this.fragment;
            ProductFragmentBinding fragmentProductBinding = productFragment.binding;
            // An unset binding throws here instead of rendering into views that do not exist.
            if (fragmentProductBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int id = productDetail2.getId();
            String codigo = productDetail2.getCodigo();
            ProductVm viewModel = productFragment.getViewModel();
            // productId uses setValue while the default SKU below uses postValue, so the SKU can
            // reach observers later than the id.
            viewModel.productId.setValue(Integer.valueOf(id));
            // EAN products keep their current default SKU; only other products take the detail's
            // codigo.
            if (!productFragment.isEanProduct()) {
                ProductVm viewModel2 = productFragment.getViewModel();
                viewModel2.mutableDefaultSku.postValue(codigo);
            }
            String nome = productDetail2.getNome();
            fragmentProductBinding.tvProductName.setText(nome);
            ProductVm viewModel3 = productFragment.getViewModel();
            viewModel3.productName.setValue(nome);
            // Each badge is visible only for an explicit TRUE; a null flag counts as false.
            fragmentProductBinding.productNovidadeBadge.setVisibility(ExtensionsKt.toVisibility(Intrinsics.areEqual(productDetail2.getNovidade(), Boolean.TRUE), false));
            fragmentProductBinding.productRedeTvPlusBadge.setVisibility(ExtensionsKt.toVisibility(Intrinsics.areEqual(productDetail2.getRedeTvPlus(), Boolean.TRUE), false));
            fragmentProductBinding.productTelesenaBadge.setVisibility(ExtensionsKt.toVisibility(Intrinsics.areEqual(productDetail2.getTelesena(), Boolean.TRUE), false));
            fragmentProductBinding.productUltraPremioBadge.setVisibility(ExtensionsKt.toVisibility(Intrinsics.areEqual(productDetail2.getUltraPremio(), Boolean.TRUE), false));
            productFragment.productUrl = (String) productFragment.baseUrl.getValue() + productDetail2.getPermalink();
            boolean isDisponivel = productDetail2.isDisponivel();
            boolean isBloqueadoVendaSite = productDetail2.isBloqueadoVendaSite();
            Pharmacy farmacia = productDetail2.getFarmacia();
            // Without pharmacy data both pharmacy flags are false and the Anvisa warning is empty.
            boolean controlledSale = farmacia != null ? farmacia.isControlledSale() : false;
            Pharmacy farmacia2 = productDetail2.getFarmacia();
            boolean prescriptionRequired = farmacia2 != null ? farmacia2.isPrescriptionRequired() : false;
            Pharmacy farmacia3 = productDetail2.getFarmacia();
            String anvisaWarning;
            if (farmacia3 == null || (anvisaWarning = farmacia3.getAnvisaWarning()) == null) {
                anvisaWarning = "";
            }
            // Four flags drive the purchase block. Example: disponivel true, blocked false and no
            // pharmacy gives available. Disponivel false and blocked false gives unavailable. A
            // blocked, controlled or prescription product is restricted whatever its availability,
            // and that case is checked first.
            boolean unavailable = !isDisponivel && !isBloqueadoVendaSite;
            boolean available = isDisponivel && !isBloqueadoVendaSite;
            boolean restricted = isBloqueadoVendaSite || controlledSale || prescriptionRequired;
            boolean saleForbidden = controlledSale || prescriptionRequired;
            MaterialButton materialButton = fragmentProductBinding.btProductUserNotify;
            String restrictedMessage = "";
            boolean showBuy;
            boolean showAvailableInfo;
            boolean showNotify;
            boolean showRestricted;
            // A restricted sale hides the buy, info and notify views and shows only the
            // restricted-sale block.
            if (restricted) {
                AppLogger.log("::Product -> Restricted Sale");
                // The prohibition line is added only for controlled or prescription items, and the
                // Anvisa warning follows it. A product that is only blocked and has warning "X"
                // gets just "X".
                if (saleForbidden) {
                    restrictedMessage = "Venda proibida via internet.\n";
                }
                if (anvisaWarning.length() > 0) {
                    restrictedMessage = restrictedMessage.concat(anvisaWarning);
                }
                List<RestrictedSaleStoreInfo> lojasDisponiveis = productDetail2.getLojasDisponiveis();
                // When there is no store list at all, neither the store list nor the unavailable
                // text is set.
                if (lojasDisponiveis != null) {
                    ArrayList storesWithStock = new ArrayList<>();
                    for (RestrictedSaleStoreInfo store : lojasDisponiveis) {
                        // Stores with zero or negative quantity are dropped.
                        if (store.getQuantity() > 0) {
                            storesWithStock.add(store);
                        }
                    }
                    if (!storesWithStock.isEmpty()) {
                        productFragment.requireContext();
                        // Orientation 1 lays out the stores vertically.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(productFragment.requireContext(), 1, false);
                        RecyclerView recyclerView = fragmentProductBinding.rvProductAvailableStores;
                        recyclerView.setLayoutManager(linearLayoutManager);
                        RestrictedStoreAdapter restrictedStoreAdapter = new RestrictedStoreAdapter();
                        ArrayList storeItems = restrictedStoreAdapter.items;
                        storeItems.clear();
                        storeItems.addAll(storesWithStock);
                        restrictedStoreAdapter.notifyDataSetChanged();
                        recyclerView.setAdapter(restrictedStoreAdapter);
                    } else {
                        // When no store has stock, a fixed unavailable text is shown and no store
                        // list is attached.
                        fragmentProductBinding.tvProductStoresUnavailable.setText("Produto indisponível em todas as nossas unidades.");
                        Unit unit = Unit.INSTANCE;
                    }
                }
                fragmentProductBinding.tvProductRestrictedSale.setText(restrictedMessage);
                showBuy = false;
                showAvailableInfo = false;
                showNotify = false;
                showRestricted = true;
            } else {
                if (unavailable) {
                    AppLogger.log("::Product -> Unavailable");
                    // The text is set, read back and wrapped in a span, so that the first line can
                    // be sized on its own.
                    materialButton.setText("Produto Indisponível.\nAvise-me quando chegar");
                    String obj = materialButton.getText().toString();
                    // Range 0 to 21 covers the 21 characters of "Produto Indisponível."; flag 18
                    // is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                    SpannableString spannableString = new SpannableString(obj);
                    // Smaller text for the first line ("Produto Indisponível.")
                    spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 21, 18);
                    materialButton.setText(spannableString);
                    showBuy = false;
                    showAvailableInfo = false;
                    showNotify = true;
                } else {
                    if (available) {
                        AppLogger.log("::Product -> Available");
                        showBuy = true;
                        showAvailableInfo = true;
                    } else {
                        AppLogger.log("::Product -> NOT MAPPED");
                        showBuy = false;
                        showAvailableInfo = false;
                    }
                    showNotify = false;
                }
                showRestricted = false;
            }
            // Visibilities are applied once, after the branches; every branch assigns each of the
            // four flags. The actions container passes true to toVisibility while the other views
            // pass false.
            fragmentProductBinding.viewProductAvailableActions.setVisibility(ExtensionsKt.toVisibility(showBuy, true));
            fragmentProductBinding.btProductActionBuy.setVisibility(ExtensionsKt.toVisibility(showBuy, false));
            View availableInfoView = fragmentProductBinding.viewProductAvailableInfo;
            availableInfoView.setVisibility(ExtensionsKt.toVisibility(showAvailableInfo, false));
            materialButton.setVisibility(ExtensionsKt.toVisibility(showNotify, false));
            fragmentProductBinding.viewProductRestrictedSale.setVisibility(ExtensionsKt.toVisibility(showRestricted, false));
            String categoria = productDetail2.getCategoria().getName();
            Brand marca = productDetail2.getMarca();
            String name = marca.getName();
            StringBuilder sb2 = new StringBuilder("PRODUTO COM A QUALIDADE ");
            sb2.append(name);
            sb2.append(" | CÓDIGO: ");
            sb2.append(codigo);
            String brandText = sb2.toString();
            SpannableString spannableString2 = new SpannableString(brandText);
            // 24 is the length of "PRODUTO COM A QUALIDADE ", so the link covers only the brand
            // name: brand "Acme" spans 24 to 28. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
            spannableString2.setSpan(new BrandLinkSpan(productFragment, marca), 24, name.length() + 24, 17);
            TextView textView2 = fragmentProductBinding.tvProductBrandCode;
            // LinkMovementMethod is what lets the text view pass taps on to the BrandLinkSpan.
            textView2.setMovementMethod(LinkMovementMethod.getInstance());
            textView2.setText(spannableString2);
            fragmentProductBinding.tvProductCategory.setText(categoria);
            ProductVm viewModel4 = productFragment.getViewModel();
            viewModel4.productCategory.setValue(categoria);
            Integer pontosLivelo = productDetail2.getPontosLivelo();
            // Shown only for more than zero points; a null value counts as zero.
            fragmentProductBinding.viewProductLiveloPoints.setVisibility(ExtensionsKt.toVisibility((pontosLivelo != null ? pontosLivelo.intValue() : 0) > 0, false));
            LinearLayout linearLayout = fragmentProductBinding.viewRetailPrices;
            // Each price block follows its own mode check; only isRetailMode decides which branch
            // below fills the prices.
            ViewExtensions.setVisible(linearLayout, productFragment.isRetailMode());
            LinearLayout linearLayout2 = fragmentProductBinding.viewConsultantPrices;
            ViewExtensions.setVisible(linearLayout2, productFragment.isConsultantMode());
            if (productFragment.isRetailMode()) {
                Price preco = productDetail2.getPreco();
                double salePrice = preco.getSalePrice();
                int discountPercentage = preco.getDiscountPercentage();
                TextView textView3 = fragmentProductBinding.tvProductPriceOld;
                ViewExtensions.applyStrikeThrough(textView3);
                // The struck-through old price appears only when an original price exists.
                textView3.setVisibility(ExtensionsKt.toVisibility(preco.getOriginalPrice() != null, false));
                Double originalPrice = preco.getOriginalPrice();
                textView3.setText(originalPrice != null ? ViewUtils.formatCurrency(originalPrice.doubleValue()) : null);
                // The sale price goes in as raw String.valueOf text, so 19.9 becomes "19.9", and
                // then passes through formatPrice. The view model gets the unformatted double.
                String salePriceText = String.valueOf(salePrice);
                TextView textView4 = fragmentProductBinding.tvProductPrice;
                textView4.setText(salePriceText);
                ViewExtensions.formatPrice(textView4);
                productFragment.getViewModel().mutablePrice.setValue(Double.valueOf(salePrice));
                // The ICMS rate from preferences goes to applyInterest on the last installment
                // before its amount is read for the label.
                double interestRate = productFragment.getViewModel().preferencesRepository.getIcmsTax();
                Installment ultimaParcela = productDetail2.getUltimaParcela();
                int installmentsAvailable = ultimaParcela.getNumber();
                TextView installmentsView = fragmentProductBinding.tvProductInstallments;
                // A single installment hides the line. Example: number 3 reads "Em até 3X de "
                // followed by the formatted amount.
                installmentsView.setVisibility(ExtensionsKt.toVisibility(installmentsAvailable > 1, false));
                if (installmentsAvailable > 1) {
                    ultimaParcela.applyInterest(interestRate);
                    installmentsView.setText("Em até " + installmentsAvailable + "X de " + ViewUtils.formatCurrency(ultimaParcela.getAmount()));
                }
                TextView discountView = fragmentProductBinding.tvProductDiscount;
                // 0 is View.VISIBLE and 8 is View.GONE. The discount text is written even when the
                // view stays hidden.
                discountView.setVisibility(discountPercentage > 0 ? 0 : 8);
                discountView.setText("-" + discountPercentage + "% OFF");
                ReviewSummary resumoAvaliacao = productDetail2.getResumoAvaliacao();
                ScaleRatingBar scaleRatingBar = fragmentProductBinding.rbProductRating;
                // Hidden first, so a missing summary or a zero average leaves no rating on screen.
                scaleRatingBar.setVisibility(8);
                if (resumoAvaliacao != null) {
                    scaleRatingBar.setVisibility(ExtensionsKt.toVisibility(resumoAvaliacao.getMedia() > 0.0d, false));
                    scaleRatingBar.setRating((float) resumoAvaliacao.getMedia());
                    Unit unit = Unit.INSTANCE;
                }
                Boolean enviarReceita = productDetail2.getEnviarReceita();
                // A null flag leaves the send-recipe button's visibility unchanged.
                if (enviarReceita != null) {
                    fragmentProductBinding.btProductSendRecipe.setVisibility(ExtensionsKt.toVisibility(enviarReceita.booleanValue(), false));
                    Unit unit2 = Unit.INSTANCE;
                }
                // Wishlist status is fetched only for logged-in users. A
                // ProductWishlistStatusFetch for this id is passed, together with the view model's
                // scope, to androidx.navigation.w_2.W.
                if (productFragment.getViewModel().isLoggedIn()) {
                    ProductVm viewModel5 = productFragment.getViewModel();
                    androidx.navigation.w_2.W(ViewModelKt.getViewModelScope(viewModel5), null, new ProductWishlistStatusFetch(viewModel5, id, null), 3);
                }
            } else {
                // Consultant mode hides the availability info even if the purchase logic above
                // showed it. It shows client price, consultant price and commission labels
                // instead.
                ViewExtensions.setVisible(availableInfoView, false);
                Double originalPrice2 = productDetail2.getPreco().getOriginalPrice();
                double salePrice2 = productDetail2.getPreco().getSalePrice();
                Double comissao = productDetail2.getComissao();
                StringBuilder sb3 = new StringBuilder("Cliente: ");
                sb3.append(originalPrice2 != null ? ViewUtils.formatCurrency(originalPrice2.doubleValue()) : null);
                fragmentProductBinding.tvProductPriceClient.setText(sb3.toString());
                fragmentProductBinding.tvProductPriceConsultant.setText("Consultor: ".concat(ViewUtils.formatCurrency(salePrice2)));
                StringBuilder sb4 = new StringBuilder("Lucro: ");
                sb4.append(comissao != null ? ViewUtils.formatCurrency(comissao.doubleValue()) : null);
                fragmentProductBinding.tvProductProfit.setText(sb4.toString());
            }
            String ultraDiscountStamp = productDetail2.getUltraDiscountStamp();
            // The ultra-discount image loads through Coil only when the flag is set and the URL is
            // non-empty; otherwise the view is not touched.
            if (productDetail2.isUltraDesconto() && !(ultraDiscountStamp == null || ultraDiscountStamp.length() == 0)) {
                ImageView imageView = fragmentProductBinding.ivProductUltraDiscountStamp;
                Context context = imageView.getContext();
                ImageLoader imageLoader = coil.Coil.imageLoader(context);
                Context context2 = imageView.getContext();
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context2);
                imageRequestBuilder.data(ultraDiscountStamp);
                imageRequestBuilder.target(imageView);
                Unit unit3 = Unit.INSTANCE;
                imageLoader.enqueue(imageRequestBuilder.build());
            }
            // Stamps collect in a fixed order: free shipping, ultra combined, the progressive
            // promotion image, then the gift.
            ArrayList stamps = new ArrayList();
            if (productDetail2.isFreteGratis()) {
                stamps.add(new ProductStamp(null, 2131231006, true, 3));
            }
            if (Intrinsics.areEqual(productDetail2.getUltraCombinado(), Boolean.TRUE)) {
                stamps.add(new ProductStamp(null, 2131231008, true, 3));
            }
            ProgressivePromotion promocaoProgressiva = productDetail2.getPromocaoProgressiva();
            // A missing or inactive progressive promotion leaves the kit button and the rule list
            // untouched.
            if (promocaoProgressiva != null ? promocaoProgressiva.getAtivo() : false) {
                String imagemUrl = promocaoProgressiva != null ? promocaoProgressiva.getImagemUrl() : null;
                if (!(imagemUrl == null || imagemUrl.length() == 0)) {
                    // The promotion image stamp needs a non-empty URL, but the rule list below is
                    // shown either way.
                    stamps.add(new ProductStamp(imagemUrl, 0, false, 6));
                }
                MaterialButton materialButton2 = fragmentProductBinding.btProductActionBuyKit;
                ViewExtensions.setVisible(materialButton2, false);
                RecyclerView recyclerView2 = fragmentProductBinding.rvProductProgressivePromotion;
                ViewExtensions.setVisible(recyclerView2, true);
                productFragment.requireContext();
                recyclerView2.setLayoutManager(new LinearLayoutManager(productFragment.requireContext(), 0, false));
                ProgressivePromoAdapter progressivePromoAdapter = new ProgressivePromoAdapter();
                List promocoesProgressivasRegras = productDetail2.getPromocoesProgressivasRegras();
                // Null rules become an empty list, so the adapter is simply left empty.
                if (promocoesProgressivasRegras == null) {
                    promocoesProgressivasRegras = new ArrayList<ProgressivePromoItem>();
                }
                ArrayList promoItems = progressivePromoAdapter.items;
                promoItems.clear();
                promoItems.addAll(promocoesProgressivasRegras);
                progressivePromoAdapter.notifyDataSetChanged();
                progressivePromoAdapter.onItemClick = new ProgressiveItemAction(productFragment);
                recyclerView2.setAdapter(progressivePromoAdapter);
                boolean hasSpacing = false;
                // Scans the existing decorations so that repeated calls on the same list add at
                // most one SpacingItemDecoration instead of stacking spacing.
                for (int i = 0; i < recyclerView2.getItemDecorationCount(); i++) {
                    hasSpacing = hasSpacing || recyclerView2.getItemDecorationAt(i) instanceof SpacingItemDecoration;
                }
                if (!hasSpacing) {
                    recyclerView2.addItemDecoration(new SpacingItemDecoration());
                }
            }
            // The gift block needs both the gift item and the gift product.
            if (productDetail2.getBrinde() != null && productDetail2.getProdutoBrinde() != null) {
                fragmentProductBinding.viewProductGift.setVisibility(0);
                ProdutoBrinde produtoBrinde = productDetail2.getProdutoBrinde();
                if (produtoBrinde != null) {
                    String imagemUrlMini = produtoBrinde.getImagemUrlMini();
                    if (imagemUrlMini != null) {
                        ImageView imageView3 = fragmentProductBinding.ivProductGiftImage;
                        // A blank mini image URL hides the gift image, while a null one leaves it
                        // as it was.
                        if (!StringsKt.isBlank(imagemUrlMini)) {
                            Context context3 = imageView3.getContext();
                            ImageLoader imageLoader2 = coil.Coil.imageLoader(context3);
                            Context context4 = imageView3.getContext();
                            ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(context4);
                            imageRequestBuilder2.data(imagemUrlMini);
                            imageRequestBuilder2.target(imageView3);
                            Unit unit4 = Unit.INSTANCE;
                            imageLoader2.enqueue(imageRequestBuilder2.build());
                        } else {
                            imageView3.setVisibility(8);
                        }
                    }
                }
                GiftItem brinde = productDetail2.getBrinde();
                fragmentProductBinding.tvProductGiftDescription.setText(brinde != null ? brinde.getDescription() : null);
                stamps.add(new ProductStamp(null, 2131230997, true, 3));
            }
            // With no stamps, the list keeps whatever adapter it had before.
            if (!stamps.isEmpty()) {
                productFragment.requireContext();
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(productFragment.requireContext(), 1, false);
                RecyclerView recyclerView3 = fragmentProductBinding.rvProductStamps;
                recyclerView3.setLayoutManager(linearLayoutManager2);
                StampAdapter stampAdapter = new StampAdapter();
                ArrayList stampItems = stampAdapter.items;
                stampItems.clear();
                stampItems.addAll(stamps);
                stampAdapter.notifyDataSetChanged();
                recyclerView3.setAdapter(stampAdapter);
            }
            ImageView imageView4 = fragmentProductBinding.ivProductGeneric;
            imageView4.setVisibility(productDetail2.isPossuiGenerico() ? 0 : 8);
            // The click listener is set whether or not the generic icon is visible.
            imageView4.setOnClickListener(new ProductPageClickListener(productFragment, id));
            List<ProductImage> imagens = productDetail2.getImagens();
            ProductVm viewModel6 = productFragment.getViewModel();
            // The same image list feeds the view model, the carousel adapter when the fragment has
            // one, and the dot indicator count.
            viewModel6.images.setValue(imagens);
            ProductImageCarouselAdapter productImageCarouselAdapter = productFragment.getCarouselAdapter();
            if (productImageCarouselAdapter != null) {
                ArrayList<ProductImage> carouselImages = productImageCarouselAdapter.images;
                carouselImages.clear();
                carouselImages.addAll(imagens);
                productImageCarouselAdapter.notifyDataSetChanged();
                Unit unit5 = Unit.INSTANCE;
            }
            fragmentProductBinding.indicatorProductImages.initDots(imagens.size());
            Collection<ProductRelated> correlatados = productDetail2.getCorrelatados();
            // Related products are shown only for a non-empty list; otherwise the section's
            // visibility is not changed here.
            if (correlatados != null) {
                if (!correlatados.isEmpty()) {
                    fragmentProductBinding.viewProductRelated.setVisibility(0);
                    productFragment.requireContext();
                    LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(productFragment.requireContext(), 0, false);
                    RecyclerView recyclerView4 = fragmentProductBinding.rvProductRelated;
                    recyclerView4.setLayoutManager(linearLayoutManager3);
                    RelatedProductAdapter relatedProductAdapter = new RelatedProductAdapter();
                    ArrayList<ProductRelated> relatedItems = relatedProductAdapter.items;
                    relatedItems.clear();
                    relatedItems.addAll(correlatados);
                    relatedProductAdapter.notifyDataSetChanged();
                    recyclerView4.setAdapter(relatedProductAdapter);
                }
                Unit unit6 = Unit.INSTANCE;
            }
            Pharmacy farmacia4 = productDetail2.getFarmacia();
            String msWarning = farmacia4 != null ? farmacia4.getMsWarning() : null;
            TextView textView5 = fragmentProductBinding.tvProductWarning;
            // Milk is tested before medicine, so a product flagged as both gets only the ms
            // warning. With no pharmacy data, or with neither flag set, the warning block is
            // hidden.
            if (farmacia4 != null && farmacia4.isMilk()) {
                textView5.setText(msWarning);
            } else if (farmacia4 != null && farmacia4.isMedicine()) {
                // The medicine text places msWarning and the product name inside fixed advice.
                textView5.setText("SE PERSISTIREM OS SINTOMAS, O MÉDICO DEVERÁ SER CONSULTADO. " + msWarning + " " + nome + " É UM MEDICAMENTO. SEU USO PODE TRAZER RISCOS. PROCURE UM MÉDICO E O FARMACÊUTICO. LEIA A BULA.");
            } else {
                fragmentProductBinding.viewProductWarning.setVisibility(8);
            }
            // refreshHasSession is called before isLoggedIn is read for the club text below.
            productFragment.getViewModel().refreshHasSession();
            boolean isMedicine = farmacia4 != null && farmacia4.isMedicine();
            TextView textView6 = fragmentProductBinding.tvProductClubDiscount;
            if (isMedicine) {
                textView6.setText("ACUMULE DESCONTOS NAS SUAS COMPRAS.");
            } else {
                // For non-medicine products, logged-in users see the formatted club credit;
                // everyone else sees the "R$ XXX" placeholder.
                textView6.setText("NA COMPRA DESTE PRODUTO VOCÊ ACUMULA " + (productFragment.getViewModel().isLoggedIn() ? ViewUtils.formatCurrency(productDetail2.getCreditoBonificacaoClube()) : "R$ XXX") + " EM DESCONTO NO CLUBE PAULO MENDES.");
            }
            TextView textView7 = fragmentProductBinding.tvProductClubJoin;
            textView7.setText("Clique aqui e faça parte do Clube de Descontos Paulo Mendes.");
            // "Clique aqui" (first 11 characters) is highlighted and clickable
            ViewExtensions.setColorSpan(textView7, R.color.colorAccent, 0, 11);
            // Tapping the same range, 0 to 11, runs ProductLoginAction.
            ViewExtensions.setClickSpan(textView7, 0, 11, new ProductLoginAction(productFragment));
            // The review title and the review list both follow isHabilitaAvaliacao.
            fragmentProductBinding.tvProductReviewsTitle.setVisibility(ExtensionsKt.toVisibility(productDetail2.isHabilitaAvaliacao(), false));
            fragmentProductBinding.viewProductReviews.setVisibility(ExtensionsKt.toVisibility(productDetail2.isHabilitaAvaliacao(), false));
            ProductFragment.showContent(productFragment, true, false, false, false, 14);
            FragmentActivity activity = productFragment.requireActivity();
            ShowProductContentAction showProductContentAction = new ShowProductContentAction(fragmentProductBinding);
            // new Handler() binds to the calling thread's looper. After 500 ms it runs a
            // MultiTaskRunnable built with 1, the activity and a ShowProductContentAction over
            // this binding.
            new Handler().postDelayed(new MultiTaskRunnable(1, activity, showProductContentAction), 500L);
        }
        return Unit.INSTANCE;
    }
}
