/*
 * Handles two buttons of the send-recipe form; the constructor used decides which. Mode 0 selects
 * the self toggle, clears the other toggle and tells the activity the recipe is for the user. Mode
 * 1 checks every required field, flags each empty one through FieldErrorHelper, and, if all pass,
 * builds a RecipeRequest and starts sendMedicalRecipe with loading on. The request uses the
 * inputs, the view model's product id and its uploaded file URL. Validation reads activity.binding
 * while the request is built from the listener's own binding, so if the two differ the checked and
 * the sent fields are not the same.
 */
package app.recipes;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

import com.google.gson.Gson;

import app.bindings.SendRecipeBinding;
import app.viewmodels.SendMedicalRecipeCoroutineKt;
import app.viewmodels.UserRecipeViewModel;
import app.fields.FieldErrorHelper;
import app.enums.State;
import app.text.StringExtensions;
import app.logging.AppLogger;
import app.request.RecipeRequest;
import app.theme.ColorResolver;
import app.base.ui.BaseActivity;

public final class SendRecipeClickListener implements View.OnClickListener {
    /**
     * 0 runs the self-toggle action. Any other value, in practice 1, runs validation and submit.
     */
    public final int mode;
    public final UserSendRecipeActivity activity;
    public final SendRecipeBinding binding;

