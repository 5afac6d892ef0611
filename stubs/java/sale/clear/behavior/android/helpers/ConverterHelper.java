package sale.clear.behavior.android.helpers;

/** Stand-in for the ClearSale behaviour SDK's converters: a flag as the bit the SDK sends. */
public final class ConverterHelper {
    private ConverterHelper() {
    }

    public static int ToBit(boolean value) {
        return value ? 1 : 0;
    }
}
