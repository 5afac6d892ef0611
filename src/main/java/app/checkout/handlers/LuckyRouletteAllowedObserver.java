/*
 * Opens the lucky roulette screen whenever it is told the roulette is allowed, passing along the
 * wheel data stored on the checkout activity.
 */
package app.checkout.handlers;

import android.content.Intent;

import br.com.syvavio.ui.checkout.CheckoutActivity;
import br.com.syvavio.ui.luckyroulette.LuckyRouletteActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;
import roulette.RouletteResult;

public final class LuckyRouletteAllowedObserver extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public LuckyRouletteAllowedObserver(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Boolean allowed = (Boolean) object;
        // A null value throws; false does nothing.
        Intrinsics.checkNotNullExpressionValue(allowed, "allowed");
        if (allowed) {
            int modifier = LuckyRouletteActivity.DEFAULT_VALUE;
            CheckoutActivity activity = this.activity;
            // Set by CheckoutSummaryObserver from the last checkout details it rendered; if no
            // summary has been shown yet, the field keeps its initial value.
            RouletteResult luckyWheel = activity.luckyWheel;
            Intent intent = new Intent(activity, LuckyRouletteActivity.class);
            intent.putExtra("LUCKY_DATA", luckyWheel);
            // 449 is the request code for this launch's result.
            activity.startActivityForResult(intent, 449);
        }
        return Unit.INSTANCE;
    }
}
