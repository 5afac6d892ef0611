/*
 * Handles clicks for several screens through one listener: the type fixed at construction picks a
 * branch, and first and second carry the objects that branch needs. Some branches open a URL,
 * follow a product deep link, queue a recipe download or switch the send-recipe tabs. Four
 * branches validate a form, mark each failing field, then either start a view-model request or
 * show a warning dialog. The two register branches share the view model's registerRequest: the
 * profile branch stores it, and the login branch later requires it and completes it.
 */
package app.payment.form;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.base.ui.BaseActivity;
import app.base.ui.BaseFragment;
import app.bindings.ActionMessageDialogBinding;
import app.bindings.ContactBinding;
import databinding.PasswordLost2Binding;
import app.bindings.PersonalDataBinding;
import app.bindings.ProductWarnMeBinding;
import app.bindings.SendRecipeBinding;
import app.deeplink.UriParser;
import app.forms.FieldErrorHelper;
import app.helpers.ActivityNavigationUtils;
import app.helpers.NavigationHelper;
import app.logging.AppLogger;
import app.order.OrderDetailPaymentPixData;
import app.product.ui.RelatedProductAdapter;
import app.product2.ProductRelated;
import app.recipes.MedicalRecipesAdapter;
import app.register.fragments.RegisterLoginDataFragment;
import app.register.fragments.RegisterProfileDataFragment;
import app.request.UserRegisterRequest;
import app.request.WarnMeAboutProductRequest;
import app.util.DigitPatterns;
import app.validation.InputValidator;
import app.viewmodels.CreatePasswordContinuation;
import app.viewmodels.ProductsViewModel;
import app.viewmodels.TryRegisterAccountCoroutine;
import app.viewmodels.UserPasswordLostVm;
import app.viewmodels.UserRegisterVm;
import app.viewmodels.WarnMeUnavailableCoroutine;

import br.com.gallelix.data.models.lean.user.UserMedicalRecipe;
import br.com.syvavio.app.R;
import br.com.syvavio.ui.payment.PaymentConfirmationActivity;
import br.com.syvavio.ui.product.ProductWarnMeActivity;
import br.com.syvavio.ui.user.password2.UserPasswordLostActivity2;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;
import br.com.syvavio.ui.user.register.UserRegisterActivity;
import br.com.syvavio.ui.widgets.SwipeLockableViewPager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

