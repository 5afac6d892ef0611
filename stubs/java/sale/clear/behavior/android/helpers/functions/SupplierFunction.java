package sale.clear.behavior.android.helpers.functions;

/** Part of the ClearSale behaviour SDK stand-in: a step that gives a value. */
public interface SupplierFunction {
    Object get() throws Exception;
}
