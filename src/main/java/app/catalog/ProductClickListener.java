/*
 * Handles two kinds of row click, chosen by kind. Kind 0 opens the product screen from a catalog
 * row, pairing the row's product image with the image url as a shared element and passing the url
 * and product id as ProductFragmentArgs. Any other kind hands the clicked view, both image urls
 * and the compare row's left image view to UltraCompareViewHolder.openProductDetail. The three
 * Object fields change meaning with kind, so the constructor arguments must match what the chosen
 * branch casts them to.
 */
package app.catalog;

import android.view.View;
import android.widget.ImageView;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.w_2;

import app.compare.ui.UltraCompareAdapter;
import app.bindings.CompareItemBinding;
import app.bindings.ProductCatalogItemBinding;
import app.product.ui.ProductFragmentArgs;
import app.util.NavigationHelper;

import br.com.syvavio.app.R;

import catalog.model.Product;

import df.Pair;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ProductClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * Kind 0 uses this as both the shared-element name and the "uri" argument; other kinds pass it
     * first to openProductDetail.
     */
    public final String imageUrl;
    public final Object payload;
    /**
     * Holds the row View for kind 0 and a CompareItemBinding for the other kinds.
     */
    public final Object binding;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        String imageUrl = this.imageUrl;
        Object binding = this.binding;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ProductCatalogItemBinding productCatalogItemBinding = (ProductCatalogItemBinding) owner;
                Product product = (Product) payload;
                View itemView = (View) binding;
                Intrinsics.checkNotNullParameter(productCatalogItemBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(imageUrl, "$productImage");
                Intrinsics.checkNotNullParameter(product, "$data");
                Intrinsics.checkNotNullParameter(itemView, "$this_with");
                // This repeats the navigation in NavigateToProductAction, so a change to the
                // arguments or the shared element belongs in both.
                Pair[] sharedElements = new Pair[1];
                ImageView productImage = (ImageView) productCatalogItemBinding.productImage;
                sharedElements[0] = new Pair<>(productImage, imageUrl);
                FragmentNavigator.Extras extras = w_2.l(sharedElements);
                HashMap hashMap = new HashMap();
                hashMap.put("uri", imageUrl);
                hashMap.put("productNavigationSku", product.getId());
                NavigationHelper.navigate(itemView, R.id.navigationGraphProduct, new ProductFragmentArgs(hashMap).toBundle(), extras);
                return;
            // Any kind other than 0 lands here, with payload holding the left image url string.
            default:
                UltraCompareAdapter.UltraCompareViewHolder compareViewHolder = (UltraCompareAdapter.UltraCompareViewHolder) owner;
                String leftImageUrl = (String) payload;
                CompareItemBinding compareItemBinding = (CompareItemBinding) binding;
                int itemType = UltraCompareAdapter.UltraCompareViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(compareViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(leftImageUrl, "$productImageLEFT");
                Intrinsics.checkNotNullParameter(compareItemBinding, "$this_apply");
                // The clicked view must be non-null because it is handed to openProductDetail.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ImageView leftImage = compareItemBinding.leftImage;
                Intrinsics.checkNotNullExpressionValue(leftImage, "ivProductCompareLeftImage");
                UltraCompareAdapter.UltraCompareViewHolder.openProductDetail(view, imageUrl, leftImageUrl, leftImage);
                return;
        }
    }

    /**
     * The image url comes last among the arguments, and payload comes before binding;
     * ProductAdapter passes 0, the item binding, the product, the row view and the url.
     */
    public ProductClickListener(int i, Object obj, Object obj2, Object obj3, String str) {
        this.kind = i;
        this.owner = obj;
        this.imageUrl = str;
        this.payload = obj2;
        this.binding = obj3;
    }
}
