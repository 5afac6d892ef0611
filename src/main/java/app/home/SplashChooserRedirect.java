/*
 * No-argument callback that hides loading, starts an activity through an implicit intent action
 * from the hosting activity, and then finishes that activity so the home screen is left.
 */
package app.home;

import android.content.Context;
import android.content.Intent;

import br.com.syvavio.ui.home.HomeFragment;

public final class SplashChooserRedirect extends pf.j_2 implements kotlin.jvm.functions.Function0 {
  public final HomeFragment fragment;

  public SplashChooserRedirect(HomeFragment fragment) {
      super(0);
      this.fragment = fragment;
  }
  
  @Override
  public final Object invoke() {
    HomeFragment fragment = this.fragment;
    fragment.hideLoading();
    Context context = fragment.requireActivity();
    Intent intent = new Intent("br.com.example.splashchooser");
    intent.setFlags(268468224);
    context.startActivity(intent);
    // Finishing after startActivity closes the current activity; both calls need the fragment to
    // be attached, or requireActivity throws.
    fragment.requireActivity().finish();
    return kotlin.Unit.INSTANCE;
  }
}
