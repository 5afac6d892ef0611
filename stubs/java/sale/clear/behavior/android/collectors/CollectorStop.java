package sale.clear.behavior.android.collectors;

/** Stand-in for the ClearSale behaviour SDK's type of the collectors that keep listening until stopped. */
public interface CollectorStop {
    void stop();
}
