/*
 * Inflates the payment screen and, in one private constructor, resolves every view by ID, stopping
 * at the first one that is missing. Each payment method has a layout, a tab text and a details
 * panel, followed by the summary rows and the finish button. Several fields are assigned from an
 * earlier field instead of looked up, so both names always share one view. Some names do not match
 * the IDs behind them. Callers obtain a binding only through inflate.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import br.com.syvavio.app.R;

import com.google.android.material.button.MaterialButton;

/**
 * Views of payment_activity. The screen and its observers name some views differently, so those
 * sit under each name: the method tabs (tvPaymentMethod* and *Option; the credit card form is the
 * idle state's), the panels shown for the selected method (*Container), the card inputs
 * (etPaymentCard*, edittextPay*, installmentsInput) and the summary rows (*Value).
 */
public final class PaymentBinding {
    public final LinearLayout root;
    public final Toolbar paymentToolbar;
    public final LinearLayout couponContainer;
    public final TextView tvPaymentMethodCreditCard;
    public final TextView idleOption;
    public final LinearLayout layoutPaymentBillet;
    public final TextView tvPaymentMethodBillet;
    public final TextView billetOption;
    public final LinearLayout layoutPaymentVoucher;
    public final TextView tvPaymentMethodVoucher;
    public final TextView cardOption;
    public final TextView tvPaymentVoucherName;
    public final LinearLayout layoutPaymentPix;
    public final TextView tvPaymentMethodPix;
    public final TextView pixOption;
    public final LinearLayout idleContainer;
    public final EditText etPaymentCardOwner;
    public final EditText edittextPayCardName;
    public final TextView tvPaymentCardOwnerError;
    public final EditText etPaymentCardNumber;
    public final TextView tvPaymentCardNumberError;
    public final EditText etPaymentCardMonth;
    public final EditText edittextPayCardMonth;
    public final TextView tvPaymentCardMonthError;
    public final EditText etPaymentCardYear;
    public final EditText edittextPayCardYear;
    public final TextView tvPaymentCardYearError;
    public final EditText etPaymentCardSecurity;
    public final EditText edittextPayCardCvv;
    public final TextView tvPaymentCardSecurityError;
    public final EditText etPaymentCardInstallment;
    public final EditText edittextPayInstallments;
    public final EditText installmentsInput;
    public final TextView tvPaymentCardInstallmentError;
    public final LinearLayout billetContainer;
    public final LinearLayout cardContainer;
    public final TextView cardDetails;
    public final LinearLayout pixContainer;
    public final TextView tvPaymentPixTitle;
    public final TextView tvPaymentPixMessage;
    public final TextView subtotalValue;
    public final LinearLayout loyaltyClubLayout;
    public final TextView loyaltyClubValue;
    public final LinearLayout discountLayout;
    public final TextView discountValue;
    public final TextView shippingCostValue;
    public final TextView totalValue;
    public final MaterialButton btPaymentActionFinishOrder;

