/*
 * Represents one entry of OrderDetail's history list: a status string fixed at construction, two
 * mutable occurrence-date strings, and three flags for progress indicator, completed and canceled.
 * The constructor decodes a bit mask into default values, and the setters then fill in the dates
 * and mark the entry completed or canceled. equals and hashCode cover all six fields, including
 * the mutable ones.
 */
package app.order;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import json.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailHistory {

    @SerializedName("dataOcorrencia")
    private String occurrenceDate;

    @SerializedName("dataOcorrenciaFormatado")
    private String occurrenceDateFormatted;

    @SerializedName("status")
    private final String status;

    /**
     * Both flags start false; setCompleted can only turn the completed flag on, while setCanceled
     * can set canceled either way.
     */
    private boolean isCanceled;
    private boolean isCompleteted;
    private final boolean isProgressIndicator;

    /**
     * The mask picks defaults: bit 1 sets occurrenceDate to "" (else null), bit 2 does the same
     * for occurrenceDateFormatted, and bit 8 forces isProgressIndicator to false whatever the
     * argument. Worked: mask 11 gives two empty strings and false; mask 0 gives two nulls and the
     * flag as passed.
     */
    public OrderDetailHistory(String status, boolean isProgressIndicator, int mask) {
        // Throws on a null status before any field is assigned.
        Intrinsics.checkNotNullParameter(status, "status");
        String occurenceDate = (mask & 1) != 0 ? "" : null;
        String occurrenceDateFormatted = (mask & 2) != 0 ? "" : null;
        boolean progressIndicator = (mask & 8) != 0 ? false : isProgressIndicator;
        this.occurrenceDate = occurenceDate;
        this.occurrenceDateFormatted = occurrenceDateFormatted;
        this.status = status;
        this.isProgressIndicator = progressIndicator;
        this.isCompleteted = false;
        this.isCanceled = false;
    }

    /**
     * Folds the two dates (0 for null) and status, then appends the three flags as 1 or 0 with
     * multiplier 31; for example, a true isCanceled alone adds 1 at the last step.
     */
    public final int hashCode() {
        int hashCode = ((((this.occurrenceDate == null ? 0 : this.occurrenceDate.hashCode()) + 0) * 31) + (this.occurrenceDateFormatted != null ? this.occurrenceDateFormatted.hashCode() : 0)) * 31;
        int hashCombine = ViewStateUtils.hashCombine(this.status, hashCode, 31);
        int result = ((hashCombine + (this.isProgressIndicator ? 1 : 0)) * 31) + (this.isCompleteted ? 1 : 0);
        int canceledHash = this.isCanceled ? 1 : 0;
        return (result * 31) + canceledHash;
    }

    public final String toString() {
        return UiHelpers.finishToStringBoolean(new StringBuilder("OrderDetailHistory(dataOcorrencia=").append(this.occurrenceDate).append(", dataOcorrenciaFormatado=").append(this.occurrenceDateFormatted).append(", status=").append(this.status).append(", isProgressIndicator=").append(this.isProgressIndicator).append(", isCompleteted=").append(this.isCompleteted).append(", isCanceled="), this.isCanceled, ')');
    }

    public final String getOccurrenceDate() {
        return this.occurrenceDate;
    }

    public final String getOccurrenceDateFormatted() {
        return this.occurrenceDateFormatted;
    }

    public final String getStatus() {
        return this.status;
    }

    public final boolean isCanceled() {
        return this.isCanceled;
    }

    public final boolean isCompleted() {
        return this.isCompleteted;
    }

    /**
     * The dates and flags take part here and in hashCode, so a setter call changes both the
     * entry's hash and that of any OrderDetail whose history list holds it.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderDetailHistory)) {
            return false;
        }
        OrderDetailHistory orderDetailHistory = (OrderDetailHistory) other;
        if (!Intrinsics.areEqual(this.occurrenceDate, orderDetailHistory.occurrenceDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.occurrenceDateFormatted, orderDetailHistory.occurrenceDateFormatted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, orderDetailHistory.status)) {
            return false;
        }
        if (this.isProgressIndicator != orderDetailHistory.isProgressIndicator) {
            return false;
        }
        if (this.isCompleteted != orderDetailHistory.isCompleteted) {
            return false;
        }
        return this.isCanceled == orderDetailHistory.isCanceled;
    }

    public final boolean isProgressIndicator() {
        return this.isProgressIndicator;
    }

    public final void setCanceled(boolean canceled) {
        this.isCanceled = canceled;
    }

    /**
     * There is no method that clears the completed flag again.
     */
    public final void setCompleted() {
        this.isCompleteted = true;
    }

    public final void setOccurrenceDate(String occurrenceDate) {
        this.occurrenceDate = occurrenceDate;
    }

    public final void setOccurrenceDateFormatted(String occurrenceDateFormatted) {
        this.occurrenceDateFormatted = occurrenceDateFormatted;
    }
}
