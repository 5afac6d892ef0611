/*
 * Inflates the payment confirmation screen and resolves all its views by ID in the private
 * constructor, failing at the first missing one. The fields cover the order header, a boleto
 * panel, a PIX panel and a card panel, each with its own texts and buttons, plus the two closing
 * actions. Two fields are second names assigned from earlier fields.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import br.com.syvavio.app.R;

import com.google.android.material.button.MaterialButton;

/**
 * Views of payment_confirmation_activity: the order number and actions, and one panel per payment
 * method (boleto, PIX, card) of which the binders show one. The boleto copy button is also
 * copyButton, the PIX copy button copyKeyButton.
 */
public final class PaymentBinding2 {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView orderNumber;
    public final LinearLayout payBilletLayout;
    public final TextView billetDueDate;
    public final TextView billetTotal;
    public final TextView billetDigitableLine;
    public final MaterialButton billetButton;
    public final MaterialButton copyButton;
    public final MaterialButton billetSecondaryButton;
    public final LinearLayout pix;
    public final TextView pixExpirationDate;
    public final TextView pixTimer;
    public final TextView pixTotal;
    public final MaterialButton pixButton;
    public final MaterialButton copyKeyButton;
    public final MaterialButton pixSecondaryButton;
    public final LinearLayout payCardLayout;
    public final TextView cardBrand;
    public final TextView cardNumber;
    public final TextView cardHolderName;
    public final TextView cardInstallments;
    public final MaterialButton seeOrderButton;
    public final MaterialButton backToStoreButton;

    /**
     * Resolution follows field order, so a missing ID throws before any later view is looked up,
     * and no binding is returned.
     */
    private PaymentBinding2(View view) {
        root = (LinearLayout) view;
        toolbar = find(view, R.id.paymentConfirmationToolbar);
        orderNumber = find(view, R.id.tvPaymentConfirmationOrderNumber);
        payBilletLayout = find(view, R.id.layoutPaymentConfirmationBillet);
        billetDueDate = find(view, R.id.tvPaymentConfirmationBilletDueDate);
        billetTotal = find(view, R.id.tvPaymentConfirmationBilletTotal);
        billetDigitableLine = find(view, R.id.tvPaymentConfirmationBilletDigitableLine);
        billetButton = find(view, R.id.btPaymentConfirmationBilletCopy);
        // copyButton is assigned from billetButton, the view with ID
        // btPaymentConfirmationBilletCopy. A view keeps a single click listener, so setting one
        // through either name replaces the one set through the other.
        copyButton = billetButton;
        billetSecondaryButton = find(view, R.id.btPaymentConfirmationBilletOpen);
        pix = find(view, R.id.layoutPaymentConfirmationPix);
        pixExpirationDate = find(view, R.id.tvPaymentConfirmationPixExpirationDate);
        pixTimer = find(view, R.id.tvPaymentConfirmationPixTimer);
        pixTotal = find(view, R.id.tvPaymentConfirmationPixTotal);
        pixButton = find(view, R.id.btPaymentConfirmationPixCopy);
        // copyKeyButton shares the PIX copy button with pixButton in the same way.
        // billetSecondaryButton and pixSecondaryButton are separate views, the ones with the Open
        // IDs.
        copyKeyButton = pixButton;
        pixSecondaryButton = find(view, R.id.btPaymentConfirmationPixOpen);
        payCardLayout = find(view, R.id.layoutPaymentConfirmationCard);
        cardBrand = find(view, R.id.tvPaymentConfirmationCardBrand);
        cardNumber = find(view, R.id.tvPaymentConfirmationCardNumber);
        cardHolderName = find(view, R.id.tvPaymentConfirmationCardHolderName);
        cardInstallments = find(view, R.id.tvPaymentConfirmationCardInstallments);
        seeOrderButton = find(view, R.id.btPaymentConfirmationSeeOrder);
        backToStoreButton = find(view, R.id.btPaymentConfirmationBackToStore);
    }

    /**
     * The unchecked cast moves any type mismatch to the assignment that receives the view. A
     * missing ID throws a NullPointerException naming the resource.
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
     * Inflates with a null parent; the constructor then casts the root to LinearLayout.
     */
    public static PaymentBinding2 inflate(LayoutInflater inflater) {
        return new PaymentBinding2(inflater.inflate(R.layout.payment_confirmation_activity, null, false));
    }
}
