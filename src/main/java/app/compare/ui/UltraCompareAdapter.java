/*
 * RecyclerView adapter that shows one row per UltraCompareResponseItem, with a left product, a
 * right product and a centre percentage. ProductListObserver fills the items list and calls
 * notifyDataSetChanged. onCreateViewHolder inflates the row layout and checks it into a
 * CompareItemBinding. onBindViewHolder fills both halves, loads images with Coil, sets click
 * listeners and computes the percentage. The two compare click listeners call the static
 * openProductDetail, which navigates to the product graph with the code and image URL.
 */
package app.compare.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.w_2;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.CompareItemBinding;
import app.cart.ViewStateUtils;
import app.catalog.ProductClickListener;
import app.compare.UltraCompareProduct;
import app.compare.UltraCompareResponseItem;
import app.extensions.NavigationHelper;
import app.extensions.ViewExtensions;
import app.filters.list.ItemClickListener;
import app.product.ui.ProductFragmentArgs;

import br.com.syvavio.app.R;

import com.h6ah4i.android.materialshadowninepatch.MaterialShadowContainerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import p6.h_2;

import kotlin.jvm.internal.Intrinsics;

public final class UltraCompareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for the rows; getItemCount and onBindViewHolder both read it. It is final and
     * mutated in place by ProductListObserver, so any other writer must also call a notify method
     * afterwards.
     */
    public final ArrayList<UltraCompareResponseItem> items = new ArrayList<>();

    /**
     * Holds the binding for one row. The adapter builds this holder for every view type, so each
     * bound row has one.
     */
    public final class UltraCompareViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final CompareItemBinding binding;

        public UltraCompareViewHolder(CompareItemBinding compareItemBinding) {
            super(compareItemBinding.root);
            this.binding = compareItemBinding;
        }

        /**
         * Puts the image URL under "uri" and the code under "productNavigationSku" in the
         * arguments. It also builds extras from the image view paired with that URL, which bind
         * time also set as the view's transition name.
         */
        public static void openProductDetail(View view, String str, String str2, ImageView imageView) {
            try {
                androidx.navigation.fragment.FragmentNavigator.Extras extras = w_2.l(new kotlin.Pair<>(imageView, str2));
                HashMap hashMap = new HashMap<>();
                hashMap.put("uri", str2);
                hashMap.put("productNavigationSku", str);
                NavigationHelper.navigate(view, R.id.navigationGraphProduct, new ProductFragmentArgs(hashMap).toBundle(), extras);
            } catch (Exception e) {
                // Any failure while building arguments or navigating is only printed. The tap then
                // does nothing visible, and the list does not crash.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Rows that are not this holder type are left unbound.
        if (holder instanceof UltraCompareViewHolder) {
            Object obj = this.items.get(i);
            final UltraCompareViewHolder ultraCompareViewHolder = (UltraCompareViewHolder) holder;
            final UltraCompareResponseItem ultraCompareResponseItem = (UltraCompareResponseItem) obj;
            // Left side: the more expensive product
            UltraCompareProduct ultraCompareProduct = ultraCompareResponseItem.getProdutoMaisCaro();
            final String imagemUrl = ultraCompareProduct.getImagemUrl();
            final String nome = ultraCompareProduct.getNome();
            final Number precoVenda = ultraCompareProduct.getPrecoVenda();
            final double precoVigente = ultraCompareProduct.getPrecoVigente();
            final CompareItemBinding compareItemBinding = ultraCompareViewHolder.binding;
            ImageView imageView = compareItemBinding.leftImage;
            // The URL doubles as the transition name. Two rows showing the same image URL
            // therefore share a transition name.
            imageView.setTransitionName(imagemUrl);
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            f6.e_2 imageLoader = f6.a_2.o0(context);
            Context context2 = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            h_2.a_2 imageRequestBuilder = new h_2.a_2(context2);
            imageRequestBuilder.c = imagemUrl;
            imageRequestBuilder.b(imageView);
            // Coil loads the URL into the view asynchronously. RoundedCornersTransformation rounds
            // each corner by 12 pixels, in the order top-left, top-right, bottom-left,
            // bottom-right.
            imageLoader.imageLoader.enqueue(new coil.request.ImageRequest.Builder(context2).data(imageRequestBuilder.c).target(imageView)
                    .transformations(new coil.transform.RoundedCornersTransformation(12.0f, 12.0f, 12.0f, 12.0f)).build());
            compareItemBinding.leftName.setText(nome);
            // The current price is shown raw through String.valueOf, so 149.9 displays as "149.9"
            // with no currency or fixed decimals.
            compareItemBinding.leftPriceNow.setText(String.valueOf(precoVigente));
            TextView textView = compareItemBinding.leftPriceNow;
            ViewExtensions.applyPriceNowStyle(textView);
            TextView textView2 = compareItemBinding.leftPriceOld;
            final TextView textView3 = textView2;
            // Value 4 is INVISIBLE: the old price keeps its space, and it is reset on every bind
            // because recycled rows may carry the previous item's state. Only a non-null sale
            // price makes it VISIBLE (0).
            textView3.setVisibility(4);
            if (precoVenda != null) {
                final double doubleValue = precoVenda.doubleValue();
                textView3.setVisibility(0);
                ViewExtensions.applyPriceOldStyle(textView3);
                textView3.setText(f6.a_2.g1(doubleValue));
            }
            final String codigo = ultraCompareProduct.getCodigo();
            // Without a code, both listeners are cleared, so a recycled row never opens the
            // previous item's product.
            if (codigo != null) {
                compareItemBinding.leftWrapper.setOnClickListener(new CompareImageLeftClickListener(ultraCompareViewHolder, codigo, imagemUrl, compareItemBinding));
                // The left wrapper uses CompareImageLeftClickListener, while the left buy button
                // uses ProductClickListener with mode 1 and the same values.
                compareItemBinding.leftBuy.setOnClickListener(new ProductClickListener(1, ultraCompareViewHolder, imagemUrl, compareItemBinding, codigo));
            } else {
                compareItemBinding.leftWrapper.setOnClickListener(null);
                compareItemBinding.leftBuy.setOnClickListener(null);
            }
            // Right side: the cheaper product
            UltraCompareProduct ultraCompareProduct2 = ultraCompareResponseItem.getProdutoMaisBarato();
            final String imagemUrl2 = ultraCompareProduct2.getImagemUrl();
            final String nome2 = ultraCompareProduct2.getNome();
            final Number precoVenda2 = ultraCompareProduct2.getPrecoVenda();
            final double precoVigente2 = ultraCompareProduct2.getPrecoVigente();
            ImageView imageView2 = compareItemBinding.rightImage;
            imageView2.setTransitionName(imagemUrl2);
            Context context3 = imageView2.getContext();
            f6.e_2 imageLoader2 = f6.a_2.o0(context3);
            Context context4 = imageView2.getContext();
            h_2.a_2 imageRequestBuilder2 = new h_2.a_2(context4);
            imageRequestBuilder2.c = imagemUrl2;
            imageRequestBuilder2.b(imageView2);
            imageLoader2.imageLoader.enqueue(new coil.request.ImageRequest.Builder(context4).data(imageRequestBuilder2.c).target(imageView2)
                    .transformations(new coil.transform.RoundedCornersTransformation(12.0f, 12.0f, 12.0f, 12.0f)).build());
            compareItemBinding.rightName.setText(nome2);
            compareItemBinding.rightPriceNow.setText(String.valueOf(precoVigente2));
            TextView textView4 = compareItemBinding.rightPriceNow;
            ViewExtensions.applyPriceNowStyle(textView4);
            TextView textView5 = compareItemBinding.rightPriceOld;
            final TextView textView6 = textView5;
            // This is the same INVISIBLE reset as on the left: only a non-null sale price on the
            // right product makes its old price visible.
            textView6.setVisibility(4);
            if (precoVenda2 != null) {
                final double doubleValue2 = precoVenda2.doubleValue();
                textView6.setVisibility(0);
                ViewExtensions.applyPriceOldStyle(textView6);
                textView6.setText(f6.a_2.g1(doubleValue2));
            }
            final String codigo2 = ultraCompareProduct2.getCodigo();
            if (codigo2 != null) {
                // The right side mirrors the left with the roles swapped. The wrapper uses
                // ItemClickListener with mode 2, and the buy button uses
                // CompareImageRightClickListener.
                compareItemBinding.rightWrapper.setOnClickListener(new ItemClickListener(ultraCompareViewHolder, codigo2, imagemUrl2, compareItemBinding, 2));
                compareItemBinding.rightBuy.setOnClickListener(new CompareImageRightClickListener(ultraCompareViewHolder, codigo2, imagemUrl2, compareItemBinding));
            } else {
                compareItemBinding.rightWrapper.setOnClickListener(null);
                compareItemBinding.rightBuy.setOnClickListener(null);
            }
            // Percentage saved by the cheaper product relative to the more expensive one
            double d = 100;
            // The percentage is 100 minus right over left times 100, using current prices. For
            // example, left 200 and right 150 give 15000 / 200 = 75, so 100 - 75 = 25. A left
            // price of 0 gives Infinity or NaN rather than an exception, and a right price above
            // the left gives a negative value.
            double precoVigente3 = precoVigente2 * d;
            TextView textView7 = compareItemBinding.discount;
            StringBuilder sb = new StringBuilder();
            // String.format without a Locale uses the device default, so 25 becomes "25.00%" or
            // "25,00%" depending on the decimal separator.
            sb.append(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d - (precoVigente3 / precoVigente))}, 1)));
            sb.append('%');
            textView7.setText(sb.toString());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");

        View inflateView = ViewStateUtils.inflate(recyclerView, R.layout.ultra_compare_fragment_item_view2, recyclerView, false);

        // id always holds the lookup being attempted. When a view is missing, the nested ifs fall
        // through and the exception below names that first missing ID.
        int id = R.id.ivProductCompareLeftImage;
        ImageView imageView = (ImageView) f6.a_2.F(inflateView, id);
        if (imageView != null) {
            id = R.id.ivProductCompareRightImage;
            ImageView imageView2 = (ImageView) f6.a_2.F(inflateView, id);
            if (imageView2 != null) {
                id = R.id.layoutWrapperProductCompareLeft;
                LinearLayout linearLayout = (LinearLayout) f6.a_2.F(inflateView, id);
                if (linearLayout != null) {
                    id = R.id.layoutWrapperProductCompareRight;
                    LinearLayout linearLayout2 = (LinearLayout) f6.a_2.F(inflateView, id);
                    if (linearLayout2 != null) {
                        id = R.id.shadow_item_container;
                        MaterialShadowContainerView materialShadowContainerView = (MaterialShadowContainerView) f6.a_2.F(inflateView, id);
                        if (materialShadowContainerView != null) {
                            id = R.id.tvProductCompareCENTERDiscount;
                            TextView textView = (TextView) f6.a_2.F(inflateView, id);
                            if (textView != null) {
                                id = R.id.tvProductCompareLeftBuy;
                                TextView textView2 = (TextView) f6.a_2.F(inflateView, id);
                                if (textView2 != null) {
                                    id = R.id.tvProductCompareLeftName;
                                    TextView textView3 = (TextView) f6.a_2.F(inflateView, id);
                                    if (textView3 != null) {
                                        id = R.id.tvProductCompareLeftPriceNow;
                                        TextView textView4 = (TextView) f6.a_2.F(inflateView, id);
                                        if (textView4 != null) {
                                            id = R.id.tvProductCompareLeftPriceOld;
                                            TextView textView5 = (TextView) f6.a_2.F(inflateView, id);
                                            if (textView5 != null) {
                                                id = R.id.tvProductCompareRightBuy;
                                                TextView textView6 = (TextView) f6.a_2.F(inflateView, id);
                                                if (textView6 != null) {
                                                    id = R.id.tvProductCompareRightName;
                                                    TextView textView7 = (TextView) f6.a_2.F(inflateView, id);
                                                    if (textView7 != null) {
                                                        id = R.id.tvProductCompareRightPriceNow;
                                                        TextView textView8 = (TextView) f6.a_2.F(inflateView, id);
                                                        if (textView8 != null) {
                                                            id = R.id.tvProductCompareRightPriceOld;
                                                            TextView textView9 = (TextView) f6.a_2.F(inflateView, id);
                                                            if (textView9 != null) {
                                                                // The layout root is cast to LinearLayout and
                                                                // becomes the holder's item view, through the
                                                                // binding's root.
                                                                LinearLayout linearLayout3 = (LinearLayout) inflateView;
                                                                CompareItemBinding compareItemBinding = new CompareItemBinding(linearLayout3, imageView, imageView2, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);

                                                                return new UltraCompareViewHolder(compareItemBinding);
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
        // This is reached only if a required view is absent from the inflated layout. The error is
        // raised when the holder is created, not later during binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(id)));
    }

    @Override
    public final int getItemCount() {
        // The count follows the items list directly. It changes only when that list is mutated,
        // and the RecyclerView sees the change only after a notify call.
        return this.items.size();
    }
}
