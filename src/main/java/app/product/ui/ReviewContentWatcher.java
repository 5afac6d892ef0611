/*
 * Resets the review content field's message and appearance after every edit; afterTextChanged does
 * all the work, and the other two TextWatcher callbacks are empty.
 */
package app.product.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.bindings.ProductGridItemHolder;
import app.cart.UiHelpers;
import app.util.CollectionHashUtils;
import br.com.syvavio.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewContentWatcher implements TextWatcher {
    public final ProductGridItemHolder binding;

    public ReviewContentWatcher(ProductGridItemHolder productGridItemHolder) {
        this.binding = productGridItemHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ProductGridItemHolder productGridItemHolder = this.binding;
        // freeShippingStamp and discount hold the review content input and its error TextView, as
        // the null-check labels show.
        EditText editText = (EditText) productGridItemHolder.freeShippingStamp;
        Intrinsics.checkNotNullExpressionValue(editText, "etReviewWriteContent");
        TextView textView = productGridItemHolder.discount;
        Intrinsics.checkNotNullExpressionValue(textView, "tvReviewWriteContentError");
        // Default message for a required field
        String message;
        // 8 & 8 is 8, so the test is always true and message and defaultMessage both get the same
        // required-field text, never null.
        String defaultMessage = message = (8 & 8) != 0 ? "Campo obrigat\u00f3rio." : null;
        UiHelpers.setFieldMessage("labelMessage", message, editText, false, textView, defaultMessage);
        // Runs after setFieldMessage with flags false and true and the default text colour,
        // passing the error TextView in two argument slots.
        CollectionHashUtils.updateFieldState(false, true, textView, editText, R.color.colorTextDefault, textView);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
