package sale.clear.behavior.android.manager;

/**
 * Stand-in for the ClearSale behaviour SDK's manager (not served by Maven Central): a links the
 * captured behaviour session to an order's ClearSale transaction id. It keeps the last id; nothing
 * is sent anywhere.
 */
public final class BehaviorManager {
    private static volatile String lastTransactionId;

    private BehaviorManager() {
    }

    public static void a(String transactionId) {
        lastTransactionId = transactionId;
    }

    public static String lastTransactionId() {
        return lastTransactionId;
    }
}
