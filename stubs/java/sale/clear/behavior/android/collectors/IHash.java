package sale.clear.behavior.android.collectors;

/** Stand-in for the ClearSale behaviour SDK's device id type: a hash, or null when none is read. */
public interface IHash {
    String getHash();
}
