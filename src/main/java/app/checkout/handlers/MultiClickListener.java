/*
 * Runs one of thirteen click actions chosen by kind, each casting target to the screen, sheet,
 * dialog or binding it works on. The actions cover the lucky roulette check and the installment
 * picker in checkout and payment, dialog and sheet dismissals, a product quantity decrease, and
 * search submission. The rest toggle the terms label's selection, open web pages and a custom tab,
 * and launch screens. Kinds 0 to 11 have cases, and any other kind falls to the default, which
 * opens the gender picker from the recipe screen.
 */
package app.checkout.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.bindings.LeanCategoryFiltersBinding;
import app.bindings.SearchBinding2;
import app.dialog.ActionMessageDialog;
import app.dialog.CardInstallmentPickerSheet;
import app.dialog.GenderPickerSheet;
import app.dialog.RecipeImageSelectorSheet;
import app.events.GenderSelectionEvent;
import app.viewmodels.CheckoutVm;
import app.viewmodels.ProductVm;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.checkout.CheckoutActivity;
import br.com.syvavio.ui.institutional.InstitutionalFragment;
import br.com.syvavio.ui.payment.PaymentActivity;
import br.com.syvavio.ui.product.ProductFragment;
import br.com.syvavio.ui.search.SearchFragment;
import br.com.syvavio.ui.fenrerix.SCTermsSignUpActivity;
import br.com.syvavio.ui.support.SupportFragment;
import br.com.syvavio.ui.user.address.AddressActivity;
import br.com.syvavio.ui.user.auth.UserAuthActivity;
import br.com.syvavio.ui.user.password2.UserPasswordLostActivity2;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

import common.AppConfig;
import navigation.CartNavigator;
import payment.PaymentDetails;
import payment.PaymentInstallmentData;
import payment.PaymentMethodCreditCard;
import kotlin.jvm.internal.Intrinsics;
import util.Extensions;

import java.util.ArrayList;
import java.util.List;