// Shared click listener; type selects which screen's handler runs on the two captured objects.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 7 pick a named case, and any other value runs the registration login-data
     * branch.
     */
    public final int type;
    /**
     * Which of the two objects is the screen and which is a binding, item or value depends on
     * type, as each case's casts show; a mismatch throws ClassCastException on click.
     */
    public final Object first;
    public final Object second;

    public ClickDispatcher(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                PaymentConfirmationActivity paymentActivity = (PaymentConfirmationActivity) first;
                OrderDetailPaymentPixData pixData = (OrderDetailPaymentPixData) second;
                int paymentCode = PaymentConfirmationActivity.defaultCode;
                // checkNotNullParameter throws NullPointerException when a captured object is
                // null, so a dispatcher built with a missing argument fails on click instead of
                // acting.
                Intrinsics.checkNotNullParameter(paymentActivity, "this$0");
                Intrinsics.checkNotNullParameter(pixData, "$pixData");
                // The PIX payment data's QR code link is opened with the payment screen as
                // context.
                ActivityNavigationUtils.openUrl(paymentActivity, pixData.getLinkQrCode());
                return;
            case 1:
                final ProductRelated productRelated = (ProductRelated) first;
                View itemView = (View) second;
                Intrinsics.checkNotNullParameter(productRelated, "$data");
                Intrinsics.checkNotNullParameter(itemView, "$this_with");
                String deepLink = productRelated.getDeepLink();
                // A product without a deep link ignores the click; otherwise the parsed link is
                // handed to NavigationHelper together with the item view.
                if (deepLink == null) {
                    return;
                }
                NavigationHelper.navigate(itemView, UriParser.parse(deepLink));
                return;
            case 2:
                ProductWarnMeActivity warnMeActivity = (ProductWarnMeActivity) first;
                ProductWarnMeBinding warnMeBinding = (ProductWarnMeBinding) second;
                int warnMeCode = ProductWarnMeActivity.NO_REQUEST;
                Intrinsics.checkNotNullParameter(warnMeActivity, "this$0");
                Intrinsics.checkNotNullParameter(warnMeBinding, "$this_apply");
                // Validation reads the fields through the activity's own binding, which must
                // already be set; an unset binding throws before any field is checked.
                ProductWarnMeBinding productWarnMeBinding = warnMeActivity.binding;
                if (productWarnMeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText etWarneMeInputUsername = (EditText) productWarnMeBinding.usernameInput;
                Editable username = etWarneMeInputUsername.getText();
                // A null Editable counts as empty, the same as a zero-length one.
                boolean usernameEmpty = username == null || username.length() == 0;
                EditText etWarneMeInputEmail = (EditText) productWarnMeBinding.emailInput;
                Editable email = etWarneMeInputEmail.getText();
                boolean emailEmpty = email == null || email.length() == 0;
                TextView tvWarneMeInputUsernameError = productWarnMeBinding.usernameErrorView;
                Intrinsics.checkNotNullExpressionValue(tvWarneMeInputUsernameError, "tvWarneMeInputUsernameError");
                // Both required-field errors are shown or cleared before any other check, so every
                // empty field is marked on the same click.
                FieldErrorHelper.showRequiredError(etWarneMeInputUsername, tvWarneMeInputUsernameError, usernameEmpty);
                TextView tvWarneMeInputEmailError = productWarnMeBinding.emailErrorView;
                Intrinsics.checkNotNullExpressionValue(tvWarneMeInputEmailError, "tvWarneMeInputEmailError");
                FieldErrorHelper.showRequiredError(etWarneMeInputEmail, tvWarneMeInputEmailError, emailEmpty);
                boolean userValid = (usernameEmpty || emailEmpty) ? false : true;
                if (userValid) {
                    // Reached only when both texts are non-empty, so neither is null here. Only
                    // one length error appears per click: a username over 100 characters is
                    // reported and the email is not checked.
                    if (username.length() > 100) {
                        FieldErrorHelper.showFieldError(etWarneMeInputUsername, tvWarneMeInputUsernameError, true, "Máximo de 100 caracteres.");
                        userValid = false;
                    } else if (email.length() > 100) {
                        FieldErrorHelper.showFieldError(etWarneMeInputEmail, tvWarneMeInputEmailError, true, "Máximo de 100 caracteres.");
                        userValid = false;
                    }
                }
                if (userValid) {
                    // The submitted values are read through the binding captured as second, not
                    // the activity binding used for validation.
                    String userName = ((EditText) warnMeBinding.usernameInput).getText().toString();
                    String userEmail = ((EditText) warnMeBinding.emailInput).getText().toString();
                    ProductsViewModel viewModel = warnMeActivity.getViewModel();
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(userName, "userName");
                    Intrinsics.checkNotNullParameter(userEmail, "userEmail");
                    // The US locale keeps the digits ASCII, and the pattern carries no zone, so a
                    // local time of 14:05:09 is sent as ...T14:05:09 in the device's zone.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    // The product id comes from the view model's errorMessage live data;
                    // checkNotNull throws if it holds null, so it must be set before this button
                    // is used.
                    Object productIdValue = viewModel.errorMessage.getValue();
                    Intrinsics.checkNotNull(productIdValue);
                    String productId = (String) productIdValue;
                    String timestamp = format.format(new Date());
                    Intrinsics.checkNotNullExpressionValue(timestamp, "format(Date())");
                    WarnMeAboutProductRequest requestBody = new WarnMeAboutProductRequest(timestamp, userEmail, userName, productId);
                    // postValue flags loading before the coroutine is built with the view model
                    // and the request body.
                    viewModel.isLoading.postValue(Boolean.TRUE);
                    androidx.navigation.w_2.W(da.a_2.N(viewModel), null, new WarnMeUnavailableCoroutine(viewModel, requestBody, null), 3);
                    return;
                }
                // Any failed check ends here; the per-field errors set above stay visible behind
                // the dialog.
                BaseActivity.showMessageDialog(warnMeActivity, "Confira os campos obrigatórios", "Parece que existe algum erro com a informação que vocês inseriu.", false, false, null, null, 0, false, 188);
                return;
            case 3:
                UserPasswordLostActivity2 lostActivity = (UserPasswordLostActivity2) first;
                PasswordLost2Binding lostBinding = (PasswordLost2Binding) second;
                int lostCode = UserPasswordLostActivity2.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(lostActivity, "this$0");
                Intrinsics.checkNotNullParameter(lostBinding, "$this_apply");
                // As in the warn-me branch, the fields are checked through the activity's binding,
                // which must already be set.
                PasswordLost2Binding passwordLostBinding = lostActivity.binding;
                if (passwordLostBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText etLostPass2InputValidationCode = passwordLostBinding.validationCodeInput;
                // Each of the three fields passes through q2 before its length is measured, and
                // submission repeats the same call, so the checked text and the sent text match.
                String validationCode = di.q_2.q2(etLostPass2InputValidationCode.getText().toString()).toString();
                EditText etLostPass2InputNewPassword = passwordLostBinding.newPasswordInput;
                String newPassword = di.q_2.q2(etLostPass2InputNewPassword.getText().toString()).toString();
                EditText etLostPass2InputNewPasswordMatch = passwordLostBinding.newPasswordMatchInput;
                String newPasswordMatch = di.q_2.q2(etLostPass2InputNewPasswordMatch.getText().toString()).toString();
                boolean codeEmpty = validationCode.length() == 0;
                boolean newPasswordEmpty = newPassword.length() == 0;
                boolean newPasswordMatchEmpty = newPasswordMatch.length() == 0;
                TextView tvLostPass2InputValidationCodeError = passwordLostBinding.validationCodeError;
                Intrinsics.checkNotNullExpressionValue(tvLostPass2InputValidationCodeError, "tvLostPass2InputValidationCodeError");
                FieldErrorHelper.showRequiredError(etLostPass2InputValidationCode, tvLostPass2InputValidationCodeError, codeEmpty);
                TextView tvLostPass2InputNewPasswordError = passwordLostBinding.newPasswordError;
                Intrinsics.checkNotNullExpressionValue(tvLostPass2InputNewPasswordError, "tvLostPass2InputNewPasswordError");
                FieldErrorHelper.showRequiredError(etLostPass2InputNewPassword, tvLostPass2InputNewPasswordError, newPasswordEmpty);
                TextView tvLostPass2InputNewPasswordMatchError = passwordLostBinding.newPasswordMatchError;
                Intrinsics.checkNotNullExpressionValue(tvLostPass2InputNewPasswordMatchError, "tvLostPass2InputNewPasswordMatchError");
                FieldErrorHelper.showRequiredError(etLostPass2InputNewPasswordMatch, tvLostPass2InputNewPasswordMatchError, newPasswordMatchEmpty);
                // Only non-empty input reaches the chain below, which stops at the first failure:
                // new password under 6, confirmation under 6, new password over 30, confirmation
                // over 30, then equality. For example, "abc12" (5 characters) marks only the
                // new-password field, while "abcdef" against "abcdeg" passes every length check
                // and marks both fields as not matching.
                boolean passValid = (codeEmpty || newPasswordEmpty || newPasswordMatchEmpty) ? false : true;
                if (passValid) {
                    if (newPassword.length() < 6) {
                        FieldErrorHelper.showFieldError(etLostPass2InputNewPassword, tvLostPass2InputNewPasswordError, true, "Mínimo de 6 caracteres!");
                        passValid = false;
                    } else if (newPasswordMatch.length() < 6) {
                        FieldErrorHelper.showFieldError(etLostPass2InputNewPasswordMatch, tvLostPass2InputNewPasswordMatchError, true, "Mínimo de 6 caracteres!");
                        passValid = false;
                    } else if (newPassword.length() > 30) {
                        FieldErrorHelper.showFieldError(etLostPass2InputNewPassword, tvLostPass2InputNewPasswordError, true, "Máximo de 30 caracteres!");
                        passValid = false;
                    } else if (newPasswordMatch.length() > 30) {
                        FieldErrorHelper.showFieldError(etLostPass2InputNewPasswordMatch, tvLostPass2InputNewPasswordMatchError, true, "Máximo de 30 caracteres!");
                        passValid = false;
                    } else if (!Intrinsics.areEqual(newPassword, newPasswordMatch)) {
                        FieldErrorHelper.showFieldError(etLostPass2InputNewPassword, tvLostPass2InputNewPasswordError, true, "Senhas não conferem!");
                        FieldErrorHelper.showFieldError(etLostPass2InputNewPasswordMatch, tvLostPass2InputNewPasswordMatchError, true, "Senhas não conferem!");
                        passValid = false;
                    }
                }
                if (passValid) {
                    String validateCode = di.q_2.q2(lostBinding.validationCodeInput.getText().toString()).toString();
                    String newPasswordTxt = di.q_2.q2(lostBinding.newPasswordInput.getText().toString()).toString();
                    String newPasswordMatchTxt = di.q_2.q2(lostBinding.newPasswordMatchInput.getText().toString()).toString();
                    // The email-or-document field is neither validated here nor passed through q2;
                    // it is sent as typed.
                    String emailOrDocument = lostBinding.emailDocumentInput.getText().toString();
                    UserPasswordLostVm viewModel2 = lostActivity.getViewModel();
                    viewModel2.getClass();
                    Intrinsics.checkNotNullParameter(emailOrDocument, "userEmailDocument");
                    Intrinsics.checkNotNullParameter(validateCode, "validationCode");
                    Intrinsics.checkNotNullParameter(newPasswordTxt, "newPassword");
                    Intrinsics.checkNotNullParameter(newPasswordMatchTxt, "newPasswordMatch");
                    // Loading is flagged before the request starts, so the screen can react while
                    // the coroutine runs.
                    viewModel2.mutableLoading.postValue(Boolean.TRUE);
                    // CreatePasswordContinuation receives the code, then the confirmation, then
                    // the new password, then the email or document; keep this order if either side
                    // changes.
                    androidx.navigation.w_2.W(da.a_2.N(viewModel2), null, new CreatePasswordContinuation(viewModel2, validateCode, newPasswordMatchTxt, newPasswordTxt, emailOrDocument, null), 3);
                    return;
                }
                BaseActivity.showMessageDialog(lostActivity, "Confira os campos obrigatórios", "Parece que existe algum erro com a informação que vocês inseriu.", false, false, null, null, 0, false, 188);
                return;
            case 4:
                final View recipeItemView = (View) first;
                final UserMedicalRecipe data = (UserMedicalRecipe) second;
                int recipeViewType = MedicalRecipesAdapter.RecipeViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(recipeItemView, "$this_with");
                Intrinsics.checkNotNullParameter(data, "$data");
                // The item view's context is the one used below to reach the download service.
                Context context = recipeItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                String recipeUrl = data.getReceitaUrl();
                // A null URL becomes empty, so N1 always gets a non-null string; the download only
                // goes ahead when N1 returns false.
                if (recipeUrl == null) {
                    recipeUrl = "";
                }
                if (!di.n_2.N1(recipeUrl)) {
                    int lastDotIndex = di.q_2.c2(recipeUrl, ".", 6);
                    long timeStamp = System.currentTimeMillis();
                    // Everything after the index returned by c2 becomes the file extension.
                    String extension = recipeUrl.substring(lastDotIndex + 1);
                    Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
                    // Prefixing the current time in milliseconds gives repeated downloads
                    // different names: a time of 12345 with extension "pdf" gives
                    // "12345_receita.pdf".
                    final String fileName = timeStamp + "_receita." + extension;
                    AppLogger.log("Filename recipe -> " + fileName);
                    Uri uri = Uri.parse(recipeUrl);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                    DownloadManager.Request recipeDownloadRequest = new DownloadManager.Request(uri);
                    recipeDownloadRequest.setTitle(fileName);
                    recipeDownloadRequest.setDescription("Download de receita.");
                    // The value 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the system
                    // notification shows during the download and stays after it finishes.
                    recipeDownloadRequest.setNotificationVisibility(1);
                    // The same generated name serves as the notification title and as the file
                    // name in the public Downloads directory.
                    recipeDownloadRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                    // "download" is the DOWNLOAD_SERVICE name. With no manager the click does
                    // nothing. Otherwise enqueue hands the transfer to the system, so it is not
                    // tied to this screen.
                    DownloadManager downloadManager = (DownloadManager) context.getSystemService("download");
                    if (downloadManager == null) {
                        return;
                    }
                    downloadManager.enqueue(recipeDownloadRequest);
                    return;
                }
                return;
            case 5:
                SendRecipeBinding sendRecipeBinding = (SendRecipeBinding) first;
                UserSendRecipeActivity recipeActivity = (UserSendRecipeActivity) second;
                int sendRecipeCode = UserSendRecipeActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(sendRecipeBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(recipeActivity, "this$0");
                // Tab state is kept through setSelected: the PDF tab is cleared, the image tab is
                // marked, and the activity then gets setRecipeForSelf(false).
                sendRecipeBinding.pdfTab.setSelected(false);
                sendRecipeBinding.imageTab.setSelected(true);
                recipeActivity.setRecipeForSelf(false);
                return;
            case 6:
                UserSendRecipeActivity imageActivity = (UserSendRecipeActivity) first;
                String image = (String) second;
                int imageCode = UserSendRecipeActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(imageActivity, "this$0");
                Intrinsics.checkNotNullParameter(image, "$image");
                // The captured image string is opened as a URL, with the send-recipe activity as
                // context.
                ActivityNavigationUtils.openUrl(imageActivity, image);
                return;
            case 7:
                RegisterProfileDataFragment profileFragment = (RegisterProfileDataFragment) first;
                PersonalDataBinding profileBinding = (PersonalDataBinding) second;
                int profileState = RegisterProfileDataFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(profileBinding, "$this_apply");
                // The fields are checked through the fragment's binding, which must already be
                // set, or the call throws before any check.
                PersonalDataBinding personalDataBinding = profileFragment.binding;
                if (personalDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText etRegisterInputPhone = personalDataBinding.phoneInput;
                String phone = etRegisterInputPhone.getText().toString();
                EditText etRegisterInputBirthDate = personalDataBinding.birthDateInput;
                String birthText = etRegisterInputBirthDate.getText().toString();
                EditText etRegisterInputFullName = personalDataBinding.fullNameInput;
                Editable fullname = etRegisterInputFullName.getText();
                boolean fullNameEmpty = fullname == null || fullname.length() == 0;
                EditText etRegisterInputDocument = personalDataBinding.documentInput;
                Editable documentText = etRegisterInputDocument.getText();
                boolean documentEmpty = documentText == null || documentText.length() == 0;
                EditText etRegisterInputRG = personalDataBinding.rgInput;
                Editable rg = etRegisterInputRG.getText();
                boolean rgEmpty = rg == null || rg.length() == 0;
                // Phone and birth date are tested as plain strings, while the other fields use the
                // null-or-zero-length Editable test.
                boolean phoneEmpty = phone.length() == 0;
                boolean birthDateEmpty = birthText.length() == 0;
                EditText etRegisterInputGender = personalDataBinding.genderInput;
                Editable gender = etRegisterInputGender.getText();
                boolean genderEmpty = gender == null || gender.length() == 0;
                TextView tvRegisterInputFullNameError = personalDataBinding.fullNameError;
                Intrinsics.checkNotNullExpressionValue(tvRegisterInputFullNameError, "tvRegisterInputFullNameError");
                FieldErrorHelper.showRequiredError(etRegisterInputFullName, tvRegisterInputFullNameError, fullNameEmpty);
                TextView tvRegisterInputDocumentError = personalDataBinding.documentError;
                Intrinsics.checkNotNullExpressionValue(tvRegisterInputDocumentError, "tvRegisterInputDocumentError");
                FieldErrorHelper.showRequiredError(etRegisterInputDocument, tvRegisterInputDocumentError, documentEmpty);
                // The RG error is only updated when isRgRequired is true, and the combined result
                // below counts an empty RG only in that case.
                if (profileFragment.isRgRequired()) {
                    TextView tvRegisterInputRGError = personalDataBinding.rgError;
                    Intrinsics.checkNotNullExpressionValue(tvRegisterInputRGError, "tvRegisterInputRGPartnerError");
                    FieldErrorHelper.showRequiredError(etRegisterInputRG, tvRegisterInputRGError, rgEmpty);
                }
                TextView tvRegisterInputPhoneError = personalDataBinding.phoneError;
                Intrinsics.checkNotNullExpressionValue(tvRegisterInputPhoneError, "tvRegisterInputPhoneError");
                FieldErrorHelper.showRequiredError(etRegisterInputPhone, tvRegisterInputPhoneError, phoneEmpty);
                TextView tvRegisterInputBirthDateError = personalDataBinding.birthDateError;
                Intrinsics.checkNotNullExpressionValue(tvRegisterInputBirthDateError, "tvRegisterInputBirthDateError");
                FieldErrorHelper.showRequiredError(etRegisterInputBirthDate, tvRegisterInputBirthDateError, birthDateEmpty);
                TextView tvRegisterInputGenderError = personalDataBinding.genderError;
                Intrinsics.checkNotNullExpressionValue(tvRegisterInputGenderError, "tvRegisterInputGenderError");
                FieldErrorHelper.showRequiredError(etRegisterInputGender, tvRegisterInputGenderError, genderEmpty);
                // genderValid holds the whole form's result: it is false if any required field,
                // including a required RG, is empty.
                boolean genderValid = (fullNameEmpty || documentEmpty || phoneEmpty || birthDateEmpty || genderEmpty || (profileFragment.isRgRequired() && rgEmpty)) ? false : true;
                if (genderValid) {
                    // After the required checks, the first failing rule wins: full name over 100,
                    // then isSubmitEnabled (null taken as false) reported through
                    // showDocumentError, then the phone check, then the birth date.
                    if (fullname.length() > 100) {
                        FieldErrorHelper.showFieldError(etRegisterInputFullName, tvRegisterInputFullNameError, true, "Máximo de 100 caracteres.");
                        genderValid = false;
                    } else {
                        Boolean bool = profileFragment.getViewModel().isSubmitEnabled.getValue();
                        if (bool == null) {
                            bool = Boolean.FALSE;
                        }
                        if (!bool.booleanValue()) {
                            profileFragment.showDocumentError();
                            genderValid = false;
                        } else if (!InputValidator.PHONE.isValid(profileFragment.getDocumentDigits())) {
                            FieldErrorHelper.showFieldError(etRegisterInputPhone, tvRegisterInputPhoneError, true, "Telefone inválido.");
                            genderValid = false;
                        } else {
                            // Leniency is turned off, so a day or month out of range fails to
                            // parse and ends as a birth-date error, as text that cannot be parsed.
                            DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));
                            sdf.setLenient(false);
                            Calendar today = Calendar.getInstance();
                            Date date = null;
                            try {
                                date = sdf.parse(birthText);
                            } catch (Exception ignored) {
                            }
                            // A parse exception is swallowed and leaves date null, which gets the
                            // same birth-date error as an out-of-range year.
                            if (date == null) {
                                profileFragment.showBirthDateError();
                                genderValid = false;
                            } else {
                                today.setTime(date);
                                Calendar current = Calendar.getInstance();
                                // get(1) reads Calendar.YEAR. Years from 1900 up to the current
                                // year pass, and anything else, such as 1899 or next year, shows
                                // the birth-date error.
                                int currentYear = current.get(1);
                                int birthDateYear = today.get(1);
                                if (1900 <= birthDateYear && birthDateYear <= currentYear) {
                                    // Age counts whole years: the 18th birthday must have come.
                                    today.add(Calendar.YEAR, 18);
                                    // The parsed date falls at midnight, so on the 18th birthday
                                    // itself the shifted date is not after now and the check
                                    // passes; one day earlier it fails.
                                    boolean is18plus = !today.after(current);
                                    genderValid = true;
                                    if (!is18plus) {
                                        // The under-18 case writes its own message and styling on
                                        // the birth-date field instead of calling
                                        // showBirthDateError.
                                        etRegisterInputBirthDate.setSelected(true);
                                        tvRegisterInputBirthDateError.setText("É necessário ter mais de 18 anos.");
                                        tvRegisterInputBirthDateError.setVisibility(androidx.navigation.w_2.F(true, true));
                                        tvRegisterInputBirthDateError.setTextColor(z0.a_2.b(etRegisterInputBirthDate.getContext(), R.color.colorRedDiscount));
                                        genderValid = false;
                                    }
                                } else {
                                    profileFragment.showBirthDateError();
                                    genderValid = false;
                                }
                            }
                        }
                    }
                }
                if (genderValid) {
                    String userFullName = profileBinding.fullNameInput.getText().toString();
                    // The document is sent with its mask removed by DOCUMENT_MASK.unmask, while
                    // the name, RG, birth date and gender are sent as typed.
                    String userDocument = DigitPatterns.DOCUMENT_MASK.unmask(profileBinding.documentInput.getText().toString());
                    String userDocumentRG = profileBinding.rgInput.getText().toString();
                    String userPhone = profileFragment.getDocumentDigits();
                    String userBirthDate = profileBinding.birthDateInput.getText().toString();
                    String userGender = profileBinding.genderInput.getText().toString();
                    UserRegisterVm viewModel3 = profileFragment.getViewModel();
                    boolean rgRequired = profileFragment.isRgRequired();
                    viewModel3.getClass();
                    Intrinsics.checkNotNullParameter(userFullName, "userFullName");
                    Intrinsics.checkNotNullParameter(userDocumentRG, "userDocumentRG");
                    Intrinsics.checkNotNullParameter(userBirthDate, "userBirthDate");
                    Intrinsics.checkNotNullParameter(userGender, "userGender");
                    UserRegisterRequest body = new UserRegisterRequest(userBirthDate, userDocument, userGender, userFullName, userPhone);
                    // RG and telefone2 are filled only when RG is required, and telefone2 gets the
                    // same phone as the main phone field.
                    if (rgRequired) {
                        body.setRg(userDocumentRG);
                        body.setTelefone2(userPhone);
                    }
                    // setValue stores the request at once. The login-data branch later reads this
                    // value and throws if it is absent, so this step must run first.
                    viewModel3.registerRequest.setValue(body);
                    // The host must be a UserRegisterActivity with its binding set; that binding,
                    // typed ActionMessageDialogBinding, holds the register pager.
                    ActionMessageDialogBinding actionMessageDialogBinding = ((UserRegisterActivity) profileFragment.requireActivity()).binding;
                    if (actionMessageDialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Move the register pager to its second page without animation.
                    ViewPager pager = (SwipeLockableViewPager) actionMessageDialogBinding.pager;
                    pager.setCurrentItem(1, false);
                    return;
                }
                // Any failed profile check shows this fragment dialog; the field errors set above
                // stay visible.
                BaseFragment.showMessageWithDefaults(profileFragment, "Confira os campos obrigatórios", "Parece que existe algum erro com a informação que vocês inseriu.", false, false, null, null, 0, false, 188);
                return;
            default:
                RegisterLoginDataFragment loginFragment = (RegisterLoginDataFragment) first;
                ContactBinding loginBinding = (ContactBinding) second;
                int loginFlags = RegisterLoginDataFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(loginBinding, "$this_apply");
                // The fields are checked through the fragment's own binding, which must already be
                // set, or the call throws before any check.
                ContactBinding contactBinding = loginFragment.binding;
                if (contactBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText etRegisterInputEmail = contactBinding.emailInput;
                String registerEmail = etRegisterInputEmail.getText().toString();
                EditText etRegisterInputPass = contactBinding.passwordInput;
                String password = etRegisterInputPass.getText().toString();
                EditText etRegisterInputPassMatch = contactBinding.passwordMatchInput;
                String passwordMatch = etRegisterInputPassMatch.getText().toString();
                boolean registerEmailEmpty = registerEmail.length() == 0;
                boolean passwordEmpty = password.length() == 0;
                boolean passwordMatchEmpty = passwordMatch.length() == 0;
                TextView tvRegisterInputEmailError = contactBinding.emailError;
                Intrinsics.checkNotNullExpressionValue(tvRegisterInputEmailError, "tvRegisterInputEmailError");
                FieldErrorHelper.showRequiredError(etRegisterInputEmail, tvRegisterInputEmailError, registerEmailEmpty);
                TextView tvRegisterInputPassError = contactBinding.passwordError;
                Intrinsics.checkNotNullExpressionValue(tvRegisterInputPassError, "tvRegisterInputPassError");
                FieldErrorHelper.showRequiredError(etRegisterInputPass, tvRegisterInputPassError, passwordEmpty);
                TextView tvRegisterInputPassMatchError = contactBinding.passwordMatchError;
                Intrinsics.checkNotNullExpressionValue(tvRegisterInputPassMatchError, "tvRegisterInputPassMatchError");
                FieldErrorHelper.showRequiredError(etRegisterInputPassMatch, tvRegisterInputPassMatchError, passwordMatchEmpty);
                // Only non-empty input reaches the chain below, which reports one rule: email over
                // 100, password under 6, confirmation under 6, password over 30, confirmation over
                // 30, then mismatch. For example, "secret1" against "secret2" passes every length
                // rule, and both fields are marked as not matching.
                boolean contentValid = (registerEmailEmpty || passwordEmpty || passwordMatchEmpty) ? false : true;
                if (contentValid) {
                    if (registerEmail.length() > 100) {
                        FieldErrorHelper.showFieldError(etRegisterInputEmail, tvRegisterInputEmailError, true, "Máximo de 100 caracteres.");
                        contentValid = false;
                    } else if (password.length() < 6) {
                        FieldErrorHelper.showFieldError(etRegisterInputPass, tvRegisterInputPassError, true, "Mínimo de 6 caracteres!");
                        contentValid = false;
                    } else if (passwordMatch.length() < 6) {
                        FieldErrorHelper.showFieldError(etRegisterInputPassMatch, tvRegisterInputPassMatchError, true, "Mínimo de 6 caracteres!");
                        contentValid = false;
                    } else if (password.length() > 30) {
                        FieldErrorHelper.showFieldError(etRegisterInputPass, tvRegisterInputPassError, true, "Máximo de 30 caracteres!");
                        contentValid = false;
                    } else if (passwordMatch.length() > 30) {
                        FieldErrorHelper.showFieldError(etRegisterInputPassMatch, tvRegisterInputPassMatchError, true, "Máximo de 30 caracteres!");
                        contentValid = false;
                    } else if (!Intrinsics.areEqual(password, passwordMatch)) {
                        FieldErrorHelper.showFieldError(etRegisterInputPass, tvRegisterInputPassError, true, "Senhas não conferem!");
                        FieldErrorHelper.showFieldError(etRegisterInputPassMatch, tvRegisterInputPassMatchError, true, "Senhas não conferem!");
                        contentValid = false;
                    }
                }
                if (contentValid) {
                    // The checkboxes are read with isSelected. The terms and age declarations must
                    // both be selected, while the newsletter choice is optional and only copied
                    // into the request.
                    boolean termsAccepted = loginBinding.termsCheckbox.isSelected();
                    boolean maioridadeAccepted = loginBinding.ageCheckbox.isSelected();
                    if (termsAccepted && maioridadeAccepted) {
                        String userEmail = loginBinding.emailInput.getText().toString();
                        String userPassword = loginBinding.passwordInput.getText().toString();
                        String userPasswordMatch = loginBinding.passwordMatchInput.getText().toString();
                        boolean userNewsletterOk = loginBinding.newsletterCheckbox.isSelected();
                        UserRegisterVm viewModel4 = loginFragment.getViewModel();
                        viewModel4.getClass();
                        Intrinsics.checkNotNullParameter(userEmail, "userEmail");
                        Intrinsics.checkNotNullParameter(userPassword, "userPassword");
                        Intrinsics.checkNotNullParameter(userPasswordMatch, "userPasswordMatch");
                        // Completes the request stored by the profile branch; checkNotNull throws
                        // if that step has not run on this view model. The same object is updated,
                        // set back, then passed to TryRegisterAccountCoroutine.
                        androidx.lifecycle.MutableLiveData<UserRegisterRequest> registerRequest = viewModel4.registerRequest;
                        Object currentRequest = registerRequest.getValue();
                        Intrinsics.checkNotNull(currentRequest);
                        UserRegisterRequest body2 = (UserRegisterRequest) currentRequest;
                        body2.setEmail(userEmail);
                        body2.setSenha(userPassword);
                        body2.setConfirmarSenha(userPasswordMatch);
                        body2.setNewsletter(userNewsletterOk);
                        registerRequest.setValue(body2);
                        androidx.navigation.w_2.W(da.a_2.N(viewModel4), ei.g0_2.b, new TryRegisterAccountCoroutine(viewModel4, body2, null), 2);
                        return;
                    }
                    // Shown when either declaration is unselected; the message lists both required
                    // options whichever one is missing.
                    BaseFragment.showMessageWithDefaults(loginFragment, "Obrigatório", "Para concluir o cadastro é necessário selecionar as opções:\n\n- Termos de uso e políticas de privacidade.\n- Declaração de maioridade.", false, false, null, null, -1, false, 188);
                    return;
                }
                // Any failed field rule leaves its errors marked and shows this general warning
                // instead.
                BaseFragment.showMessageWithDefaults(loginFragment, "Confira os campos obrigatórios", "Parece que existe algum erro com a informação que vocês inseriu.", false, false, null, null, 0, false, 188);
                return;
        }
    }
}