    /**
     * Lookups run top to bottom. If an ID is absent, the exception names it and no later field is
     * resolved, so a partly built binding is never returned.
     */
    private PaymentBinding(View view) {
        root = (LinearLayout) view;
        paymentToolbar = find(view, R.id.paymentToolbar);
        // couponContainer is the view with ID layoutPaymentCreditCard, and idleContainer below is
        // layoutPaymentCard. Code using these names works on those layouts, whatever the names
        // suggest.
        couponContainer = find(view, R.id.layoutPaymentCreditCard);
        tvPaymentMethodCreditCard = find(view, R.id.tvPaymentMethodCreditCard);
        idleOption = tvPaymentMethodCreditCard;
        layoutPaymentBillet = find(view, R.id.layoutPaymentBillet);
        tvPaymentMethodBillet = find(view, R.id.tvPaymentMethodBillet);
        billetOption = tvPaymentMethodBillet;
        layoutPaymentVoucher = find(view, R.id.layoutPaymentVoucher);
        tvPaymentMethodVoucher = find(view, R.id.tvPaymentMethodVoucher);
        // cardOption is the voucher tab. Further down, cardContainer and cardDetails are the
        // voucher details layout and its text.
        cardOption = tvPaymentMethodVoucher;
        tvPaymentVoucherName = find(view, R.id.tvPaymentVoucherName);
        layoutPaymentPix = find(view, R.id.layoutPaymentPix);
        tvPaymentMethodPix = find(view, R.id.tvPaymentMethodPix);
        pixOption = tvPaymentMethodPix;
        idleContainer = find(view, R.id.layoutPaymentCard);
        etPaymentCardOwner = find(view, R.id.etPaymentCardOwner);
        // Each pair of names for a card input shares one EditText, so a listener or text set
        // through either name applies to the same input. The installment input has three names,
        // and the card number input has only one.
        edittextPayCardName = etPaymentCardOwner;
        tvPaymentCardOwnerError = find(view, R.id.tvPaymentCardOwnerError);
        etPaymentCardNumber = find(view, R.id.etPaymentCardNumber);
        tvPaymentCardNumberError = find(view, R.id.tvPaymentCardNumberError);
        etPaymentCardMonth = find(view, R.id.etPaymentCardMonth);
        edittextPayCardMonth = etPaymentCardMonth;
        tvPaymentCardMonthError = find(view, R.id.tvPaymentCardMonthError);
        etPaymentCardYear = find(view, R.id.etPaymentCardYear);
        edittextPayCardYear = etPaymentCardYear;
        tvPaymentCardYearError = find(view, R.id.tvPaymentCardYearError);
        etPaymentCardSecurity = find(view, R.id.etPaymentCardSecurity);
        edittextPayCardCvv = etPaymentCardSecurity;
        tvPaymentCardSecurityError = find(view, R.id.tvPaymentCardSecurityError);
        etPaymentCardInstallment = find(view, R.id.etPaymentCardInstallment);
        edittextPayInstallments = etPaymentCardInstallment;
        installmentsInput = etPaymentCardInstallment;
        tvPaymentCardInstallmentError = find(view, R.id.tvPaymentCardInstallmentError);
        billetContainer = find(view, R.id.layoutPaymentBilletDetails);
        cardContainer = find(view, R.id.layoutPaymentVoucherDetails);
        cardDetails = find(view, R.id.tvPaymentVoucherDetails);
        pixContainer = find(view, R.id.layoutPaymentPixDetails);
        tvPaymentPixTitle = find(view, R.id.tvPaymentPixTitle);
        tvPaymentPixMessage = find(view, R.id.tvPaymentPixMessage);
        // Summary values come from the tvPaymentSummary* IDs. The club and discount rows also have
        // their own layout fields, so a whole row can be hidden while its value text is set
        // separately.
        subtotalValue = find(view, R.id.tvPaymentSummarySubtotal);
        loyaltyClubLayout = find(view, R.id.layoutPaymentSummaryClub);
        loyaltyClubValue = find(view, R.id.tvPaymentSummaryClub);
        discountLayout = find(view, R.id.layoutPaymentSummaryDiscount);
        discountValue = find(view, R.id.tvPaymentSummaryDiscount);
        shippingCostValue = find(view, R.id.tvPaymentSummaryShipping);
        totalValue = find(view, R.id.tvPaymentSummaryTotal);
        btPaymentActionFinishOrder = find(view, R.id.btPaymentActionFinishOrder);
    }

    /**
     * The unchecked cast lets each assignment choose its view type. A view of the wrong class then
     * fails with a ClassCastException at that assignment, not inside this method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    /**
     * Inflates with a null parent, so the root's layout_ attributes are not resolved against a
     * container. The constructor casts the root to LinearLayout.
     */
    public static PaymentBinding inflate(LayoutInflater inflater) {
        return new PaymentBinding(inflater.inflate(R.layout.payment_activity, null, false));
    }
}
