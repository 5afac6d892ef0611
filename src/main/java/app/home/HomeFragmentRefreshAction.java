/*
 * No-argument callback that only hides the home fragment's loading indicator.
 */
package app.home;

import br.com.syvavio.ui.home.HomeFragment;

public final class HomeFragmentRefreshAction extends pf.j_2 implements kotlin.jvm.functions.Function0 {
  public final HomeFragment fragment;

  public HomeFragmentRefreshAction(HomeFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke() {
    this.fragment.hideLoading();
    return kotlin.Unit.INSTANCE;
  }
}