    /**
     * Activity-first argument order gives mode 1, the submit action.
     */
    public SendRecipeClickListener(UserSendRecipeActivity activity, SendRecipeBinding binding) {
        this.mode = 1;
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Binding-first argument order gives mode 0, the self-toggle action.
     */
    public SendRecipeClickListener(SendRecipeBinding binding, UserSendRecipeActivity activity) {
        this.mode = 0;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        UserSendRecipeActivity activity = this.activity;
        SendRecipeBinding binding = this.binding;
        switch (mode) {
            case 0: {
                // The recipe is for the user themself
                int defaultInt = UserSendRecipeActivity.DEFAULT_INT;
                // The submit path reads tgSendRecipeSelf.isSelected to decide self or other, so
                // this selection is what later changes which fields are required.
                binding.tgSendRecipeSelf.setSelected(true);
                binding.tgSendRecipeOther.setSelected(false);
                activity.setRecipeForSelf(true);
                return;
            }
            default: {
                // Validates the form and sends the recipe
                int defaultInt = UserSendRecipeActivity.DEFAULT_INT;
                SendRecipeBinding activityBinding = activity.binding;
                // isSelf decides whether patient name, birth date and gender are required.
                boolean isSelf = activityBinding.tgSendRecipeSelf.isSelected();
                EditText organizationField = activityBinding.etSendRecipeOrganization;
                CharSequence organizationText = organizationField.getText();
                // A field counts as empty only for null or zero-length text. Whitespace alone
                // passes; for example, "  " has length 2.
                boolean organizationEmpty = organizationText == null || organizationText.length() == 0;
                EditText ufField = activityBinding.etSendRecipeUF;
                CharSequence ufText = ufField.getText();
                boolean ufEmpty = ufText == null || ufText.length() == 0;
                EditText subscriptionNumberField = activityBinding.etSendRecipeSubscriptionNumber;
                CharSequence subscriptionNumberText = subscriptionNumberField.getText();
                boolean subscriptionNumberEmpty = subscriptionNumberText == null || subscriptionNumberText.length() == 0;
                EditText medicalNameField = activityBinding.etSendRecipeMedicalName;
                CharSequence medicalNameText = medicalNameField.getText();
                boolean medicalNameEmpty = medicalNameText == null || medicalNameText.length() == 0;
                EditText dateField = activityBinding.etSendRecipeDate;
                CharSequence dateText = dateField.getText();
                boolean dateEmpty = dateText == null || dateText.length() == 0;
                EditText quantityDrugsField = activityBinding.etSendRecipeQuantityDrugs;
                CharSequence quantityDrugsText = quantityDrugsField.getText();
                boolean quantityDrugsEmpty = quantityDrugsText == null || quantityDrugsText.length() == 0;
                EditText patientRgField = activityBinding.etSendRecipePatientRG;
                CharSequence patientRgText = patientRgField.getText();
                boolean patientRgEmpty = patientRgText == null || patientRgText.length() == 0;
                EditText messageField = activityBinding.etSendRecipeMessage;
                CharSequence messageText = messageField.getText();
                boolean messageEmpty = messageText == null || messageText.length() == 0;
                EditText birthDateField = activityBinding.etSendRecipeBirthDate;
                CharSequence birthDateText = birthDateField.getText();
                boolean birthDateEmpty = birthDateText == null || birthDateText.length() == 0;
                EditText patientNameField = activityBinding.etSendRecipePatientName;
                CharSequence patientNameText = patientNameField.getText();
                boolean patientNameEmpty = patientNameText == null || patientNameText.length() == 0;
                EditText patientGenderField = activityBinding.etSendRecipePatientGender;
                CharSequence patientGenderText = patientGenderField.getText();
                boolean patientGenderEmpty = patientGenderText == null || patientGenderText.length() == 0;
                TextView organizationError = activityBinding.tvSendRecipeOrganizationError;
                // Every field is flagged, not just the first empty one, so all errors show at
                // once. The flag is the field's emptiness, so a filled field gets false.
                FieldErrorHelper.setFieldError(organizationField, organizationError, organizationEmpty);
                TextView ufError = activityBinding.tvSendRecipeUFError;
                FieldErrorHelper.setFieldError(ufField, ufError, ufEmpty);
                TextView subscriptionNumberError = activityBinding.tvSendRecipeSubscriptionNumberError;
                FieldErrorHelper.setFieldError(subscriptionNumberField, subscriptionNumberError, subscriptionNumberEmpty);
                TextView medicalNameError = activityBinding.tvSendRecipeMedicalNameError;
                FieldErrorHelper.setFieldError(medicalNameField, medicalNameError, medicalNameEmpty);
                TextView dateError = activityBinding.tvSendRecipeDateError;
                FieldErrorHelper.setFieldError(dateField, dateError, dateEmpty);
                TextView quantityDrugsError = activityBinding.tvSendRecipeQuantityDrugsError;
                FieldErrorHelper.setFieldError(quantityDrugsField, quantityDrugsError, quantityDrugsEmpty);
                TextView patientRgError = activityBinding.tvSendRecipePatientRGError;
                FieldErrorHelper.setFieldError(patientRgField, patientRgError, patientRgEmpty);
                TextView messageError = activityBinding.tvSendRecipeMessageError;
                FieldErrorHelper.setFieldError(messageField, messageError, messageEmpty);
                // The three patient fields are flagged only for another patient. When the recipe
                // is for the user they keep whatever error state they had.
                if (!isSelf) {
                    TextView patientNameError = activityBinding.tvSendRecipePatientNameError;
                    FieldErrorHelper.setFieldError(patientNameField, patientNameError, patientNameEmpty);
                    TextView birthDateError = activityBinding.tvSendRecipeBirthDateError;
                    FieldErrorHelper.setFieldError(birthDateField, birthDateError, birthDateEmpty);
                    TextView patientGenderError = activityBinding.tvSendRecipePatientGenderError;
                    FieldErrorHelper.setFieldError(patientGenderField, patientGenderError, patientGenderEmpty);
                }
                // All eight shared fields must be non-empty, and the patient trio counts only when
                // isSelf is false. For example, a self recipe with everything filled except gender
                // still passes.
                if (!organizationEmpty && !ufEmpty && !subscriptionNumberEmpty && !medicalNameEmpty && !dateEmpty
                        && !quantityDrugsEmpty && !patientRgEmpty && !messageEmpty
                        && (isSelf || !patientNameEmpty && !patientGenderEmpty && !birthDateEmpty)) {
                    // The self choice is read again, this time from the listener's binding. It
                    // sets the other-patient flag and whether name and gender are attached below.
                    boolean isSelfRequest = binding.tgSendRecipeSelf.isSelected();
                    // Throws if the view model's product id holds null or a non-number.
                    Object productIdValue = activity.getViewModel().productId.getValue();
                    int productId = ((Number) productIdValue).intValue();
                    String organization = binding.etSendRecipeOrganization.getText().toString();
                    // Maps the typed UF text to a state abbreviation by scanning every State. The
                    // loop does not stop at a match, so the last state for which
                    // containsText(name, typed text) holds wins. With no match the abbreviation
                    // stays "".
                    State[] states = State.values();
                    String stateAbbreviation = "";
                    int length = states.length;
                    int index = 0;
                    while (index < length) {
                        State state = states[index];
                        if (StringExtensions.containsText(state.getName(), binding.etSendRecipeUF.getText().toString())) {
                            stateAbbreviation = state.getAbbreviation();
                        }
                        index++;
                    }
                    String subscriptionNumber = binding.etSendRecipeSubscriptionNumber.getText().toString();
                    String medicalName = binding.etSendRecipeMedicalName.getText().toString();
                    String date = binding.etSendRecipeDate.getText().toString();
                    EditText quantityDrugsInput = binding.etSendRecipeQuantityDrugs;
                    String quantityDrugs = quantityDrugsInput.getText().toString();
                    String patientRg = binding.etSendRecipePatientRG.getText().toString();
                    String message = binding.etSendRecipeMessage.getText().toString();
                    String birthDate = binding.etSendRecipeBirthDate.getText().toString();
                    String patientName = binding.etSendRecipePatientName.getText().toString();
                    String patientGender = binding.etSendRecipePatientGender.getText().toString();
                    int boxes;
                    // The quantity must parse as an int. Text like "2 caixas" or a number above
                    // Integer.MAX_VALUE throws, while "0" or "-3" parse and pass.
                    try {
                        boxes = Integer.parseInt(quantityDrugs);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        TextView quantityError = binding.tvSendRecipeQuantityDrugsError;
                        // On a bad quantity the field is marked selected and its label shows the
                        // warning in colorRedDiscount. The same warning is shown as a message and
                        // nothing is sent, so loading is never switched on.
                        quantityDrugsInput.setSelected(true);
                        String warning = "Verifique a quantidade de caixas informada";
                        quantityError.setText(warning);
                        quantityError.setVisibility(androidx.navigation.w_2.F(true, true));
                        quantityError.setTextColor(ColorResolver.getColor(quantityDrugsInput.getContext(), R.color.colorRedDiscount));
                        activity.showErrorMessage(warning);
                        return;
                    }
                    // A null URL becomes "", so the blank check treats it as no attachment.
                    // RecipeStateLambda stores the URL after a successful upload and "" after a
                    // failed one.
                    String fileUrl = activity.getViewModel().fileUrl.getValue();
                    if (fileUrl == null) {
                        fileUrl = "";
                    }
                    if (StringExtensions.isBlankOrNull(fileUrl)) {
                        activity.showErrorMessage("É necessário anexar uma receita!");
                    } else {
                        // The fourth argument is true when the recipe is for another patient. The
                        // birth date is passed in both cases, even though it is only validated for
                        // another patient.
                        RecipeRequest recipeRequest = new RecipeRequest(birthDate, date, message, !isSelfRequest, medicalName, subscriptionNumber, productId, boxes, fileUrl, patientRg, organization, stateAbbreviation);
                        // Patient name and gender are set only for another patient.
                        if (!isSelfRequest) {
                            recipeRequest.setNomePaciente(patientName);
                            recipeRequest.setGeneroPaciente(patientGender);
                        }
                        // The full request body is serialized with Gson and logged before sending.
                        AppLogger.log("::Recipe REQUEST BODY ->" + new Gson().toJson(recipeRequest) + "<-");
                        UserRecipeViewModel viewModel = activity.getViewModel();
                        // Loading is switched on before the send starts, so the observers of
                        // loading can show the dialog while the request runs.
                        viewModel.loading.setValue(Boolean.TRUE);
                        SendMedicalRecipeCoroutineKt.sendMedicalRecipe(viewModel, recipeRequest);
                    }
                } else {
                    // Reached when any required field is empty. The per-field errors were already
                    // set above, and this adds one general message.
                    BaseActivity.showContextualMessage(activity, "Confira os campos obrigatórios", "Parece que existe algum erro com a informação que vocês inseriu.", false, false, null, null, 0, false, 188);
                }
                return;
            }
        }
    }
}
