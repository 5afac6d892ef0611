/*
 * Click handler that the adapter attaches to the left product wrapper. It captures the row's
 * holder, product code, image URL and binding when the row is bound. On a tap it opens the product
 * detail screen through the shared static openProductDetail, with the left image as the animated
 * view.
 */
package app.compare.ui;

import android.view.View;
import android.widget.ImageView;

import app.bindings.CompareItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CompareImageLeftClickListener implements View.OnClickListener {
    public final CompareItemBinding binding;
    public final String imageUrl;
    public final UltraCompareAdapter.UltraCompareViewHolder holder;
    public final String sku;

    public CompareImageLeftClickListener(UltraCompareAdapter.UltraCompareViewHolder ultraCompareViewHolder,
                                         String str, String str2, CompareItemBinding compareItemBinding) {
        this.holder = ultraCompareViewHolder;
        this.sku = str;
        this.imageUrl = str2;
        this.binding = compareItemBinding;
    }

    @Override
    public final void onClick(View view) {
        UltraCompareAdapter.UltraCompareViewHolder ultraCompareViewHolder = this.holder;
        String str = this.sku;
        String str2 = this.imageUrl;
        CompareItemBinding compareItemBinding = this.binding;
        // These checks throw if the holder, image URL or binding is null. The code is not checked
        // here, because the adapter only creates this listener when the code is non-null.
        Intrinsics.checkNotNullParameter(ultraCompareViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(str2, "$productImageLEFT");
        Intrinsics.checkNotNullParameter(compareItemBinding, "$this_apply");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // Passing the left image, whose transition name is the same URL, pairs the tapped picture
        // with the detail screen's navigation extras.
        ImageView imageView = compareItemBinding.leftImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivProductCompareLeftImage");
        UltraCompareAdapter.UltraCompareViewHolder.openProductDetail(view, str, str2, imageView);
    }
}
