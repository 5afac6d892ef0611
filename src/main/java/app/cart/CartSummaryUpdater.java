/*
 * Applies a ShoppingCart result to the cart fragment's views. It works as a one-argument function
 * returning Unit, and a null cart changes nothing. A non-empty item list shows the content and
 * refills the item and gift adapters. It also updates the cart counter, saves the address state
 * for logged-in users, and fills the header, tax warning, club section, promotion banners,
 * free-shipping link, coupon, Livelo and totals. In consultant mode it also fills the
 * minimum-order block. An empty list shows the empty layout, hides the finish button, sets the
 * counter to 0 and, in retail mode, hands a FetchCartRecommendationsCoroutine to W. Both branches
 * end by passing an UpdateCartBadgeEvent to xi.b_2.b().e.
 */
package app.cart;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bindings.CartFragmentBinding;
import app.cart2.ShoppingCart;
import app.cart2.ShoppingCartAddress;
import app.cart2.ShoppingCartItem;
import app.cart2.ShoppingCartItemGift;
import app.cart2.ShoppingCartRedeTvPlusData;
import app.cart2.ShoppingCartShippingHint;
import app.events.UpdateCartBadgeEvent;
import app.extensions.ViewExtensions;
import app.viewmodels.FetchCartRecommendationsCoroutine;
import app.viewmodels.ShoppingCartViewModel;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.cart.CartFragment;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public final class CartSummaryUpdater extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    /**
     * The fragment whose binding, adapters, view model and mode checks every update reads and
     * writes.
     */
    public final CartFragment $fragment;

    public CartSummaryUpdater(CartFragment cartFragment) {
        super(1);
        this.$fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ShoppingCart shoppingCart = (ShoppingCart) o;
        // A null cart skips all view changes, including the badge event, and still returns Unit.
        if (shoppingCart != null) {
            CartFragment cartFragment = this.$fragment;
            CartFragmentBinding binding = cartFragment.binding;
            Collection<ShoppingCartItem> itens = shoppingCart.getItens();
            // getItens must return a non-null collection, since isEmpty is called on it directly;
            // XOR with true gives the non-empty test.
            if (itens.isEmpty() ^ true) {
                binding.layoutCartEmpty.setVisibility(8);
                binding.layoutCartContent.setVisibility(0);
                binding.btnCartFinishOrder.setVisibility(0);
                Collection<ShoppingCartItemGift> brindes = shoppingCart.getBrindes();
                int totalItens = shoppingCart.getTotalItens();
                double pesoTotal = shoppingCart.getPesoTotal();
                String fraseRestanteFreteGratis = shoppingCart.getFraseRestanteFreteGratis();
                String freteTexto = shoppingCart.getFreteTexto();
                String subtotalTexto = shoppingCart.getSubtotalTexto();
                String totalTexto = shoppingCart.getTotalTexto();
                ShoppingCartAddress endereco = shoppingCart.getEndereco();
                Double valorTabelaPreco = shoppingCart.getValorTabelaPreco();
                // Missing values default to neutral ones: tax 0.0 keeps the warning hidden, Livelo
                // accumulation false leaves the button unselected, and 0 points hide the Livelo
                // row.
                double doubleValue = valorTabelaPreco != null ? valorTabelaPreco.doubleValue() : 0.0d;
                Boolean acumularPontosLivelo = shoppingCart.getAcumularPontosLivelo();
                boolean booleanValue = acumularPontosLivelo != null ? acumularPontosLivelo.booleanValue() : false;
                Integer pontosLivelo = shoppingCart.getPontosLivelo();
                int intValue = pontosLivelo != null ? pontosLivelo.intValue() : 0;
                CartItemAdapter cartItemAdapter = cartFragment.getCartProductsAdapter();
                if (cartItemAdapter != null) {
                    ArrayList<ShoppingCartItem> adapterData = cartItemAdapter.adapterData;
                    // Clearing before addAll replaces the rows wholesale instead of appending to
                    // them. notifyDataSetChanged then redraws every row, because nothing
                    // finer-grained is reported. A null adapter skips the refill.
                    adapterData.clear();
                    adapterData.addAll(itens);
                    cartItemAdapter.notifyDataSetChanged();
                }
                // The gift section shows only for a non-null, non-empty list. When brindes is
                // null, the gift adapter keeps its previous items but the section is hidden.
                binding.layoutCartGifts.setVisibility(androidx.navigation.w_2.F(!(brindes == null || brindes.isEmpty()), false));
                if (brindes != null) {
                    GiftItemAdapter giftItemAdapter = cartFragment.getSecondaryProductsAdapter();
                    if (giftItemAdapter != null) {
                        ArrayList<ShoppingCartItemGift> gifts = giftItemAdapter.items;
                        gifts.clear();
                        gifts.addAll(brindes);
                        giftItemAdapter.notifyDataSetChanged();
                    }
                }
                // The counter takes totalItens from the cart, not the number of rows in the
                // adapter.
                cartFragment.getCartViewModel().updateCartCounter(totalItens);
                // The address state is stored only when the user is logged in and the cart has an
                // address.
                if (cartFragment.getCartViewModel().preferencesRepository.isLoggedIn() && endereco != null) {
                    ShoppingCartViewModel cartViewModel = cartFragment.getCartViewModel();
                    String stateUF = endereco.getState();
                    cartViewModel.preferencesRepository.setStateUf(stateUF);
                }
                binding.tvCartHeaderCount.setText(cartFragment.requireContext().getString(R.string.cart_header_count, Integer.valueOf(totalItens)));
                // Retail and non-retail modes use different weight header strings, and both are
                // formatted with pesoTotal.
                int weightRes = cartFragment.isRetailMode() ? R.string.cart_header_weight
                        : R.string.cart_header_so_weight;
                binding.tvCartHeaderWeight.setText(cartFragment.requireContext().getString(weightRes, Double.valueOf(pesoTotal)));
                // The warning box shows only when valorTabelaPreco is above 0, but its text is
                // built every time. For example, 12.0 with state SP appends "12.0%" and "SP." to
                // the fixed sentence.
                binding.layoutCartWarning.setVisibility(androidx.navigation.w_2.F(doubleValue > 0.0d, false));
                StringBuilder warningBuilder = new StringBuilder("IMPORTANTE:\nEm raz\u00e3o do texto legal previsto na Emenda Constitucional n\u00ba 87 (16/04/2015), informamos que os produtos de sua cesta tiveram acr\u00e9scimo de ");
                warningBuilder.append(doubleValue);
                warningBuilder.append("%, correspondente \u00e0 al\u00edquota do ICMS para o estado de ");
                warningBuilder.append(endereco != null ? endereco.getState() : null);
                warningBuilder.append('.');
                String warningText = warningBuilder.toString();
                TextView warningView = binding.tvCartWarning;
                warningView.setText(warningText);
                // Characters 0 to 10 are exactly the word IMPORTANTE, which gets both the color
                // span and the style span.
                ViewExtensions.setColorSpan(warningView, R.color.colorTextDefaultDarkerPlus, 0, 10);
                ViewExtensions.setStyleSpan(warningView, 0, 10);
                boolean possuiClube = shoppingCart.getPossuiClube();
                double saldoClube = shoppingCart.getSaldoClubeSidney();
                boolean utilizarSaldoClube = shoppingCart.getUtilizarSaldoClubeSidney();
                TextView clubTitleView = binding.tvCartSummaryClubTitle;
                // This default title stays unless the logged-in club member branch below replaces
                // it.
                clubTitleView.setText("ACUMULE DESCONTOS NAS SUAS COMPRAS.");
                boolean isLogged = cartFragment.getCartViewModel().preferencesRepository.isLoggedIn();
                View clubSection = binding.layoutCartClub;
                TextView clubLinkView = binding.tvCartSummaryClubLink;
                View useClubDiscountButton = binding.btnCartUseClubDiscount;
                // This branch runs only for logged-in retail users who have a club. Below a
                // balance of 5.0, it shows the minimum-redemption hint and hides the use button.
                // With a balance already in use, it hides the whole section. Otherwise it offers
                // the discount and attaches the click listener.
                if (isLogged && possuiClube && cartFragment.isRetailMode()) {
                    String clubMessage = "VOC\u00ca TEM " + f6.a_2.g1(saldoClube) + " EM DESCONTOS NO CLUBE\nBOA SA\u00daDE.";
                    clubTitleView.setText(clubMessage);
                    if (saldoClube < 5.0d) {
                        clubLinkView.setText("Resgate \u00e0 partir de R$ 5,00");
                        useClubDiscountButton.setVisibility(8);
                    } else if (utilizarSaldoClube) {
                        useClubDiscountButton.setVisibility(8);
                        clubSection.setVisibility(8);
                    } else {
                        clubSection.setVisibility(0);
                        clubTitleView.setText(clubMessage + " DESEJA UTILIZAR O DESCONTO AGORA?");
                        clubLinkView.setVisibility(8);
                        useClubDiscountButton.setVisibility(0);
                        useClubDiscountButton.setOnClickListener(new CartClickListener(cartFragment, 1));
                    }
                }
                // This runs after the club branch, so consultant mode always ends with the club
                // section and its button hidden, whatever was set above.
                if (cartFragment.isConsultantMode()) {
                    useClubDiscountButton.setVisibility(8);
                    clubSection.setVisibility(8);
                }
                // Characters 0 to 11 are "Clique aqui". They get the accent color and a clickable
                // span with LoginRedirectAction. Both spans need the text set first, which is why
                // setText comes first.
                if (!possuiClube && cartFragment.isRetailMode()) {
                    useClubDiscountButton.setVisibility(8);
                    clubLinkView.setVisibility(0);
                    clubLinkView.setText("Clique aqui e fa\u00e7a parte do Clube de Descontos Boa Sa\u00fade.");
                    ViewExtensions.setColorSpan(clubLinkView, R.color.colorAccent, 0, 11);
                    ViewExtensions.setClickableSpan(clubLinkView, 0, 11, new LoginRedirectAction(cartFragment));
                }
                ShoppingCartRedeTvPlusData redeTvPlus = shoppingCart.getRedeTvPlus();
                View redeTvPlusLayout = binding.layoutCartRedeTvPlus;
                redeTvPlusLayout.setVisibility(androidx.navigation.w_2.F(redeTvPlus != null, false));
                if (redeTvPlus != null) {
                    redeTvPlusLayout.setVisibility(0);
                    // The Rede TV+ text is filled only when the cart has that data; otherwise the
                    // layout is hidden and its old text is left in place.
                    binding.tvCartRedeTvPlus.setText(redeTvPlus.getFraseRestanteRedeTvPlus());
                }
                ShoppingCartShippingHint telesena = shoppingCart.getTelesena();
                View telesenaLayout = binding.layoutCartTelesena;
                telesenaLayout.setVisibility(androidx.navigation.w_2.F(telesena != null, false));
                if (telesena != null) {
                    telesenaLayout.setVisibility(0);
                    // The Telesena block follows the same pattern, using the remaining-value
                    // phrase.
                    binding.tvCartTelesena.setText(telesena.getFraseRestante());
                }
                if (fraseRestanteFreteGratis != null) {
                    String concat = fraseRestanteFreteGratis.concat(" Consulte as regras de frete gr\u00e1tis clicando aqui.");
                    SpannableString spannableString = new SpannableString(concat);
                    // the link covers the trailing "clicando aqui."
                    spannableString.setSpan(new FreeShippingLinkSpan(cartFragment), fraseRestanteFreteGratis.length() + 36, concat.length(), 17);
                    // The color -1 is opaque white. Starting at length + 1 skips the joining
                    // space, so the whole appended sentence is recolored.
                    spannableString.setSpan(new ForegroundColorSpan(-1), fraseRestanteFreteGratis.length() + 1, concat.length(), 17);
                    MovementMethod movementMethod = LinkMovementMethod.getInstance();
                    TextView freeShippingView = binding.tvCartFreeShippingInfo;
                    // LinkMovementMethod is what makes taps on the ClickableSpan reach it; without
                    // it, the link would show but not respond.
                    freeShippingView.setMovementMethod(movementMethod);
                    freeShippingView.setText(spannableString);
                }
                MaterialCardView materialCardView = binding.cvCartFreeShippingInfo;
                // The card and its placeholder view follow the same rule: both show only for a
                // non-empty phrase. An empty phrase skips the setText above, so the card keeps its
                // old text while hidden.
                ViewExtensions.setVisible(materialCardView, !(fraseRestanteFreteGratis == null || fraseRestanteFreteGratis.length() == 0));
                View emptyFreeShippingView = binding.viewCartEmptyFreeShippingInfo;
                ViewExtensions.setVisible(emptyFreeShippingView, !(fraseRestanteFreteGratis == null || fraseRestanteFreteGratis.length() == 0));
                ShoppingCart.UltraPremioInfos ultraPremio = shoppingCart.getUltraPremio();
                String ultraPremioWarning;
                if (ultraPremio != null) {
                    ultraPremioWarning = ultraPremio.getFraseRestanteUltraPremio();
                } else {
                    ultraPremioWarning = null;
                }
                FrameLayout frameLayout = binding.layoutCartUltraPremioWarning;
                // A missing ultraPremio object and an empty phrase both hide the warning frame.
                ViewExtensions.setVisible(frameLayout, !(ultraPremioWarning == null || ultraPremioWarning.length() == 0));
                binding.tvCartUltraPremioWarning.setText(ultraPremioWarning);
                String codigoCupom = shoppingCart.getCodigoCupom();
                // The coupon is shown upper-cased using the device's default locale.
                String upperCase = codigoCupom != null ? codigoCupom.toUpperCase(Locale.getDefault()) : null;
                binding.tvCartCouponCode.setText(upperCase);
                boolean noCoupon = codigoCupom == null || codigoCupom.length() == 0;
                // With no coupon, only the input layout shows. With a coupon, the applied and
                // discount layouts show and the input is hidden.
                binding.layoutCartCouponInput.setVisibility(noCoupon ? 0 : 8);
                binding.layoutCartCouponApplied.setVisibility(noCoupon ? 8 : 0);
                binding.layoutCartCouponDiscount.setVisibility(noCoupon ? 8 : 0);
                // searchZipCode is called on every non-empty cart update.
                cartFragment.searchZipCode();
                boolean hasLiveloPoints = intValue > 0;
                binding.layoutCartLivelo.setVisibility(androidx.navigation.w_2.F(hasLiveloPoints, false));
                binding.viewCartLiveloDivider.setVisibility(androidx.navigation.w_2.F(hasLiveloPoints, false));
                binding.btnCartLiveloPoints.setSelected(booleanValue);
                String descontoCupomTexto = shoppingCart.getDescontoCupomTexto();
                // Without coupon discount text, the discount line shows "0". Otherwise the
                // formatted text gets a leading minus.
                binding.tvCartCouponDiscount.setText(descontoCupomTexto != null ? "-" + da.a_2.l0(descontoCupomTexto) : "0");
                // An empty or null shipping text shows "A calcular". In consultant mode this may
                // be replaced by "Grátis" below, so this assignment must come first.
                String shippingText = (freteTexto == null || freteTexto.length() == 0) ? "A calcular" : freteTexto;
                TextView shippingView = binding.tvCartShipping;
                shippingView.setText(shippingText);
                LinearLayout linearLayout = binding.layoutCartSummaryClub;
                // The club discount row in the summary shows only when the club balance is being
                // used in retail mode.
                ViewExtensions.setVisible(linearLayout, utilizarSaldoClube && cartFragment.isRetailMode());
                String saldoUtilizadoClubeTexto = shoppingCart.getSaldoUtilizadoClubeSidneyTexto();
                // A null used-balance text becomes an empty string, not null.
                binding.tvCartSummaryClubDiscount.setText(saldoUtilizadoClubeTexto == null ? "" : saldoUtilizadoClubeTexto);
                binding.tvCartSubtotal.setText(da.a_2.l0(subtotalTexto));
                binding.tvCartTotal.setText(da.a_2.l0(totalTexto));
                if (cartFragment.isConsultantMode()) {
                    ShoppingCart.FreeShippingDetails campanhaFreteGratis = shoppingCart.getCampanhaFreteGratis();
                    // Visibility depends on getValorRestanteAtenderCampanhaTexto, while the
                    // message shown comes from getMensagemValorRestanteAtenderCampanha. A null
                    // campaign counts as no warning, and shipping then reads "Grátis".
                    boolean hasShippingWarning = (campanhaFreteGratis != null ? campanhaFreteGratis.getValorRestanteAtenderCampanhaTexto() : null) != null;
                    FrameLayout shippingWarningLayout = binding.layoutCartShippingWarning;
                    ViewExtensions.setVisible(shippingWarningLayout, hasShippingWarning);
                    binding.tvCartShippingWarning.setText(campanhaFreteGratis != null ? campanhaFreteGratis.getMensagemValorRestanteAtenderCampanha() : null);
                    if (!hasShippingWarning) {
                        shippingView.setText("Gr\u00e1tis");
                    }
                    String valorRestanteLiberarPedidoTexto = shoppingCart.getValorRestanteLiberarPedidoTexto();
                    boolean noRemainingValue = valorRestanteLiberarPedidoTexto == null || valorRestanteLiberarPedidoTexto.length() == 0;
                    TextView finishButton = binding.btnCartFinishOrder;
                    finishButton.setText("Concluir Pedido");
                    // The finish button and the remaining-value labels depend on the same text in
                    // opposite ways. The button shows only when nothing remains to unlock the
                    // order, and the labels show only when something does.
                    ViewExtensions.setVisible(finishButton, noRemainingValue);
                    Double valorMinimo;
                    if (campanhaFreteGratis != null) {
                        valorMinimo = campanhaFreteGratis.getValorMinimo();
                    } else {
                        valorMinimo = null;
                    }
                    String remainingText = shoppingCart.getValorRestanteLiberarPedidoTexto();
                    boolean hasRemainingValue = !(remainingText == null || remainingText.length() == 0);
                    TextView remainingView = binding.tvCartRemainingToOrderLabel;
                    ViewExtensions.setVisible(remainingView, hasRemainingValue);
                    TextView minimumView = binding.tvCartMinimumToOrderLabel;
                    ViewExtensions.setVisible(minimumView, hasRemainingValue);
                    remainingView.setText("Faltam " + remainingText + " para liberar seu pedido");
                    StringBuilder minimumBuilder = new StringBuilder("* Valor m\u00ednimo de compra: ");
                    // The minimum value comes from the free-shipping campaign and is formatted
                    // through g1 when present.
                    minimumBuilder.append(valorMinimo != null ? f6.a_2.g1(valorMinimo.doubleValue()) : null);
                    minimumView.setText(minimumBuilder.toString());
                }
            } else {
                // In an empty cart the content and finish button are hidden, and the empty layout
                // is shown.
                binding.layoutCartEmpty.setVisibility(0);
                binding.layoutCartContent.setVisibility(8);
                binding.btnCartFinishOrder.setVisibility(8);
                if (cartFragment.isRetailMode()) {
                    ShoppingCartViewModel cartViewModel = cartFragment.getCartViewModel();
                    androidx.navigation.w_2.W(da.a_2.N(cartViewModel), null, new FetchCartRecommendationsCoroutine(cartViewModel, null), 3);
                }
                // Consultant mode also hides the remaining-value and minimum labels, which a
                // previous non-empty update may have shown.
                if (cartFragment.isConsultantMode()) {
                    TextView remainingView = binding.tvCartRemainingToOrderLabel;
                    ViewExtensions.setVisible(remainingView, false);
                    TextView minimumView = binding.tvCartMinimumToOrderLabel;
                    ViewExtensions.setVisible(minimumView, false);
                }
                // The counter is set to 0 here instead of taking the cart's totalItens.
                cartFragment.getCartViewModel().updateCartCounter(0);
            }
            // This runs for both the empty and the non-empty cart, but not for a null one.
            xi.b_2.b().e(new UpdateCartBadgeEvent(0));
        }
        return kotlin.Unit.INSTANCE;
    }
}
