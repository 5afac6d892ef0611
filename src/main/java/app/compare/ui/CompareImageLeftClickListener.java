package app.compare.ui;

import android.view.View;
import android.widget.ImageView;

import app.bindings.CompareItemBinding;

import pf.i_2;

/**
 * Click handler for the left side of a compare row. It opens the product detail for sku and passes
 * imageUrl along with the row's left image view.
 */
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
        i_2.f("this$0", ultraCompareViewHolder);
        i_2.f("$productImageLEFT", str2);
        i_2.f("$this_apply", compareItemBinding);
        i_2.e("it", view);
        ImageView imageView = compareItemBinding.leftImage;
        i_2.e("ivProductCompareLeftImage", imageView);
        UltraCompareAdapter.UltraCompareViewHolder.openProductDetail(view, str, str2, imageView);
    }
}
