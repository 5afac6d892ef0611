/*
 * Watches the patient RG field of the send-recipe form; after an edit it runs only when the field
 * is selected and holds text. It then calls UiHelpers.setFieldMessage with the field, its error
 * view and the "Campo obrigatório." text. Next it calls CollectionHashUtils.applyFieldState with
 * the same views and the default text color, in that order.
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
 * A TextWatcher for the RG field of a user's recipe.
 */
public final class PatientRgWatcher implements TextWatcher {

    public final SendRecipeBinding binding;

    public PatientRgWatcher(SendRecipeBinding binding) {
        this.binding = binding;
    }

    /**
     * No work happens before or during the change; afterTextChanged handles everything.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Uses the selected state of the view, not its focus.
        var isSelected = binding.etSendRecipePatientRG.isSelected();
        // A null Editable becomes "null" through String.valueOf and so passes this check.
        var notEmpty = String.valueOf(s).length() > 0;

        if (isSelected && notEmpty) {
            Intrinsics.checkNotNullExpressionValue(binding.etSendRecipePatientRG, "etSendRecipePatientRG");
            var textViewSendRecipePatientRGError = binding.tvSendRecipePatientRGError;
            Intrinsics.checkNotNullExpressionValue(textViewSendRecipePatientRGError, "tvSendRecipePatientRGError");
            var requiredMessage = "Campo obrigat\u00f3rio.";
            UiHelpers.setFieldMessage(
                    "labelMessage",
                    requiredMessage,
                    binding.etSendRecipePatientRG,
                    false,
                    textViewSendRecipePatientRGError,
                    requiredMessage
            );
            var colorTextDefault = R.color.colorTextDefault;
            CollectionHashUtils.applyFieldState(
                    false,
                    true,
                    textViewSendRecipePatientRGError,
                    binding.etSendRecipePatientRG,
                    colorTextDefault,
                    textViewSendRecipePatientRGError
            );
        }
    }
}
