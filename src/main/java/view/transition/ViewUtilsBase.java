package view.transition;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

/**
 * The transition helpers through the view's public members; the helpers below it call the
 * platform's own transition members where the platform has them.
 */
public class ViewUtilsBase {

  public float getTransitionAlpha(View view) {
    return view.getAlpha();
  }

  public void setTransitionAlpha(View view, float alpha) {
    view.setAlpha(alpha);
  }

  public void setTransitionVisibility(View view, int visibility) {
    view.setVisibility(visibility);
  }

  public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    view.setLeft(left);
    view.setTop(top);
    view.setRight(right);
    view.setBottom(bottom);
  }

  /** Maps the view's coordinates to the window's: each parent's offset and scroll, then the view's own. */
  public void transformMatrixToGlobal(View view, Matrix matrix) {
    ViewParent parent = view.getParent();
    if (parent instanceof View) {
      View parentView = (View) parent;
      transformMatrixToGlobal(parentView, matrix);
      matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
    }
    matrix.preTranslate(view.getLeft(), view.getTop());
    matrix.preConcat(view.getMatrix());
  }

  public void transformMatrixToLocal(View view, Matrix matrix) {
    Matrix global = new Matrix();
    transformMatrixToGlobal(view, global);
    Matrix inverse = new Matrix();
    if (global.invert(inverse)) {
      matrix.postConcat(inverse);
    }
  }
}
