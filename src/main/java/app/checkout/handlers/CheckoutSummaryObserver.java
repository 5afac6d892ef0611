/*
 * Renders a CheckoutDetails value onto the checkout screen: the delivery address, the shipping
 * option list with its selected row, and the coupon, club balance and price lines. An incomplete
 * address skips all rendering and opens the change-address screen. An empty shipping list renders
 * the address but then shows a toast and opens that screen too. The observer also stores the lucky
 * wheel data on the activity and may hand the view model a default shipping method.
 */
package app.checkout.handlers;

import android.content.Intent;
import android.widget.Toast;

import app.bindings.CheckoutBinding;
import app.cart2.ShoppingCartAddress;
import app.cart2.ShoppingCartShippingEstimate;
import app.catalog.ActionClickListener2;
import app.viewmodels.CheckoutShippingCoroutineKt;
import app.viewmodels.CheckoutVm;
import br.com.syvavio.ui.checkout.CheckoutActivity;
import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity;
import checkout.CheckoutDetails;
import checkout.CheckoutShippingMethod;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;
import util.Extensions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CheckoutSummaryObserver extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public CheckoutSummaryObserver(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        CheckoutDetails checkoutDetails = (CheckoutDetails) object;
        // A null value is ignored.
        if (checkoutDetails != null) {
            CheckoutActivity activity = this.activity;
            CheckoutBinding binding = activity.binding;
            String missingText = null;
            // The binding must be set before the first value arrives; otherwise this throws.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShoppingCartAddress address = checkoutDetails.getAddress();
            if (address.isIncomplete()) {
                // An incomplete address sends the user to pick another one
                activity.hideLoadingDialog();
                int addressId = address.getId();
                Intent intent = new Intent(activity, CheckoutChangeAddressActivity.class);
                intent.putExtra("ExtraCurrentAddressID", addressId);
                // 2003 is the request code, and the current address id goes along as
                // ExtraCurrentAddressID.
                activity.startActivityForResult(intent, 2003);
            } else {
                String title = address.getDescription();
                binding.tvUserAddress.setText(title);
                StringBuilder builder = new StringBuilder().append(address.getStreet()).append(", ").append(address.getNumber());
                int complementLength = address.getComplement().length();
                String emptyText = "";
                // An empty complement adds nothing; otherwise the complement follows a dash. E.g.
                // street Rua A, number 10 and complement Apto 2 give Rua A, 10 - Apto 2, and an
                // empty complement gives Rua A, 10.
                String streetLine = builder.append(complementLength == 0 ? "" : " - " + address.getComplement()).toString();
                String neighborhoodLine = address.getNeighborhood() + " - CEP " + address.getPostalCode();
                String cityLine = address.getCity() + " - " + address.getState();
                // The three lines are joined by newlines into one text: the street line, the
                // neighborhood with the postal code, then city and state.
                String fullAddress = streetLine + "\n" + neighborhoodLine + "\n" + cityLine;
                binding.tvUserAddressNeighborhood.setText(fullAddress);
                // Kind 0 of ActionClickListener opens the address screen to edit this address for
                // checkout.
                ActionClickListener changeListener = new ActionClickListener(0, activity, address);
                binding.tvUserAddressChange.setOnClickListener(changeListener);
                ActionClickListener2 removeListener = new ActionClickListener2(1, activity, address);
                binding.tvUserAddressRemove.setOnClickListener(removeListener);
                List<CheckoutShippingMethod> shippingOptions = checkoutDetails.getShippingOptions();
                ShoppingCartShippingEstimate delivery = checkoutDetails.getDelivery();
                // An empty option list goes to the final else branch, which warns the user and
                // sends them to pick another address; the coupon and price lines are updated only
                // when options exist.
                if (!shippingOptions.isEmpty()) {
                    // The options are loaded into the adapter before a position is chosen, so the
                    // position indexes the new list.
                    ShippingMethodAdapter adapter = activity.shippingAdapter;
                    if (adapter != null) {
                        ArrayList<CheckoutShippingMethod> items = adapter.items;
                        items.clear();
                        items.addAll(shippingOptions);
                        adapter.notifyDataSetChanged();
                    }
                    if (delivery.getCodigo() == null) {
                        // No delivery chosen yet: select the first option
                        CheckoutShippingMethod firstOption = shippingOptions.get(0);
                        CheckoutVm checkoutVm = activity.getViewModel();
                        String shippingMethodCode = firstOption.getCode();
                        checkoutVm.getClass();
                        Intrinsics.checkNotNullParameter(shippingMethodCode, "shippingMethodCode");
                        // The default method is handed to the view model here, but
                        // shippingSelected is not set; row 0 is highlighted just below.
                        CheckoutShippingCoroutineKt.selectDefaultCheckoutShippingMethod(checkoutVm, shippingMethodCode);
                        ShippingMethodAdapter selectionAdapter = activity.shippingAdapter;
                        if (selectionAdapter != null) {
                            selectionAdapter.selectedPosition = 0;
                            selectionAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Iterator<CheckoutShippingMethod> iterator = shippingOptions.iterator();
                        // Starts at 0, so a delivery code that matches no option still highlights
                        // the first row while shippingSelected stays unset. E.g. options with
                        // codes A and B and a delivery code of B give index 1 and set
                        // shippingSelected to true.
                        int selectedIndex = 0;
                        while (iterator.hasNext()) {
                            CheckoutShippingMethod option = iterator.next();
                            if (Intrinsics.areEqual(delivery.getCodigo(), option.getCode())) {
                                selectedIndex = shippingOptions.indexOf(option);
                                activity.getViewModel().shippingSelected.setValue(Boolean.TRUE);
                            }
                        }
                        ShippingMethodAdapter selectionAdapter = activity.shippingAdapter;
                        if (selectionAdapter != null) {
                            selectionAdapter.selectedPosition = selectedIndex;
                            selectionAdapter.notifyDataSetChanged();
                        }
                    }
                    String couponCode = checkoutDetails.getCouponCode();
                    boolean noCoupon = couponCode == null || couponCode.length() == 0;
                    // 8 and 0 are View.GONE and View.VISIBLE, so the coupon row is hidden when the
                    // code is null or empty.
                    binding.discountCouponDiscount.setVisibility(noCoupon ? 8 : 0);
                    int clubBalanceVisibility = androidx.navigation.w_2.F(checkoutDetails.isUseClubBalance(), false);
                    binding.useClubBalance.setVisibility(clubBalanceVisibility);
                    String usedClubBalanceText = checkoutDetails.getUsedClubBalanceText();
                    // A null club balance text is shown as an empty string.
                    String clubBalanceText = usedClubBalanceText != null ? usedClubBalanceText : emptyText;
                    binding.checkoutUserClubBalance.setText(clubBalanceText);
                    // Kept on the activity so that the roulette screen can later be launched with
                    // it.
                    activity.luckyWheel = checkoutDetails.getLuckyWheel();
                    String subtotalText = checkoutDetails.getSubtotalText();
                    String couponDiscountText = checkoutDetails.getCouponDiscountText();
                    String shippingText = checkoutDetails.getShippingText();
                    String totalText = checkoutDetails.getTotalText();
                    String subtotalPrice = Extensions.formatPrice(subtotalText);
                    binding.checkoutSubtotalPrice.setText(subtotalPrice);
                    // Shows 0 when there is no coupon or no discount text. Otherwise it shows a
                    // minus sign before the formatted discount, e.g. discount text 5,00 becomes a
                    // minus followed by formatPrice of 5,00.
                    String couponDiscountPrice = (noCoupon || couponDiscountText == null) ? "0"
                            : new StringBuilder("-").append(couponDiscountText != null ? Extensions.formatPrice(couponDiscountText) : missingText).toString();
                    binding.checkoutCouponDiscountPrice.setText(couponDiscountPrice);
                    // Null or empty shipping text is replaced by the literal placeholder instead
                    // of a price.
                    String shippingPrice = (shippingText == null || shippingText.length() == 0) ? "A calcular" : shippingText;
                    binding.checkoutShippingPrice.setText(shippingPrice);
                    String totalPrice = Extensions.formatPrice(totalText);
                    binding.checkoutTotalPrice.setText(totalPrice);
                } else {
                    // Duration 1 is Toast.LENGTH_LONG; after the toast, the same change-address
                    // launch as for an incomplete address follows.
                    Toast.makeText(activity, "Por favor, verifique o endereço selecionado para entrega!", 1).show();
                    activity.hideLoadingDialog();
                    int addressId = address.getId();
                    Intent intent = new Intent(activity, CheckoutChangeAddressActivity.class);
                    intent.putExtra("ExtraCurrentAddressID", addressId);
                    activity.startActivityForResult(intent, 2003);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
