/*
 * Routes View clicks to one of twenty screen actions, chosen by an integer id fixed at
 * construction and applied to a target object whose type depends on that id. Ids 0 to 18 each have
 * their own branch, and every other id falls to the default branch, which opens the gender picker
 * sheet. Most branches cast the target and make one or two calls: posting an edit event on the
 * default EventBus, opening a web page or activity, dismissing a sheet, or navigating. The heavy
 * branch is id 15, which validates the address form field by field and then launches either a
 * create or an update request on the address view model.
 */
package app.cart;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.filters.LinxFiltersActivity;
import br.com.syvavio.ui.home.HomeFragment;
import br.com.syvavio.ui.institutional.InstitutionalFragment;
import br.com.syvavio.ui.luckyroulette.LuckyRouletteActivity;
import br.com.syvavio.ui.main.MainActivitySyvavio;
import br.com.syvavio.ui.payment.PaymentActivity;
import br.com.syvavio.ui.product.ProductFragment;
import br.com.syvavio.ui.product.ProductReviewsActivity;
import br.com.syvavio.ui.search.SearchFragment;
import br.com.syvavio.ui.support.SupportFragment;
import br.com.syvavio.ui.user.address.AddressActivity;
import br.com.syvavio.ui.user.auth.UserAuthVerificationCodeActivity;
import br.com.syvavio.ui.user.orders.UserOrdersFragment;
import br.com.syvavio.ui.user.password2.UserPasswordLostActivity2;

import com.karumi.dexter.Dexter;

import org.greenrobot.eventbus.EventBus;

import app.bindings.AddressActivityBinding;
import app.bindings.CartFragmentBinding;
import app.cart2.ShoppingCartAddress;
import app.cart2.ShoppingCartItem;
import app.config.AppConfig;
import app.dialog.AddressStatePickerSheet;
import app.dialog.CartQuantityDialog;
import app.dialog.GenderPickerSheet;
import app.dialog.OrganizationTypeRecipeSheet;
import app.enums.State;
import app.events.AddressEventEdit;
import app.events.CartItemEventEdit;
import app.events.OrgTypeRecipeSelectionEvent;
import app.register.fragments.RegisterProfileDataFragment;
import app.request.AddressCreateRequest;
import app.request.AddressUpdateRequest;
import app.search.CameraPermissionListener;
import app.telemetry.ActivityNavigationUtils;
import app.telemetry.CartNavigator;
import app.telemetry.NavigationHelper;
import app.telemetry.ViewExtensions;
import app.text.StringExtensions;
import app.ui.account.AddressesFragment;
import app.user.UserAddress;
import app.util.CommonExtensions;
import app.util.DigitPatterns;
import app.util.FieldErrorHelper;
import app.util.InputValidator;
import app.viewmodels.AddressUpdate;
import app.viewmodels.CreateUserAddressContinuation;
import app.viewmodels.PaymentViewModel2;
import app.viewmodels.UserAddressVm;

public final class ClickDispatcher implements View.OnClickListener {

    // Selects which screen action this listener runs.
    public final int clickId;

    /**
     * Receiver of the selected action. Each case casts it to its own type, so an id paired with
     * the wrong object type throws ClassCastException when the view is clicked, not at
     * construction.
     */
    public final Object target;

    /**
     * Stores both values as given with no check, so matching each id to its target type is up to
     * the caller.
     */
    public ClickDispatcher(int clickId, Object target) {
        this.clickId = clickId;
        this.target = target;
    }

