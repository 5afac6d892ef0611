/*
 * Observer callback that pushes a received banner list into the home fragment's banner adapter,
 * replacing the adapter's contents and redrawing all rows.
 */
package app.home;

import app.home.model.HomeBanner;
import app.logging.AppLogger;

import br.com.syvavio.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

public final class BannersResponseHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {
  public final HomeFragment fragment;

  public BannersResponseHandler(HomeFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    List banners = (List) obj;
    AppLogger.log("Home ->-> setupObservers() -> bannersResponse"); 
    // A null list leaves the loading indicator as it is; any non-null list hides it, even an empty
    // one.
    if (banners != null) {
        HomeFragment fragment = this.fragment;
        fragment.hideLoading();
        // An empty list keeps the banners already shown instead of clearing them, and a missing
        // adapter skips the update entirely.
        if (!banners.isEmpty()) {
            HomeBannerAdapter adapter = fragment.bannerAdapter; 
            if (adapter != null) {
                ArrayList<HomeBanner> items = adapter.items; 
                items.clear();
                items.addAll(banners);
                adapter.notifyDataSetChanged();
            }
        }
    } 
        
    return kotlin.Unit.INSTANCE;
  }
}
