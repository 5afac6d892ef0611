package sale.clear.behavior.android.collectors;

/** Stand-in for the ClearSale behaviour SDK's collector type: start reads what it collects. */
public interface Collector {
    void start();
}
