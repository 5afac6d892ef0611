package app.quantity;

/**
 * The wishlist's quantity picker, of which the product taps read only its limits holder.
 */
public final class QuantityPicker {

    private QuantityPicker() {
    }

    public static final class QuantityLimits {
        public static final int limit = 0;

        private QuantityLimits() {
        }
    }
}
