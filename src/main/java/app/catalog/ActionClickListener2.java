/*
 * Dispatches a click to one of six actions chosen by kind, with owner and data carrying what that
 * action needs. Kinds 0 and 3 pass the clicked item to an adapter's onItemSelected callback. Kind
 * 1 opens the change-address screen for a result. Kind 2 opens a product uri built from the
 * product id, kind 4 calls a promo adapter's optional onItemClick, and every other kind opens a
 * recipe url. The listener keeps only its three constructor values, so one instance can sit on a
 * view and serve every click.
 */
package app.catalog;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.cart2.ShoppingCartAddress;
import app.catalog2.LeanProductNav;
import app.category.LeanCategory;
import app.dialog.ProductRecommendationAdapter;
import app.filters.list.LeanCategoryAdapter;
import app.product.ui.ProgressivePromoAdapter;
import app.product2.ProgressivePromoItem;
import app.uri.UriParser;
import app.util.ActivityNavigationUtils;
import app.util.NavigationHelper;

import br.com.gallelix.data.models.lean.user.UserMedicalRecipe;
import br.com.syvavio.ui.checkout.CheckoutActivity;
import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity;
import br.com.syvavio.ui.user.recipe2.UserViewRecipeActivity;

import catalog.model.CatalogSort;

import kotlin.Lazy;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; if owner and data don't match the types that branch casts to,
     * the click throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object data;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object data = this.data;
        Object owner = this.owner;
        // Each branch checks its owner and data with Intrinsics, which throws if either is null,
        // before doing anything else.
        switch (kind) {
            case 0:
                OptionAdapter optionAdapter = (OptionAdapter) owner;
                CatalogSort catalogSort = (CatalogSort) data;
                Intrinsics.checkNotNullParameter(optionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(catalogSort, "$data");
                optionAdapter.onItemSelected.invoke(catalogSort);
                return;
            case 1:
                // The address screen learns the current address through the ExtraCurrentAddressID
                // extra, and its result comes back to the checkout activity under request code
                // 2002.
                ComponentActivity checkoutActivity = (CheckoutActivity) owner;
                ShoppingCartAddress shoppingCartAddress = (ShoppingCartAddress) data;
                int checkoutIndex = CheckoutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                Intrinsics.checkNotNullParameter(shoppingCartAddress, "$shippingAddress");
                int id = shoppingCartAddress.getId();
                Intent intent = new Intent(checkoutActivity, CheckoutChangeAddressActivity.class);
                intent.putExtra("ExtraCurrentAddressID", id);
                checkoutActivity.startActivityForResult(intent, 2002);
                return;
            case 2:
                View itemView = (View) owner;
                LeanProductNav leanProductNav = (LeanProductNav) data;
                int listViewType = ProductRecommendationAdapter.ListViewHolder.viewType;
                Intrinsics.checkNotNullParameter(itemView, "$this_with");
                Intrinsics.checkNotNullParameter(leanProductNav, "$data");
                Lazy appConfig = UriParser.defaultConfig;
                // The product id becomes a string, so 123 becomes "123", which UriParser turns
                // into a uri that NavigationHelper opens from the item view.
                NavigationHelper.openUri(itemView, UriParser.parse(String.valueOf(leanProductNav.getId())));
                return;
            case 3:
                LeanCategoryAdapter leanCategoryAdapter = (LeanCategoryAdapter) owner;
                LeanCategory leanCategory = (LeanCategory) data;
                int categoryViewType = LeanCategoryAdapter.ViewHolder.viewType;
                Intrinsics.checkNotNullParameter(leanCategoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(leanCategory, "$data");
                leanCategoryAdapter.onItemSelected.invoke(leanCategory);
                return;
            case 4:
                ProgressivePromoAdapter progressivePromoAdapter = (ProgressivePromoAdapter) owner;
                ProgressivePromoItem progressivePromoItem = (ProgressivePromoItem) data;
                int promoViewType = ProgressivePromoAdapter.ProgressivePromoViewHolder.viewType;
                Intrinsics.checkNotNullParameter(progressivePromoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(progressivePromoItem, "$data");
                kotlin.jvm.functions.Function1 onItemClick = progressivePromoAdapter.onItemClick;
                // onItemClick may be unset, and then the click does nothing.
                if (onItemClick != null) {
                    onItemClick.invoke(progressivePromoItem);
                    return;
                }
                return;
            // Reached for any kind other than 0 to 4, not only for 5.
            default:
                UserViewRecipeActivity userViewRecipeActivity = (UserViewRecipeActivity) owner;
                UserMedicalRecipe userMedicalRecipe = (UserMedicalRecipe) data;
                int recipeIndex = UserViewRecipeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(userViewRecipeActivity, "this$0");
                Intrinsics.checkNotNullParameter(userMedicalRecipe, "$data");
                String receitaUrl = userMedicalRecipe.getReceitaUrl();
                // A recipe without a url still calls openUrl, with an empty string instead of
                // null.
                if (receitaUrl == null) {
                    receitaUrl = "";
                }
                ActivityNavigationUtils.openUrl(userViewRecipeActivity, receitaUrl);
                return;
        }
    }

    /**
     * Arguments are kind, owner and data, in that order; OptionAdapter, for example, passes 0,
     * itself and the row's CatalogSort.
     */
    public ActionClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.data = obj2;
    }
}
