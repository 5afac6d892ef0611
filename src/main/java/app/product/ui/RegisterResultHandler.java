/*
 * Single-argument callback for a Boolean result on the product fragment: true shows a confirmation
 * message, false a retry warning, and null nothing.
 */
package app.product.ui;

import app.base.ui.BaseFragment;

import br.com.syvavio.ui.product.ProductFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegisterResultHandler extends Lambda implements Function1 {
    public final ProductFragment fragment;

    public RegisterResultHandler(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean registered = (Boolean) obj;
        if (registered != null) {
            if (registered.booleanValue()) {
                // Title and body are fixed texts; the flags and the numbers 771 and 188 go to
                // showMessageWithDefaults as they stand.
                BaseFragment.showMessageWithDefaults(this.fragment, "Registramos sua solicita\u00e7\u00e3o!", "Em breve entraremos em contato.\nObrigado!", false, false, null, null, 771, false, 188);
            } else {
                this.fragment.showWarning("Por favor tente novamente.");
            }
        }
        return Unit.INSTANCE;
    }
}
