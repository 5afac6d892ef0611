package view.transition;

import android.widget.FrameLayout;

/**
 * Binding of the empty home section (home_view_item_zzz): only its root.
 */
public final class PlaceholderBinding {
   public final FrameLayout root;

   public PlaceholderBinding(FrameLayout root) {
      this.root = root;
   }
}
