/*
 * Observer callback that decides from an expiration string whether the stored session has expired.
 * It only acts when session checks are enabled. An empty string, or a parsed date earlier than
 * now, shows loading and requests the Firebase messaging token, whose completion goes to a
 * dispatcher bound to the fragment. A future date only logs that the session is fine.
 */
package app.home;

import androidx.camera.core.d2_2;

import app.base.ui.BaseFragment;
import app.logging.AppLogger;
import app.catalog.MultiCallbackDispatcher;

import br.com.syvavio.ui.home.HomeFragment;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Date;

public final class SessionExpirationCheck extends pf.j_2 implements kotlin.jvm.functions.Function1 {
  public final HomeFragment fragment;

  public SessionExpirationCheck(HomeFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke(Object obj) {
      String dateExpiration = (String) obj;
      int defaultValue = HomeFragment.DEFAULT_VALUE;
      BaseFragment fragment = this.fragment;
    if (fragment.shouldCheckSession()) {
            AppLogger.log(d2_2.j("::ExpirationToken > ", dateExpiration));
            // A null string is logged and then ignored; only a non-null value can invalidate the
            // session.
            if (dateExpiration != null) {
              boolean empty = dateExpiration.length() == 0;
              if (empty) {
                AppLogger.log("::ExpirationToken > SESSION INVALIDATED BY Property");
                fragment.showLoading();
              FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MultiCallbackDispatcher(1, fragment));
              } else {
                // The date is compared with the current device time, and before() is strict, so an
                // expiration equal to now still counts as valid.
                java.util.Date expirationDate = da.a_2.parseDate(dateExpiration);
                Date now = new Date();
                if (expirationDate.before(now)) {
                    AppLogger.log("::ExpirationToken > SESSION INVALIDATED BY DATE!");
                    fragment.showLoading();
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MultiCallbackDispatcher(1, fragment));
                } else {
                    AppLogger.log("::ExpirationToken > SESSION OK!");
                }
              }
              
              
            }
        }
    return kotlin.Unit.INSTANCE;
  }
}
