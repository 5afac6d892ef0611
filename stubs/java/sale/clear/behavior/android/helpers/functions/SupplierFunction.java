package sale.clear.behavior.android.helpers.functions;

/** Stand-in for the ClearSale behaviour SDK's value step, run through Invoke.secureRun. */
public interface SupplierFunction {
    Object get();
}
