/*
 * Observer callback that runs when a token-ready flag arrives. If the flag is true and the
 * fragment allows session checks, it reads the stored token expiration from preferences and
 * publishes it through the view model's mutable title value.
 */
package app.home;

import app.logging.AppLogger;
import app.viewmodels.HomeVm;

import br.com.syvavio.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ExpirationTokenCheck extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final HomeFragment  fragment;

    public ExpirationTokenCheck(HomeFragment fragment ) {
        super(1);
        this.fragment = fragment;
        
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean tokenReady = (Boolean) obj;
        int defaultValue = HomeFragment.DEFAULT_VALUE;
        HomeFragment fragment = this.fragment;

        // Both conditions are needed; a null or false flag, or a fragment that skips session
        // checks, does nothing.
        if (fragment.shouldCheckSession() && Intrinsics.areEqual(tokenReady, Boolean.TRUE)) {
            AppLogger.log("::ExpirationToken > Fetching data to check!");
            HomeVm viewModel = fragment.getViewModel();
            viewModel.getMutableTitle().setValue(viewModel.preferencesRepository.getTokenExpiration());
        }
        return kotlin.Unit.INSTANCE;
    }
}
