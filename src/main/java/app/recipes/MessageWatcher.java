/*
 * Watches the message field of the send-recipe form and, after each edit, acts only when that
 * field is in the selected state and its text is not empty. It then passes the field, its error
 * text view and the "Campo obrigatório." text to UiHelpers.setFieldMessage. After that it hands
 * the same views and the default text color to CollectionHashUtils.applyFieldState.
 */
package app.recipes;

import android.text.Editable;
import android.text.TextWatcher;

import br.com.syvavio.app.R;

import app.bindings.SendRecipeBinding;

import app.cart.UiHelpers;

import app.forms.CollectionHashUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * A given TextWatcher for a message being sent in a recipe.
 */
public final class MessageWatcher implements TextWatcher {

    public final SendRecipeBinding binding;

    public MessageWatcher(SendRecipeBinding binding) {
        this.binding = binding;
    }

    /**
     * The before and during callbacks do nothing; only the finished text is inspected.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // isSelected reads the view's selected state, which is separate from focus.
        var isSelected = binding.etSendRecipeMessage.isSelected();
        // String.valueOf turns a null Editable into "null", which counts as not empty.
        var notEmpty = String.valueOf(s).length() > 0;

        if (isSelected && notEmpty) {
            Intrinsics.checkNotNullExpressionValue(binding.etSendRecipeMessage, "etSendRecipeMessage");
            var textViewSendRecipeMessageError = binding.tvSendRecipeMessageError;
            Intrinsics.checkNotNullExpressionValue(textViewSendRecipeMessageError, "tvSendRecipeMessageError");
            var requiredMessage = "Campo obrigat\u00f3rio.";
            UiHelpers.setFieldMessage(
                    "labelMessage",
                    requiredMessage,
                    binding.etSendRecipeMessage,
                    false,
                    textViewSendRecipeMessageError,
                    requiredMessage
            );
            var colorTextDefault = R.color.colorTextDefault;
            CollectionHashUtils.applyFieldState(
                    false,
                    true,
                    textViewSendRecipeMessageError,
                    binding.etSendRecipeMessage,
                    colorTextDefault,
                    textViewSendRecipeMessageError
            );
        }
    }
}
