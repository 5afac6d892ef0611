/*
 * Shows each non-null string it receives as a message on the product fragment through
 * BaseFragment.showMessage, together with that call's fixed flags. Null values show nothing, and
 * every call returns Unit.
 */
package app.product.ui;

import app.base.ui.BaseFragment;
import br.com.syvavio.ui.product.ProductFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Lambda;

public final class ProductStringObserver extends Lambda implements Function1 {
    public final ProductFragment fragment;

    public ProductStringObserver(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object str) {
        String str2 = (String) str;
        if (str2 != null) {
            BaseFragment.showMessage(this.fragment, null, str2, false, false, null, null, 404, false, 189);
        }
        return Unit.INSTANCE;
    }
}
