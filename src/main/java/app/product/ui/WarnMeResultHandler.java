/*
 * Reports the outcome of a warn-me request. True shows a confirmation message on the activity,
 * false shows an error asking the user to try again, and null does nothing.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductWarnMeActivity;
import app.base.ui.BaseActivity;

public final class WarnMeResultHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductWarnMeActivity activity;

    public WarnMeResultHandler(ProductWarnMeActivity productWarnMeActivity) {
        super(1);
        this.activity = productWarnMeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            if (bool.booleanValue()) {
                BaseActivity.showContextualMessage(this.activity, "Registramos sua solicitação!", "Em breve entraremos em contato.\nObrigado!", false, false, null, null, 771, false, 188);
            } else {
                // A false result uses the activity's error display with a fixed retry text instead
                // of any message carried by the result.
                this.activity.showErrorMessage("Por favor tente novamente.");
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
