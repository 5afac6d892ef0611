package view.transition;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsSetter extends ViewUtilsBase {

  // Cleared after the first NoSuchMethodError so the hidden call is not retried.
  public static boolean canSetLeftTopRightBottom = true;

  @SuppressLint("NewApi")
  @Override
  public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    if (canSetLeftTopRightBottom) {
      try {
        // While the flag is false the call is skipped and nothing happens. Errors other than
        // NoSuchMethodError still reach the caller.
        view.setLeftTopRightBottom(left, top, right, bottom);
      } catch (NoSuchMethodError e) {
        canSetLeftTopRightBottom = false;
      }
    }
  }
}
