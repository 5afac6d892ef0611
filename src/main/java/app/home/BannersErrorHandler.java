/*
 * Observer callback for banner loading errors: it logs the event and, only when the message is
 * non-null and non-empty, shows it to the user as a warning on the home fragment.
 */
package app.home;

import app.logging.AppLogger;

import br.com.syvavio.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BannersErrorHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {
  public final HomeFragment fragment;

  public BannersErrorHandler(HomeFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    String message = (String) obj;
    AppLogger.log("Home ->-> setupObservers() -> bannersResponseError");
    if (!(message == null || message.length() == 0)) {
      Intrinsics.checkNotNullExpressionValue(message, "message");
      this.fragment.showWarning(message);
    }
    return kotlin.Unit.INSTANCE;
  }
}
