/*
 * Formats and classifies the card number as it is typed. Each user edit resets the error label,
 * picks a card brand by regex, and publishes it to the view model. It also sets a per-brand icon
 * and length limit, and inserts spaces once the number is complete. Rewriting the field fires this
 * watcher again, so a shared flag marks that next call as self-caused; the call then only moves
 * the cursor and clears the flag.
 */
package app.payment.form;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Ref;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.payment.PaymentActivity;

import app.bindings.PaymentBinding;

import app.enums.CardBrand;

import logging.AppLogger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class CardNumberWatcher implements TextWatcher {
    public final PaymentActivity activity;
    public final PaymentBinding binding;
    /**
     * Mutable boolean box supplied by the creator, so the self-update mark survives between calls;
     * true means the pending change was made by this watcher.
     */
    public final Ref.BooleanRef state;

    public CardNumberWatcher(Ref.BooleanRef selfUpdateFlag, PaymentBinding paymentBinding, PaymentActivity paymentActivity) {
        this.state = selfUpdateFlag;
        this.binding = paymentBinding;
        this.activity = paymentActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String brandName;
        String formatted;
        Ref.BooleanRef selfUpdate = this.state;
        boolean isSelfUpdate = selfUpdate.element;
        PaymentBinding paymentBinding = this.binding;
        // Calling setText inside afterTextChanged makes Android call this method again; this
        // branch absorbs that nested call so the text is not reclassified or reformatted in a
        // loop.
        if (isSelfUpdate) {
            AppLogger.log("CardPattern -> Updated Number");
            EditText editText = paymentBinding.etPaymentCardNumber;
            Intrinsics.checkNotNull(editable);
            // Places the cursor after the last character of the rewritten text, then clears the
            // flag so the next user edit is handled normally.
            editText.setSelection(editable.length());
            selfUpdate.element = false;
            return;
        }
        EditText numberField = paymentBinding.etPaymentCardNumber;
        Intrinsics.checkNotNullExpressionValue(numberField, "etPaymentCardNumber");
        TextView textView = paymentBinding.tvPaymentCardNumberError;
        Intrinsics.checkNotNullExpressionValue(textView, "tvPaymentCardNumberError");
        // Each user edit clears the field's selected state and restores the error label's default
        // text, visibility and color before the brand is checked again.
        numberField.setSelected(false);
        textView.setText("Campo obrigat\u00f3rio.");
        textView.setVisibility(androidx.navigation.w_2.F(false, true));
        textView.setTextColor(z0.a_2.b(numberField.getContext(), R.color.colorTextDefault));
        String text = String.valueOf(editable);
        // digits is the text after n_2.R1 with a space and an empty string; its length is what the
        // completeness test below compares against.
        String digits = di.n_2.R1(text, " ", "");
        int length = digits.length();
        CardBrand cardBrand = null;
        AppLogger.log("CardPattern -> Checking Number");
        // Every brand is tried without a break, so when several patterns match, the last one in
        // values() order wins; a candidate counts if any of the three matcher checks succeeds, and
        // no match leaves cardBrand null.
        for (CardBrand candidate : CardBrand.values()) {
            Matcher matcher = Pattern.compile(candidate.getPattern()).matcher(digits);
            AppLogger.log("CardPattern -> ----------------------------------------------");
            AppLogger.log("CardPattern -> Card ->->->-> " + candidate.getBrandName());
            if (matcher.lookingAt() || matcher.find() || matcher.matches()) {
                cardBrand = candidate;
            }
        }
        EditText numberInput = paymentBinding.etPaymentCardNumber;
        PaymentActivity paymentActivity = this.activity;
        if (cardBrand != null) {
            int iconRes = PaymentActivity.DEFAULT_STATE;
            paymentActivity.getViewModel().selectedCardBrand.setValue(cardBrand);
            // Ordinals 0 to 6 map to cases 1 to 7, each giving its own end-side drawable; a brand
            // with ordinal 7 or more reaches default and throws NoWhenBranchMatchedException.
            switch (cardBrand.ordinal() + 1) {
                case -1:
                    iconRes = -1;
                    break;
                case 1:
                    iconRes = 2131230983;
                    break;
                case 2:
                    iconRes = 2131230984;
                    break;
                case 3:
                    iconRes = 2131230985;
                    break;
                case 4:
                    iconRes = 2131230986;
                    break;
                case 5:
                    iconRes = 2131230989;
                    break;
                case 6:
                    iconRes = 2131230987;
                    break;
                case 7:
                    iconRes = 2131230988;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The brand's maximum length becomes the field's only input filter, replacing the
            // limit of 19 set when no brand matches.
            int maxLength = cardBrand.getMaxLength();
            numberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            numberInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
            // Formatting starts when the digit count equals the length limit minus the brand's
            // spaces, e.g. a limit of 19 with 3 spaces fires at 16 digits; HIPERCARD also fires at
            // any count of 16 or more.
            if (maxLength - cardBrand.getSpaceCount() == length || (cardBrand == CardBrand.HIPERCARD && length >= 16)) {
                // The flag is set before setText below so the nested afterTextChanged call takes
                // the self-update branch instead of formatting again.
                selfUpdate.element = true;
                switch (cardBrand.ordinal() + 1) {
                    case -1:
                        formatted = digits;
                        break;
                    // Ordinals 0 and 1 group as 4, 6, then the rest, e.g. 15 digits
                    // 123456789012345 become "1234 567890 12345"; fewer than 10 digits would throw
                    // in substring.
                    case 1:
                    case 2:
                        String head = digits.substring(0, 4);
                        Intrinsics.checkNotNullExpressionValue(head, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        String middle = digits.substring(4, 10);
                        Intrinsics.checkNotNullExpressionValue(middle, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        String tail = digits.substring(10);
                        Intrinsics.checkNotNullExpressionValue(tail, "this as java.lang.String).substring(startIndex)");
                        formatted = head + " " + middle + " " + tail;
                        break;
                    // Ordinals 2, 4, 5 and 6 group as three blocks of four then the rest, e.g.
                    // 1234567890123456 becomes "1234 5678 9012 3456"; at least 12 digits are
                    // needed.
                    case 3:
                    case 5:
                    case 6:
                    case 7:
                        String block1 = digits.substring(0, 4);
                        Intrinsics.checkNotNullExpressionValue(block1, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        String block2 = digits.substring(4, 8);
                        Intrinsics.checkNotNullExpressionValue(block2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        String block3 = digits.substring(8, 12);
                        Intrinsics.checkNotNullExpressionValue(block3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        String block4 = digits.substring(12);
                        Intrinsics.checkNotNullExpressionValue(block4, "this as java.lang.String).substring(startIndex)");
                        formatted = block1 + " " + block2 + " " + block3 + " " + block4;
                        break;
                    // Ordinal 3 cuts four groups of four first, so at least 16 digits are needed.
                    // Exactly 16 digits are joined as four groups, 19 digits add a fifth group of
                    // three, and any other count is left unspaced.
                    case 4:
                        String part1 = digits.substring(0, 4);
                        Intrinsics.checkNotNullExpressionValue(part1, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        String part2 = digits.substring(4, 8);
                        Intrinsics.checkNotNullExpressionValue(part2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        String part3 = digits.substring(8, 12);
                        Intrinsics.checkNotNullExpressionValue(part3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        String part4 = digits.substring(12, 16);
                        Intrinsics.checkNotNullExpressionValue(part4, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        int digitsLength = digits.length();
                        if (digitsLength != 16) {
                            if (digitsLength != 19) {
                                formatted = digits;
                                break;
                            } else {
                                String part5 = digits.substring(16);
                                Intrinsics.checkNotNullExpressionValue(part5, "this as java.lang.String).substring(startIndex)");
                                formatted = part1 + " " + part2 + " " + part3 + " " + part4 + " " + part5;
                                break;
                            }
                        } else {
                            formatted = part1 + " " + part2 + " " + part3 + " " + part4;
                            break;
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                numberInput.setText(formatted);
                AppLogger.log("CardPattern -> Formatting with spaces");
            }
        } else {
            // No brand matched: the view model brand and the icon are cleared and the limit falls
            // back to 19 characters.
            int defaultState = PaymentActivity.DEFAULT_STATE;
            paymentActivity.getViewModel().selectedCardBrand.setValue(null);
            numberInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            numberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
            // When q_2.U1 holds for the raw text and a space, the text is replaced with n_2.R1's
            // result; the flag is raised first so the resulting nested call only moves the cursor.
            if (di.q_2.U1(text, " ", false)) {
                selfUpdate.element = true;
                numberInput.setText(di.n_2.R1(text, " ", ""));
                AppLogger.log("CardPattern -> Clear spaces");
            }
        }
        StringBuilder sb = new StringBuilder("CardPattern -> Brand Search: ");
        if (cardBrand != null) {
            brandName = cardBrand.getBrandName();
        } else {
            brandName = null;
        }
        sb.append(brandName);
        AppLogger.log(sb.toString());
        AppLogger.log("CardPattern -> ----------------------------------------------");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
