/*
 * Resets the review title field's message and appearance after every edit; afterTextChanged does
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

public final class ReviewTitleWatcher implements TextWatcher {
    public final ProductGridItemHolder binding;

    public ReviewTitleWatcher(ProductGridItemHolder productGridItemHolder) {
        this.binding = productGridItemHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ProductGridItemHolder productGridItemHolder = this.binding;
        // generalDrugsStamp and kitCounter hold the review title input and its error TextView, as
        // the null-check labels show.
        EditText editText = (EditText) productGridItemHolder.generalDrugsStamp;
        Intrinsics.checkNotNullExpressionValue(editText, "etReviewWriteTitle");
        TextView textView = productGridItemHolder.kitCounter;
        Intrinsics.checkNotNullExpressionValue(textView, "tvReviewWriteTitleError");
        // Default message for a required field
        String message;
        // 8 & 8 is 8, so the branch always picks the required-field text for both variables.
        String defaultMessage = message = (8 & 8) != 0 ? "Campo obrigat\u00f3rio." : null;
        UiHelpers.setFieldMessage("labelMessage", message, editText, false, textView, defaultMessage);
        // Called after setFieldMessage with the same error TextView in two argument slots and the
        // default text colour.
        CollectionHashUtils.updateFieldState(false, true, textView, editText, R.color.colorTextDefault, textView);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
