/*
 * Hands each non-null error string to the warn-me activity's showErrorMessage and ignores null
 * values.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductWarnMeActivity;

public final class WarnMeErrorHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductWarnMeActivity activity;

    public WarnMeErrorHandler(ProductWarnMeActivity productWarnMeActivity) {
        super(1);
        this.activity = productWarnMeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            this.activity.showErrorMessage(str);
        }
        return kotlin.Unit.INSTANCE;
    }
}