// Click listener shared by several screens; kind selects the action and target is the owner.
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Chooses the case; any value outside 0 to 11 reaches the default branch.
     */
    public final int kind;
    /**
     * The object each case casts to its own type; a mismatch with kind throws ClassCastException.
     */
    public final Object target;

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int code = this.kind;
        Object target = this.target;
        switch (code) {
            case 0: {
                CheckoutActivity activity = (CheckoutActivity) target;
                int marker = CheckoutActivity.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CheckoutVm viewModel = activity.getViewModel();
                viewModel.getClass();
                // Only starts the check on the view model; this click handles no result.
                viewModel.checkLuckyRoulette();
                return;
            }
            case 1: {
                ActionMessageDialog messageDialog = (ActionMessageDialog) target;
                int marker = ActionMessageDialog.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(messageDialog, "this$0");
                // Both flags are set before dismissing, so they already record a cancel when the
                // dialog closes; a null dialog leaves them set without closing anything.
                messageDialog.okClicked = false;
                messageDialog.cancelClicked = true;
                Dialog dialog = messageDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 2: {
                GenderPickerSheet sheet = (GenderPickerSheet) target;
                int marker = GenderPickerSheet.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Posts the fixed Feminino choice to the default EventBus, then closes the sheet.
                org.greenrobot.eventbus.EventBus.getDefault().post(new GenderSelectionEvent("Feminino"));
                sheet.dismiss();
                return;
            }
            case 3: {
                RecipeImageSelectorSheet sheet = (RecipeImageSelectorSheet) target;
                int marker = RecipeImageSelectorSheet.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The gallery callback is optional; the sheet closes either way.
                if (sheet.listener != null) {
                    sheet.listener.onGallerySelected();
                }
                sheet.dismiss();
                return;
            }
            case 4: {
                InstitutionalFragment fragment = (InstitutionalFragment) target;
                int marker = InstitutionalFragment.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.Lazy configInstance = AppConfig.instance;
                // The page address is the configured base URL plus a fixed path; case 9 does the
                // same with another path.
                CartNavigator.openWebView(fragment, AppConfig.getBaseUrl() + "pagina/webview/responsabilidade-social");
                return;
            }
            case 5: {
                PaymentActivity activity = (PaymentActivity) target;
                int marker = PaymentActivity.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PaymentDetails paymentDetails = activity.getViewModel().getCheckoutDetails().getValue();
                // Nothing happens until the view model holds payment details; the credit card part
                // must then be non-null or checkNotNull throws.
                if (paymentDetails != null) {
                    PaymentMethodCreditCard creditCard = paymentDetails.getCartaoCredito();
                    int sheetMarker = CardInstallmentPickerSheet.COMPANION_MARKER;
                    Intrinsics.checkNotNull(creditCard);
                    List<PaymentInstallmentData> installments = creditCard.getParcelas();
                    Intrinsics.checkNotNullParameter(installments, "parcelas");
                    CardInstallmentPickerSheet payRuleSheet = new CardInstallmentPickerSheet();
                    Bundle bundle = new Bundle();
                    // The installment list is cast to ArrayList so it can be stored as
                    // Serializable, so getParcelas must return an ArrayList or the cast throws.
                    bundle.putSerializable("ExtraCardInstallment", (ArrayList) installments);
                    payRuleSheet.setArguments(bundle);
                    payRuleSheet.show(activity.getSupportFragmentManager(), "CardInstallmentPickerBottomSheetFragment");
                }
                return;
            }
            case 6: {
                ProductFragment fragment = (ProductFragment) target;
                int marker = ProductFragment.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProductVm viewModel = fragment.getViewModel();
                MutableLiveData<Integer> quantity = viewModel.mutableDefaultQuantity;
                Object value = quantity.getValue();
                // The default quantity must already be set; a null value throws here.
                Intrinsics.checkNotNull(value);
                int intValue = ((Number) value).intValue();
                MutableLiveData<String> quantityMessage = viewModel.quantityMessage;
                // At 1 the quantity stays and the limit message is set. Otherwise the message is
                // cleared and the quantity lowered, e.g. 3 becomes 2.
                if (intValue == 1) {
                    quantityMessage.setValue("Limite m\u00ednimo de 1 item!");
                } else {
                    quantityMessage.setValue(null);
                    quantity.setValue(intValue - 1);
                }
                return;
            }
            case 7: {
                SearchFragment fragment = (SearchFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SearchBinding2 binding = fragment.binding;
                // The fragment's binding must exist when the button is clicked, or this throws.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = binding.searchInput.getText();
                // Searches only once at least three characters were typed
                if (!(text == null || text.length() == 0) && text.length() >= 3) {
                    fragment.navigateToCatalog(text.toString());
                }
                return;
            }
            case 8: {
                LeanCategoryFiltersBinding binding = (LeanCategoryFiltersBinding) target;
                int marker = SCTermsSignUpActivity.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                TextView termsLabel = (TextView) binding.termsLabel;
                // The new state is the opposite of the clicked view's state, not the label's own;
                // when the label is the clicked view this toggles it, and the container always
                // mirrors the label.
                termsLabel.setSelected(!view.isSelected());
                boolean selected = termsLabel.isSelected();
                binding.container.setSelected(selected);
                return;
            }
            case 9: {
                SupportFragment fragment = (SupportFragment) target;
                int marker = SupportFragment.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.Lazy configInstance = AppConfig.instance;
                CartNavigator.openWebView(fragment, AppConfig.getBaseUrl() + "pagina/webview/como-comprar");
                return;
            }
            case 10: {
                AddressActivity activity = (AddressActivity) target;
                int marker = AddressActivity.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the postal code lookup page in a custom tab
                e0.b_2.b_3 builder = new e0.b_2.b_3();
                // OR-ing with 0xff000000 forces the resolved color to be fully opaque.
                Integer toolbarColor = z0.a_2.b(activity, R.color.colorPrimary) | 0xff000000;
                builder.b.a = toolbarColor;
                builder.c = 1;
                Intent intent = builder.a;
                // Standard custom tab extras: show the share menu item, show the page title, and
                // use the white close icon.
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON",
                        BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_close_white));
                builder.b(activity);
                // Any exception while building or launching the tab is printed and swallowed, so
                // the click then leaves the screen unchanged.
                try {
                    e0.b_2 customTabsIntent = builder.a();
                    Uri uri = Uri.parse("http://www.buscacep.correios.com.br/sistemas/buscacep/");
                    customTabsIntent.a(activity, uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 11: {
                UserAuthActivity activity = (UserAuthActivity) target;
                int marker = UserAuthActivity.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, UserPasswordLostActivity2.class);
                // Plain launch with no request code, so no result comes back to this screen.
                activity.startActivity(intent);
                return;
            }
            default: {
                // Every kind other than 0 to 11 lands here and expects a UserSendRecipeActivity as
                // target.
                UserSendRecipeActivity activity = (UserSendRecipeActivity) target;
                int marker = UserSendRecipeActivity.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                new GenderPickerSheet().show(activity.getSupportFragmentManager(), "GenderPickerBottomSheetFragment");
                return;
            }
        }
    }
}
