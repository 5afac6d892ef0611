/*
 * Shows the fragment's linear progress indicator while the emitted loading flag is true and hides
 * it otherwise.
 */
package app.offers;

import android.view.View;

import br.com.syvavio.ui.offers.OffersFragment;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffersLoadingObserver extends Lambda implements Function1 {
    public final OffersFragment fragment;

    @Override
    public final Object invoke(Object value) {
        Boolean isLoading = (Boolean) value;
        ((LinearProgressIndicator) this.fragment.binding.progressIndicator).setVisibility(Intrinsics.areEqual(isLoading, Boolean.TRUE) ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    public OffersLoadingObserver(OffersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
