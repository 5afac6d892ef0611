/*
 * Shows the warn-me activity's loading dialog when given true and hides it when given false.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductWarnMeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WarnMeLoadingHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductWarnMeActivity activity;

    public WarnMeLoadingHandler(ProductWarnMeActivity productWarnMeActivity) {
        super(1);
        this.activity = productWarnMeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null flag throws here, before either dialog method runs, so the source must always
        // emit true or false.
        Intrinsics.checkNotNullExpressionValue(bool, "loading");
        if (bool.booleanValue()) {
            this.activity.showLoadingDialog();
        } else {
            this.activity.hideLoadingDialog();
        }
        return kotlin.Unit.INSTANCE;
    }
}
