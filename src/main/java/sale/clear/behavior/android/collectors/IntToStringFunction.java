/*
 * Turns an int into its decimal text, for example 2 into "2", for joining int streams.
 */
package sale.clear.behavior.android.collectors;

import java.util.function.IntFunction;

public final class IntToStringFunction implements IntFunction {
    @Override
    public final Object apply(int value) {
        return String.valueOf(value);
    }
}
