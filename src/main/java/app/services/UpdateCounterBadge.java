/*
 * Kotlin one-argument function that shows an integer counter on the activity's badge view and
 * hides the badge when the count is zero or less.
 */
package app.services;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.Lambda;
import kotlin.Unit;

public final class UpdateCounterBadge extends Lambda implements Function1 {
    public final MainActivityBase owner;

    @Override
    public final Object invoke(Object obj) {
        Integer counter = (Integer) obj;
        View actionView = owner.counterBadge;
        if (actionView != null) {
            Intrinsics.checkNotNullExpressionValue(counter, "counter");
            // INVISIBLE keeps the badge's space in the layout. For example, 3 shows "3", while 0
            // hides the badge but still sets its text to "0".
            boolean visible = counter.intValue() > 0;
            actionView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
        TextView textView = owner.counterBadge;
        if (textView != null) {
            textView.setText(String.valueOf(counter));
        }
        return Unit.INSTANCE;
    }

    public UpdateCounterBadge(MainActivityBase mainActivityBase) {
        super(1);
        owner = mainActivityBase;
    }
}
