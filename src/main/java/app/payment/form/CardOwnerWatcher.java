/*
 * Resets the card-owner field's error display whenever its text changes. After each edit the error
 * label gets the required-field text again, and the field and label return to their default,
 * unselected styling through the shared UI helpers. The other two watcher callbacks do nothing.
 */
package app.payment.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import br.com.syvavio.app.R;

import app.bindings.PaymentBinding;

import app.cart.UiHelpers;

import utils.CollectionHashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CardOwnerWatcher implements TextWatcher {
    public final PaymentBinding binding;

    public CardOwnerWatcher(PaymentBinding paymentBinding) {
        this.binding = paymentBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        PaymentBinding paymentBinding = this.binding;
        EditText editText = paymentBinding.etPaymentCardOwner;
        Intrinsics.checkNotNullExpressionValue(editText, "etPaymentCardOwner");
        TextView textView = paymentBinding.tvPaymentCardOwnerError;
        Intrinsics.checkNotNullExpressionValue(textView, "tvPaymentCardOwnerError");
        // 8 & 8 is 8, which is non-zero, so message is always the required-field text and the null
        // branch is never taken.
        String message = (8 & 8) != 0 ? "Campo obrigat\u00f3rio." : null;
        UiHelpers.showFieldMessage("labelMessage", message, editText, false, textView, message);
        CollectionHashUtils.updateFieldStyle(false, true, textView, editText, R.color.colorTextDefault, textView);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
