package sale.clear.behavior.android.helpers.functions;

/** Part of the ClearSale behaviour SDK stand-in: a step run for its effect. */
public interface VoidFunction {
    void apply() throws Exception;
}
