/*
 * Navigates to a banner's URL as a deep link once a click animation ends, using the navigation
 * controller found from the tapped row's view. A banner with no URL does nothing, and any failure
 * is printed and swallowed, so the animation callback does not throw.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;

import app.home.model.BannerItem;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickAnimatorListener extends AnimatorListenerAdapter {
  public final BannerItem banner;
  public final CategoryVerticalAdapter.CategoryVerticalViewHolder holder;

  public BannerClickAnimatorListener(BannerItem banner, CategoryVerticalAdapter.CategoryVerticalViewHolder holder) {
    this.banner = banner;
    this.holder = holder;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    super.onAnimationEnd(animation);
    try {
      String url = this.banner.getUrl();
      if (url != null) {
        View view = this.holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Finding the controller needs the row to sit inside a navigation host; if it does not,
        // the exception is caught below and nothing navigates.
        NavController navController = androidx.navigation.Navigation.findNavController(view);
        Uri parse = Uri.parse(url);
        navController.navigate(new androidx.navigation.NavDeepLinkRequest(parse, null, null), null, null);
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
