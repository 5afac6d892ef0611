/*
 * Observer callback for an expired-session flag: on true it shows loading and requests the
 * Firebase messaging token, handing completion to a dispatcher bound to the fragment.
 */
package app.home;

import app.base.ui.BaseFragment;

import app.catalog.MultiCallbackDispatcher;

import br.com.syvavio.ui.home.HomeFragment;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiredSessionHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {
  public final HomeFragment fragment;

  public ExpiredSessionHandler(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    Boolean expiredSession = (Boolean) obj;
    // A null flag fails this check with an exception rather than being treated as false.
    Intrinsics.checkNotNullExpressionValue(expiredSession, "expiredSession");
    if (expiredSession) {
      BaseFragment fragment = this.fragment;
      fragment.showLoading();
      FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MultiCallbackDispatcher(0, fragment));
    }
    return kotlin.Unit.INSTANCE;
  }
}
