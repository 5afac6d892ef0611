package app.bindings;

import android.view.View;

/**
 * Binding of the main screens' toolbar (navigationToolbar); its root is the Toolbar itself.
 */
public final class SearchBarBinding {
   public final View rootView;

   private SearchBarBinding(View rootView) {
      this.rootView = rootView;
   }

   public static SearchBarBinding bind(View view) {
      if (view == null) {
         throw new NullPointerException("rootView");
      }
      return new SearchBarBinding(view);
   }
}
