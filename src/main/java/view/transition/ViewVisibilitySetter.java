package view.transition;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class ViewVisibilitySetter extends ViewBoundsSetter {

  // Cleared after the first NoSuchMethodError so the hidden call is not retried.
  public static boolean canSetTransitionVisibility = true;

  @SuppressLint("NewApi")
  @Override
  public void setTransitionVisibility(View view, int visibility) {
    // On API 28 the base implementation is used instead of the direct call.
    if (Build.VERSION.SDK_INT == 28) {
      super.setTransitionVisibility(view, visibility);
    } else if (canSetTransitionVisibility) {
      try {
        view.setTransitionVisibility(visibility);
      } catch (NoSuchMethodError e) {
        canSetTransitionVisibility = false;
      }
    }
  }
}