    /**
     * Each case returns right after its own work. The clicked view v is used only by cases 9 and
     * 11, which hide the keyboard through it.
     */
    @Override
    public final void onClick(View v) {
        switch (clickId) {
            case 0: {
                // Hands the cart item to whatever subscribes to CartItemEventEdit on the default
                // bus; this listener does no editing itself.
                ShoppingCartItem data = (ShoppingCartItem) target;
                EventBus.getDefault().post(new CartItemEventEdit(data));
                return;
            }
            case 1: {
                CartFragmentBinding binding = (CartFragmentBinding) target;
                // Focus is requested before the keyboard calls so that both of them act on the
                // coupon field; the keyboard is hidden and then shown again on that same field.
                EditText etCartCoupon = binding.etCartCoupon;
                etCartCoupon.requestFocus();
                ViewExtensions.hideKeyboard(etCartCoupon);
                ViewExtensions.showKeyboard(etCartCoupon);
                return;
            }
            case 2: {
                CartQuantityDialog quantityDialog = (CartQuantityDialog) target;
                // The flag is set before dismissing, so it is already on when dismissal runs. If
                // the fragment has no dialog, only the flag changes.
                quantityDialog.setSubmitOnDismiss(true);
                Dialog dialog = quantityDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 3: {
                OrganizationTypeRecipeSheet sheet = (OrganizationTypeRecipeSheet) target;
                // Posts the fixed selection value first, then closes the sheet.
                EventBus.getDefault().post(new OrgTypeRecipeSelectionEvent("CRMV"));
                sheet.dismiss();
                return;
            }
            case 4: {
                AddressStatePickerSheet sheet = (AddressStatePickerSheet) target;
                // This action only closes the sheet; no selection is posted.
                sheet.dismiss();
                return;
            }
            case 5: {
                LinxFiltersActivity activity = (LinxFiltersActivity) target;
                // Null and empty link data are treated alike. For example, an empty string gives
                // result code 0 (RESULT_CANCELED) with no data, while any non-empty value gives -1
                // (RESULT_OK) with the value stored under ExtraFilterSelectedLinkData.
                String linkData = activity.getViewModel().selectedLinkData.getValue();
                boolean isEmpty = true;
                if (linkData != null && linkData.length() != 0) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    activity.setResult(0);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("ExtraFilterSelectedLinkData", linkData);
                    activity.setResult(-1, intent);
                }
                // The activity finishes in both outcomes, so the caller always receives a result.
                activity.finish();
                return;
            }
            case 6: {
                HomeFragment fragment = (HomeFragment) target;
                // Navigates through the helper using the home-to-user-orders action id and no
                // arguments.
                NavigationHelper.navigate(fragment, R.id.action_mainNavigationHome_to_navigationGraphUserOrders, null, 14);
                return;
            }
            case 7: {
                InstitutionalFragment fragment = (InstitutionalFragment) target;
                // The web view URL is the configured base URL with a fixed path appended, so it
                // depends on exactly what AppConfig.getBaseUrl returns, including whether that
                // ends in a slash.
                String url = AppConfig.getBaseUrl() + "pagina/webview/imprensa";
                CartNavigator.openWebView(fragment, url);
                return;
            }
            case 8: {
                LuckyRouletteActivity activity = (LuckyRouletteActivity) target;
                activity.startAnimation();
                return;
            }
            case 9: {
                PaymentActivity activity = (PaymentActivity) target;
                // Hides the keyboard through the clicked view, then resets the payment view model
                // to its idle state.
                ViewExtensions.hideKeyboard(v);
                activity.getViewModel().setPaymentState(PaymentViewModel2.PaymentState.IdleState.INSTANCE);
                return;
            }
            case 10: {
                ProductFragment fragment = (ProductFragment) target;
                int productId = fragment.getProductViewModel().getProductId();
                // A product id of 0 makes the click do nothing.
                if (productId != 0) {
                    Context context = fragment.requireContext();
                    String name = fragment.getProductViewModel().productName.getValue();
                    // A null name from the LiveData is replaced with an empty string, so the extra
                    // is never null.
                    String productName = name == null ? "" : name;
                    Intent intent = new Intent(context, ProductReviewsActivity.class);
                    intent.putExtra("ExtraProductID", productId);
                    intent.putExtra("ExtraProductName", productName);
                    // The reviews screen is started as a plain activity, with no result expected
                    // back.
                    fragment.startActivity(intent);
                }
                return;
            }
            case 11: {
                SearchFragment fragment = (SearchFragment) target;
                ViewExtensions.hideKeyboard(v);
                // Hides the keyboard, then asks Dexter for the camera permission. The listener,
                // which holds the fragment, receives the grant or denial.
                Dexter.withActivity(fragment.requireActivity()).withPermission("android.permission.CAMERA")
                        .withListener(new CameraPermissionListener(fragment)).check();
                return;
            }
            case 12: {
                SupportFragment fragment = (SupportFragment) target;
                // Same base-URL-plus-path pattern as case 7, pointing at a different page.
                String urlSupportFaq = AppConfig.getBaseUrl() + "fale-com-ana-souza/webview";
                CartNavigator.openWebView(fragment, urlSupportFaq);
                return;
            }
            case 13: {
                UserAddress data = (UserAddress) target;
                // Like case 0, but for a saved user address: the edit is left to subscribers of
                // AddressEventEdit.
                EventBus.getDefault().post(new AddressEventEdit(data));
                return;
            }
            case 14: {
                AddressesFragment fragment = (AddressesFragment) target;
                // Opens the address screen in new-address mode, with the new flag true and both
                // update flags false.
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, AddressActivity.class);
                intent.putExtra("ExtraNewAddress", true);
                intent.putExtra("ExtraUpdateAddress", false);
                intent.putExtra("ExtraUpdateCheckoutAddress", false);
                // The 2002 request code comes back to this fragment's onActivityResult when the
                // address screen closes.
                fragment.startActivityForResult(intent, 2002);
                return;
            }
            case 15: {
                AddressActivity activity = (AddressActivity) target;
                // Reads every form field first and records whether each is empty. Complement and
                // reference are kept as CharSequence and count as empty when null.
                AddressActivityBinding binding = activity.binding;
                EditText etTitle = binding.etAddressTitle;
                String title = etTitle.getText().toString();
                boolean titleEmpty = title.length() == 0;
                EditText etReceiverName = binding.etAddressReceiverName;
                String receiverName = etReceiverName.getText().toString();
                boolean receiverNameEmpty = receiverName.length() == 0;
                EditText etZipCode = binding.etAddressZipCode;
                boolean zipCodeEmpty = etZipCode.getText().toString().length() == 0;
                EditText etNeighborhood = binding.etAddressNeighborhood;
                String neighborhood = etNeighborhood.getText().toString();
                boolean neighborhoodEmpty = neighborhood.length() == 0;
                EditText etNumber = binding.etAddressNumber;
                String number = etNumber.getText().toString();
                boolean numberEmpty = number.length() == 0;
                EditText etComplement = binding.etAddressComplement;
                CharSequence complement = etComplement.getText();
                boolean complementEmpty = complement == null || complement.length() == 0;
                EditText etDistrict = binding.etAddressDistrict;
                String district = etDistrict.getText().toString();
                boolean districtEmpty = district.length() == 0;
                EditText etCity = binding.etAddressCity;
                String city = etCity.getText().toString();
                boolean cityEmpty = city.length() == 0;
                EditText etState = binding.etAddressState;
                boolean stateEmpty = etState.getText().toString().length() == 0;
                EditText etPhone = binding.etAddressPhone;
                boolean phoneEmpty = etPhone.getText().toString().length() == 0;
                EditText etReference = binding.etAddressReference;
                CharSequence reference = etReference.getText();
                boolean referenceEmpty = reference == null || reference.length() == 0;

                // Every required field's error indicator is updated before any early return, so
                // all empty required fields are flagged on the same click, and the same calls run
                // with false for the filled ones.
                TextView tvTitleError = binding.tvAddressTitleError;
                FieldErrorHelper.showFieldError(etTitle, tvTitleError, titleEmpty);
                TextView tvReceiverNameError = binding.tvAddressReceiverNameError;
                FieldErrorHelper.showFieldError(etReceiverName, tvReceiverNameError, receiverNameEmpty);
                TextView tvZipCodeError = binding.tvAddressZipCodeError;
                FieldErrorHelper.showFieldError(etZipCode, tvZipCodeError, zipCodeEmpty);
                TextView tvNeighborhoodError = binding.tvAddressNeighborhoodError;
                FieldErrorHelper.showFieldError(etNeighborhood, tvNeighborhoodError, neighborhoodEmpty);
                TextView tvNumberError = binding.tvAddressNumberError;
                FieldErrorHelper.showFieldError(etNumber, tvNumberError, numberEmpty);
                TextView tvDistrictError = binding.tvAddressDistrictError;
                FieldErrorHelper.showFieldError(etDistrict, tvDistrictError, districtEmpty);
                TextView tvCityError = binding.tvAddressCityError;
                FieldErrorHelper.showFieldError(etCity, tvCityError, cityEmpty);
                TextView tvStateError = binding.tvAddressStateError;
                FieldErrorHelper.showFieldError(etState, tvStateError, stateEmpty);
                TextView tvPhoneError = binding.tvAddressPhoneError;
                FieldErrorHelper.showFieldError(etPhone, tvPhoneError, phoneEmpty);

                // Complement and reference are optional, so they are not part of the required check.
                if (titleEmpty || receiverNameEmpty || zipCodeEmpty || neighborhoodEmpty || numberEmpty
                        || districtEmpty || cityEmpty || stateEmpty || phoneEmpty) {
                    activity.showErrorMessage("Verifique o preenchimento dos campos.");
                    return;
                }
                // From here on, the checks run one at a time and stop at the first failure, so
                // only one field is flagged per click. For example, a 51-character title stops
                // here even if the phone is also invalid.
                if (title.length() > 50) {
                    FieldErrorHelper.showFieldErrorMessage(etTitle, tvTitleError, true, "M\u00e1ximo de 50 caracteres.");
                    activity.showErrorMessage("Verifique o preenchimento dos campos.");
                    return;
                }
                // Receiver name must be 5 to 100 characters long: a 4-character name fails here,
                // and a 101-character name fails at the next check.
                if (receiverName.length() < 5) {
                    FieldErrorHelper.showFieldErrorMessage(etReceiverName, tvReceiverNameError, true, "M\u00ednimo de 5 caracteres.");
                    activity.showErrorMessage("Verifique o preenchimento dos campos.");
                    return;
                }
                if (receiverName.length() > 100) {
                    FieldErrorHelper.showFieldErrorMessage(etReceiverName, tvReceiverNameError, true, "M\u00e1ximo de 100 caracteres.");
                    activity.showErrorMessage("Verifique o preenchimento dos campos.");
                    return;
                }
                // Zip code and phone are known to be non-empty here and are checked against their
                // validators using the text as typed, mask included. These failures use the plain
                // field error with no custom message.
                if (!InputValidator.ZIP_CODE.isValid(etZipCode.getText().toString())) {
                    FieldErrorHelper.showFieldError(etZipCode, tvZipCodeError, true);
                    activity.showErrorMessage("Verifique o preenchimento dos campos.");
                    return;
                }
                if (!InputValidator.PHONE.isValid(etPhone.getText().toString())) {
                    FieldErrorHelper.showFieldError(etPhone, tvPhoneError, true);
                    activity.showErrorMessage("Verifique o preenchimento dos campos.");
                    return;
                }
                if (neighborhood.length() > 100) {
                    FieldErrorHelper.showFieldErrorMessage(etNeighborhood, tvNeighborhoodError, true, "M\u00e1ximo de 100 caracteres.");
                    activity.showErrorMessage("Verifique o preenchimento dos campos.");
                    return;
                }
                if (number.length() > 5) {
                    FieldErrorHelper.showFieldErrorMessage(etNumber, tvNumberError, true, "M\u00e1ximo de 5 caracteres.");
                    activity.showErrorMessage("Verifique o preenchimento dos campos.");
                    return;
                }
                // Optional fields are length-checked only when filled: a 61-character complement
                // fails, while an empty one passes.
                if (!complementEmpty && complement.length() > 60) {
                    TextView tvComplementError = binding.tvAddressComplementError;
                    FieldErrorHelper.showFieldErrorMessage(etComplement, tvComplementError, true, "M\u00e1ximo de 60 caracteres.");
                    activity.showErrorMessage("Verifique o preenchimento dos campos.");
                    return;
                }
                if (district.length() > 100) {
                    FieldErrorHelper.showFieldErrorMessage(etDistrict, tvDistrictError, true, "M\u00e1ximo de 100 caracteres.");
                    activity.showErrorMessage("Verifique o preenchimento dos campos.");
                    return;
                }
                if (city.length() > 50) {
                    FieldErrorHelper.showFieldErrorMessage(etCity, tvCityError, true, "M\u00e1ximo de 50 caracteres.");
                    activity.showErrorMessage("Verifique o preenchimento dos campos.");
                    return;
                }
                if (!referenceEmpty && reference.length() > 100) {
                    TextView tvReferenceError = binding.tvAddressReferenceError;
                    FieldErrorHelper.showFieldErrorMessage(etReference, tvReferenceError, true, "M\u00e1ximo de 100 caracteres.");
                    activity.showErrorMessage("Verifique o preenchimento dos campos.");
                    return;
                }

                // A null LiveData value counts as false, which sends the form to the update branch
                // instead of the create branch.
                Boolean fromSearchFlow = activity.getViewModel().isFromSearchFlow.getValue();
                if (fromSearchFlow != null && fromSearchFlow) {
                    AddressActivityBinding formBinding = activity.binding;
                    String receiverNameValue = formBinding.etAddressReceiverName.getText().toString();
                    String titleValue = formBinding.etAddressTitle.getText().toString();
                    // The zip code and, below, the phone are sent unmasked. The other text fields,
                    // including the extra field, which no check above covers, are sent as typed.
                    String zipCodeValue = DigitPatterns.ZIP_CODE.unmask(formBinding.etAddressZipCode.getText().toString());
                    String extraValue = formBinding.etAddressExtra.getText().toString();
                    String neighborhoodValue = formBinding.etAddressNeighborhood.getText().toString();
                    String numberValue = formBinding.etAddressNumber.getText().toString();
                    String complementValue = formBinding.etAddressComplement.getText().toString();
                    String districtValue = formBinding.etAddressDistrict.getText().toString();
                    String referenceValue = formBinding.etAddressReference.getText().toString();
                    String cityValue = formBinding.etAddressCity.getText().toString();
                    String stateCode = "";
                    // Compares the typed state text with every State display name. The loop does
                    // not stop early, so the last match wins, and with no match the code stays
                    // empty.
                    for (State state : State.values()) {
                        if (StringExtensions.matches(state.getDisplayName(), formBinding.etAddressState.getText().toString())) {
                            stateCode = state.getCode();
                        }
                    }
                    EditText phoneField = formBinding.etAddressPhone;
                    CharSequence phoneText = phoneField.getText();
                    // An empty phone is sent as an empty string instead of being passed to the
                    // unmask helper.
                    String phoneValue = phoneText != null && phoneText.length() != 0
                            ? CommonExtensions.removePhoneMask(phoneField.getText().toString()) : "";
                    // The selected state of the default-address toggle goes into the request as a
                    // flag.
                    boolean selected = formBinding.addressDefaultToggle.isSelected();
                    AddressCreateRequest request = new AddressCreateRequest(districtValue, cityValue, zipCodeValue,
                            extraValue, complementValue, titleValue, neighborhoodValue, receiverNameValue, numberValue,
                            selected, referenceValue, phoneValue, stateCode);
                    UserAddressVm viewModel = activity.getViewModel();
                    // Runs the request in the view model's coroutine scope.
                    androidx.navigation.w_2.W(CommonExtensions.getViewModelScope(viewModel), null,
                            new CreateUserAddressContinuation(viewModel, request, null), 3);
                } else {
                    // Reads the same fields the same way as the create branch, but builds an
                    // update request for an existing address.
                    AddressActivityBinding formBinding = activity.binding;
                    String receiverNameValue = formBinding.etAddressReceiverName.getText().toString();
                    String titleValue = formBinding.etAddressTitle.getText().toString();
                    String zipCodeValue = DigitPatterns.ZIP_CODE.unmask(formBinding.etAddressZipCode.getText().toString());
                    String extraValue = formBinding.etAddressExtra.getText().toString();
                    String neighborhoodValue = formBinding.etAddressNeighborhood.getText().toString();
                    String numberValue = formBinding.etAddressNumber.getText().toString();
                    String complementValue = formBinding.etAddressComplement.getText().toString();
                    String districtValue = formBinding.etAddressDistrict.getText().toString();
                    String referenceValue = formBinding.etAddressReference.getText().toString();
                    String cityValue = formBinding.etAddressCity.getText().toString();
                    String stateCode = "";
                    for (State state : State.values()) {
                        if (StringExtensions.matches(state.getDisplayName(), formBinding.etAddressState.getText().toString())) {
                            stateCode = state.getCode();
                        }
                    }
                    EditText phoneField = formBinding.etAddressPhone;
                    CharSequence phoneText = phoneField.getText();
                    String phoneValue = phoneText != null && phoneText.length() != 0
                            ? CommonExtensions.removePhoneMask(phoneField.getText().toString()) : "";
                    boolean selected = formBinding.addressDefaultToggle.isSelected();
                    AddressUpdateRequest request = new AddressUpdateRequest(districtValue, cityValue, zipCodeValue,
                            extraValue, complementValue, titleValue, neighborhoodValue, receiverNameValue, numberValue,
                            selected, referenceValue, phoneValue, stateCode);
                    UserAddress userAddress = activity.getViewModel().addressSyvavio.getValue();
                    ShoppingCartAddress cartAddress = activity.getViewModel().shoppingCartAddress.getValue();
                    // The id comes from the loaded user address, else from the cart address, else
                    // it is -1. The user address id is a Long narrowed to int, so values outside
                    // the int range wrap.
                    int addressId;
                    if (userAddress != null) {
                        addressId = (int) userAddress.getId().longValue();
                    } else {
                        addressId = cartAddress != null ? cartAddress.getId() : -1;
                    }
                    UserAddressVm viewModel = activity.getViewModel();
                    // Runs the request in the view model's coroutine scope.
                    androidx.navigation.w_2.W(CommonExtensions.getViewModelScope(viewModel), null,
                            new AddressUpdate(viewModel, addressId, request, null), 3);
                }
                return;
            }
            case 16: {
                UserAuthVerificationCodeActivity activity = (UserAuthVerificationCodeActivity) target;
                // Opens the configured support URL through the link helper.
                ActivityNavigationUtils.openLink(activity, AppConfig.getSupportUrl());
                return;
            }
            case 17: {
                UserOrdersFragment fragment = (UserOrdersFragment) target;
                // Navigates up first, then shows the host's bottom navigation. The cast assumes
                // the host activity is a MainActivitySyvavio and throws ClassCastException if it
                // is not.
                androidx.navigation.w_2.I(fragment).navigateUp();
                ((MainActivitySyvavio) fragment.requireActivity()).showBottomNavigation();
                return;
            }
            case 18: {
                UserPasswordLostActivity2 activity = (UserPasswordLostActivity2) target;
                // Leaves all the work to the activity's submit.
                activity.submit();
                return;
            }
            default: {
                // Any id other than 0 to 18, negatives included, lands here and opens the gender
                // picker sheet on the parent fragment manager under the tag
                // GenderPickerBottomSheetFragment.
                RegisterProfileDataFragment fragment = (RegisterProfileDataFragment) target;
                new GenderPickerSheet().show(fragment.getParentFragmentManager(), "GenderPickerBottomSheetFragment");
                return;
            }
        }
    }
}
