/*
 * One LiveData Observer class serves five screens. The kind given at construction picks the branch
 * in onChanged, and target is cast to that branch's screen type. Kind 0 shows or hides a loading
 * dialog on the review activity, and kind 1 builds the account pager once a non-null user arrives.
 * Kind 2 shows a non-null error message, and kind 3 fills and locks address fields from a
 * ZipCodeAddress. Any other kind toggles loading on the wishlist fragment. A kind paired with the
 * wrong target fails with ClassCastException at the first emission, not at construction.
 */
package app.product.ui;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.address.ZipCodeAddress;
import app.base.ui.BaseActivity;
import app.base.ui.BaseFragment;
import app.bindings.AddressBinding;
import app.bindings.UserAccountContainerBinding;
import app.enums.State;
import app.register.fragments.RegisterAddressFragment;
import app.user.User;

import br.com.syvavio.ui.product.ProductWriteReviewActivity;
import br.com.syvavio.ui.user.account.UserAccountContainerFragment;
import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity;
import br.com.syvavio.ui.user.wishlist.UserWishlistFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenObserver implements Observer {
    /**
     * Branch selector: 0, 1, 2 and 3 have their own branches, and every other value falls through
     * to the wishlist branch.
     */
    public final int kind;
    /**
     * The screen the emissions are applied to. Its required type depends on kind, which is why it
     * is held untyped.
     */
    public final Object target;

    public ScreenObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Object obj0 = target;
                BaseActivity baseActivity = (ProductWriteReviewActivity) obj0;
                Boolean loading = (Boolean) obj;

                int NO_REQUEST = ProductWriteReviewActivity.NO_REQUEST;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // A null emission throws here instead of being read as false.
                Intrinsics.checkNotNullExpressionValue(loading, "loading");
                if (loading) {
                    baseActivity.showLoadingDialog();
                } else {
                    baseActivity.hideLoadingDialog();
                }
                return;
            }
            case 1: {
                Object obj1 = target;
                UserAccountContainerFragment userAccountContainerFragment = (UserAccountContainerFragment) obj1;
                User user = (User) obj;

                int INITIAL_PAGE = UserAccountContainerFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(userAccountContainerFragment, "this$0");
                // A null user is ignored, leaving any adapter already set on the pager in place.
                if (user != null) {
                    UserAccountContainerBinding userAccountContainerBinding = userAccountContainerFragment.binding;
                    if (userAccountContainerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ViewPager viewPager = (ViewPager) userAccountContainerBinding.viewPager;
                    FragmentManager childFragmentManager = userAccountContainerFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // A new adapter built on the child FragmentManager is set on each non-null
                    // emission, replacing the previous one.
                    viewPager.setAdapter(
                            new UserAccountContainerFragment.AccountPagerAdapter(childFragmentManager));
                    // The binding is read and checked again before the tabs are wired to the same
                    // pager.
                    UserAccountContainerBinding userAccountContainerBinding2 = userAccountContainerFragment.binding;
                    if (userAccountContainerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TabLayout) userAccountContainerBinding2.tabLayout).setupWithViewPager((ViewPager) userAccountContainerBinding2.viewPager);
                }
                return;
            }
            case 2: {
                Object obj0 = target;
                BaseActivity baseActivity = (UserOrderTrackingDetailsActivity) obj0;

                String message = (String) obj;
                int DEFAULT_TAB = UserOrderTrackingDetailsActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // A null message shows nothing.
                if (message != null) {
                    baseActivity.showErrorMessage(message);
                }
                return;
            }
            case 3: {
                RegisterAddressFragment registerAddressFragment = (RegisterAddressFragment) target;
                ZipCodeAddress zipCodeAddress = (ZipCodeAddress) obj;

                int defaultFlags = RegisterAddressFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(registerAddressFragment, "this$0");
                // A null address leaves every field as it is.
                if (zipCodeAddress != null) {
                    AddressBinding addressBinding = registerAddressFragment.binding;
                    if (addressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String addressStreet = zipCodeAddress.getLogradouro();
                    String addressNeighborhood = zipCodeAddress.getBairro();
                    String addressCity = zipCodeAddress.getCidade();
                    String addressUf = zipCodeAddress.getUf();
                    // Street, district and city each follow the same rule. A non-empty value is
                    // written and the field locked; a null or empty value clears the text and
                    // unlocks the field for typing. Example: an empty street gives a cleared,
                    // editable street field.
                    if (!(addressStreet == null || addressStreet.length() == 0)) {
                        addressBinding.streetInput.setText(addressStreet);
                        addressBinding.streetInput.setEnabled(false);
                    } else {
                        addressBinding.streetInput.getText().clear();
                        addressBinding.streetInput.setEnabled(true);
                    }
                    if (!(addressNeighborhood == null || addressNeighborhood.length() == 0)) {
                        addressBinding.districtInput.setText(addressNeighborhood);
                        addressBinding.districtInput.setEnabled(false);
                    } else {
                        addressBinding.districtInput.getText().clear();
                        addressBinding.districtInput.setEnabled(true);
                    }
                    if (!(addressCity == null || addressCity.length() == 0)) {
                        addressBinding.cityInput.setText(addressCity);
                        addressBinding.cityInput.setEnabled(false);
                    } else {
                        addressBinding.cityInput.getText().clear();
                        addressBinding.cityInput.setEnabled(true);
                    }
                    if (!(addressUf == null || addressUf.length() == 0)) {
                        // Every State whose code matches through di.n_2.M1 writes its name,
                        // upper-cased in the default locale. With several matches the last one
                        // wins, and with none the field keeps its current text.
                        for (State state : State.values()) {
                            if (di.n_2.M1(state.getCode(), addressUf)) {
                                String name = state.getName();
                                Locale aDefault = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(aDefault, "getDefault()");
                                String upperCase = name.toUpperCase(aDefault);
                                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                                addressBinding.stateInput.setText(upperCase);
                            }
                        }
                        // The field is locked whenever a UF value is present, even if no state
                        // matched.
                        addressBinding.stateInput.setEnabled(false);
                    } else {
                        addressBinding.stateInput.getText().clear();
                        addressBinding.stateInput.setEnabled(true);
                    }
                    // Focus goes to the street field when the lookup left it editable, and
                    // otherwise to the number field, since street, district and city may already
                    // be filled.
                    if (addressBinding.streetInput.isEnabled()) {
                        addressBinding.streetInput.requestFocus();
                    } else {
                        addressBinding.numberInput.requestFocus();
                    }
                }
                return;
            }
            // Reached for any kind other than 0 to 3.
            default: {
                Object obj2 = this.target;
                BaseFragment baseFragment = (UserWishlistFragment) obj2;
                Boolean loading = (Boolean) obj;
                int INITIAL_COUNT = UserWishlistFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // As in kind 0, a null emission throws instead of being read as false.
                Intrinsics.checkNotNullExpressionValue(loading, "loading");
                if (loading) {
                    baseFragment.showLoading();
                } else {
                    baseFragment.hideLoading();
                }
                return;
            }
        }
    }
}
