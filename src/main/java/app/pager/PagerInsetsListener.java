/*
 * Shares window insets between a ViewPager and its pages. The pager applies the insets first, then
 * each child page receives the same insets, and the result keeps the smallest amount left on each
 * side. One Rect is reused across calls as scratch state.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public final class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager pager;
    public final Rect tempRect;

    public PagerInsetsListener(ViewPager viewPager) {
        this.pager = viewPager;
        this.tempRect = new Rect();
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        // If the pager itself consumed the insets, no child sees them and the consumed result is
        // passed up unchanged.
        if (applied.isConsumed()) {
            return applied;
        }
        // Seeded with the pager's own values, so the minimum below can never exceed them; for
        // example, top 24 with children leaving 24 and 0 gives top 0.
        Rect rect = this.tempRect;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        ViewPager viewPager = this.pager;
        int childCount = viewPager.getChildCount();
        // Keep the smallest insets that any child reports after dispatch.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
