/*
 * Sets the visibility of the lucky roulette view on the checkout screen from the roulette settings
 * each time those settings change.
 */
package app.checkout.handlers;

import app.bindings.CheckoutBinding;
import app.settings.AppSettingsLuckyRoulette;
import br.com.syvavio.ui.checkout.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;

public final class CheckoutVisibilityObserver extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public CheckoutVisibilityObserver(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        // A null settings value is treated the same as an inactive setting.
        AppSettingsLuckyRoulette settings = (AppSettingsLuckyRoulette) object;
        // The binding must already be set when settings arrive; before that this throws.
        CheckoutBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Lucky roulette entry is shown only when the setting is active
        int visibility = androidx.navigation.w_2.F(settings != null && settings.getAtivo(), false);
        binding.luckyRouletteView.setVisibility(visibility);
        return Unit.INSTANCE;
    }
}
