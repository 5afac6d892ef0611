package sale.clear.behavior.android.helpers.functions;

/** Stand-in for the ClearSale behaviour SDK's step without a value, run through Invoke.secureRun. */
public interface VoidFunction {
    void apply();
}
