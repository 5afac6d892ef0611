/*
 * Single-argument callback that hands a non-null String message to the fragment's showWarning and
 * ignores null.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler extends Lambda implements Function1 {
    public final ProductFragment fragment;

    public ErrorMessageHandler(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast expects a String or null; any other argument type throws ClassCastException.
        String str = (String) obj;
        if (str != null) {
            this.fragment.showWarning(str);
        }
        return Unit.INSTANCE;
    }
}
