/*
 * Watches the patient-gender input of the send-recipe form and, after an edit, restyles that field
 * and its error label. The restyling needs the field to be selected and non-empty. This field is
 * only validated when the recipe is for another patient, but the watcher itself does not check the
 * self/other choice.
 */
package app.recipes;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import br.com.syvavio.app.R;

import app.bindings.SendRecipeBinding;
import app.cart.UiHelpers;
import app.utils.CollectionHashUtils;

public final class PatientGenderErrorWatcher implements TextWatcher {
    public final SendRecipeBinding binding;

    public PatientGenderErrorWatcher(SendRecipeBinding sendRecipeBinding) {
        this.binding = sendRecipeBinding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        SendRecipeBinding sendRecipeBinding = this.binding;
        // An unselected field is ignored, so edits made before any error was flagged change
        // nothing.
        if (sendRecipeBinding.etSendRecipePatientGender.isSelected()) {
            // Edits that leave the field empty are skipped, so the styling it had stays.
            if (String.valueOf(editable).length() > 0) {
                EditText editText = sendRecipeBinding.etSendRecipePatientGender;
                TextView textView = sendRecipeBinding.tvSendRecipePatientGenderError;
                // Both message arguments come out as "Campo obrigatório." because 8 & 8 is
                // nonzero. The fourth argument is false.
                UiHelpers.showFieldError("labelMessage", (8 & 8) != 0 ? "Campo obrigatório." : null, editText, false, textView, (8 & 8) != 0 ? "Campo obrigatório." : null);
                // The first flag is false either way and the second is true. The label and field
                // get R.color.colorTextDefault.
                CollectionHashUtils.applyStyle((8 & 4) != 0 ? false : false, (8 & 8) != 0, textView, editText, R.color.colorTextDefault, textView);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
