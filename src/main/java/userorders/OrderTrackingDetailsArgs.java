/*
 * Navigation arguments for the order tracking screen, holding one transactionId string. fromBundle
 * reads it from a Bundle and falls back to "0" when the key is absent. Equality and hashing depend
 * only on that value and on whether the key is present.
 */
package userorders;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class OrderTrackingDetailsArgs implements NavArgs {
    /**
     * Keyed by argument name; only "transactionId" is ever stored.
     */
    public final HashMap arguments = new HashMap<>();

    public static OrderTrackingDetailsArgs fromBundle(Bundle bundle) {
        OrderTrackingDetailsArgs _result = new OrderTrackingDetailsArgs();
        // The class loader is set before any read, so the bundle is unparcelled with this class's
        // loader.
        bundle.setClassLoader(OrderTrackingDetailsArgs.class.getClassLoader());
        // A key that is present but holds null is rejected, while an absent key falls back to "0".
        if (bundle.containsKey("transactionId")) {
            String transactionId;
            transactionId = bundle.getString("transactionId");
            if (transactionId != null) {
                _result.arguments.put("transactionId", transactionId);
                return _result;
            } else {
                throw new java.lang.IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
            }
        } else {
            _result.arguments.put("transactionId", "0");
        }
        return _result;
    }

    public final String getTransactionId() {
        return (String) this.arguments.get("transactionId");
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && OrderTrackingDetailsArgs.class == other.getClass()) {
                OrderTrackingDetailsArgs that = (OrderTrackingDetailsArgs) other;
                // Two instances are equal only when both have or both lack the key, and their
                // transactionId values are equal or both null.
                if (this.arguments.containsKey("transactionId") == that.arguments.containsKey("transactionId")) {
                    if (getTransactionId() != null ? !getTransactionId().equals(that.getTransactionId()) : that.getTransactionId() != null) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant 31 plus the value's hash, or 31 alone when transactionId is null.
        return (31 * 1) + (getTransactionId() != null ? getTransactionId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UserOrderTrackingDetailsActivityArgs{transactionId=" + getTransactionId() + "}";
    }
}
