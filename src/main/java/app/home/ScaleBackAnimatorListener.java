package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

/**
 * First half of the category banner's click bounce: once the image has shrunk, scaleUp grows it
 * back (and BannerClickAnimatorListener, on scaleUp, opens the banner).
 */
public final class ScaleBackAnimatorListener extends AnimatorListenerAdapter {
  public final f5.e_2 binding;
  public final ObjectAnimator scaleUp;

  public ScaleBackAnimatorListener(f5.e_2 binding, ObjectAnimator scaleUp) {
    this.binding = binding;
    this.scaleUp = scaleUp;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    this.scaleUp.start();
  }
}
