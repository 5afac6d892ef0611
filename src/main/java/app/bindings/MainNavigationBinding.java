/*
 * Keeps a bottom navigation view and a nested SearchBarBinding passed to its constructor in final
 * fields, set once and never checked for null.
 */
package app.bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavigationBinding {
   public final BottomNavigationView bottomNavigation;
   public final SearchBarBinding navHost;

   // The root layout is accepted but not kept.
   public MainNavigationBinding(CoordinatorLayout root, BottomNavigationView bottomNavigation, SearchBarBinding navHost) {
      this.bottomNavigation = bottomNavigation;
      this.navHost = navHost;
   }
}
