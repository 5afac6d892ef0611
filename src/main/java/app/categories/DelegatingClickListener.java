/*
 * Serves as one click listener class for three unrelated actions, picked by kind: opening a
 * sub-category, animating a banner, or opening a product page. The three Object fields carry
 * different types for each kind, so a caller must pass the argument set that matches the kind it
 * chooses, or the casts in onClick fail. Each action reads its arguments at click time, not at
 * construction.
 */
package app.categories;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.w_2;
import androidx.navigation.fragment.FragmentNavigator;

import f5.e_2;
import app.bindings.SuggestionProductBinding;
import app.category.LeanCategory;
import app.home.BannerClickAnimatorListener;
import app.home.CategoryVerticalAdapter;
import app.home.ScaleBackAnimatorListener;
import app.home.model.BannerItem;
import androidx.navigation.Navigation;
import app.product.ui.ProductFragmentArgs;
import app.ui.NavigationHelper;
import app.util.UriParser;

import br.com.syvavio.app.R;

import catalog.model.Product;

import java.util.Collection;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingClickListener implements View.OnClickListener {

    // Selects which of the click actions below this listener runs
    public final int kind;
    /**
     * For kind 0 these are category, SubCategoryAdapter and item view; for kind 1 banner binding,
     * BannerItem and view holder; for any other kind suggestion binding, Product and item view.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0: {
                LeanCategory data = (LeanCategory) first;
                SubCategoryAdapter adapter = (SubCategoryAdapter) second;
                View itemView = (View) third;

                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "$this_with");
                Collection children = data.getFilhos();
                // A leaf category, with null or empty children, opens its deep link if it has one
                // and otherwise does nothing; a category with children is passed to the adapter's
                // click callback instead.
                if (children == null || children.isEmpty()) {
                    String deepLink = data.getDeepLink();
                    if (deepLink != null) {
                        NavigationHelper.navigateToUri(itemView, UriParser.parse(deepLink));
                    }
                } else {
                    adapter.onItemClick.invoke(data);
                }
                return;
            }

            case 1: {
                e_2 binding = (e_2) first;
                BannerItem bannerItem = (BannerItem) second;
                CategoryVerticalAdapter.CategoryVerticalViewHolder holder = (CategoryVerticalAdapter.CategoryVerticalViewHolder) third;

                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(bannerItem, "$data");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The image is squashed vertically to nothing over 100 ms; scaleUp, the reverse
                // 100 ms animation, is handed to the scale-down listener, and
                // BannerClickAnimatorListener on scaleUp receives the banner item and holder. Only
                // scaleDown is started here.
                ImageView image = (ImageView) binding.data;
                ObjectAnimator scaleDown = ObjectAnimator.ofFloat(image, "scaleY", new float[]{1.0F, 0.0F});
                ObjectAnimator scaleUp = ObjectAnimator.ofFloat(image, "scaleY", new float[]{0.0F, 1.0F});
                scaleDown.setDuration(100L);
                scaleUp.setDuration(100L);
                scaleDown.addListener(new ScaleBackAnimatorListener(binding, scaleUp));
                scaleUp.addListener(new BannerClickAnimatorListener(bannerItem, holder));
                scaleDown.start();
                return;
            }

            // Reached for every kind other than 0 and 1.
            default: {
                SuggestionProductBinding binding = (SuggestionProductBinding) first;
                Product product = (Product) second;
                View itemView = (View) third;

                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(itemView, "$this_with");
                // One shared element pairs the logo view with the product's default image URL; the
                // extras built from it are passed along with the navigation call.
                Pair[] sharedElements = new Pair[1];
                ImageView logo = (ImageView) binding.logo;
                Intrinsics.checkNotNull(product);
                String imageUrl = product.getImages().getDefault();
                sharedElements[0] = new Pair<>(logo, imageUrl);
                FragmentNavigator.Extras extras = w_2.l(sharedElements);
                String uri = product.getImages().getDefault();
                // Arguments for the product screen: the image URI under uri and the product id
                // under productNavigationSku, turned into a Bundle by ProductFragmentArgs.
                HashMap map = new HashMap<>();
                map.put("uri", uri);
                map.put("productNavigationSku", product.getId());
                ProductFragmentArgs args = new ProductFragmentArgs(map);
                Navigation.findNavController(itemView).navigate(R.id.navigationGraphProduct, args.toBundle(), null, extras);
                return;
            }
        }
    }

    /**
     * The kind comes last, after the three payload objects.
     */
    public DelegatingClickListener(Object p1, Object p2, Object p3, int p4) {
        this.kind = p4;
        this.first = p1;
        this.second = p2;
        this.third = p3;
    }
}
