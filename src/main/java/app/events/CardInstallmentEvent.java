/*
 * Immutable value object carrying one PaymentInstallmentData, with equality, hash and string form
 * taken entirely from that field.
 */
package app.events;

import payment.PaymentInstallmentData;

import kotlin.jvm.internal.Intrinsics;

public final class CardInstallmentEvent {

    public final PaymentInstallmentData data;

    public CardInstallmentEvent(PaymentInstallmentData paymentInstallmentData) {
        this.data = paymentInstallmentData;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CardInstallmentEvent)) {
                return false;
            }
            // Two events match when both hold null or when PaymentInstallmentData.equals reports
            // the payloads equal, so the payload class sets what counts as the same event.
            if (!Intrinsics.areEqual(this.data, ((CardInstallmentEvent) obj).data)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "CardInstallmentEvent(data=" + this.data + ")";
    }
}
