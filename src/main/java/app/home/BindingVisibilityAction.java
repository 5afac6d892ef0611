/*
 * Observer callback that shows or hides the home loading indicator from a Boolean flag.
 */
package app.home;

import databinding.HomeFragmentBinding;

import br.com.syvavio.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BindingVisibilityAction extends pf.j_2 implements kotlin.jvm.functions.Function1 {
  public final HomeFragment fragment;

  public BindingVisibilityAction(HomeFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke(Object obj) {
    Boolean flag = (Boolean) obj;
    HomeFragmentBinding binding = this.fragment.binding;
    if (binding != null) {
      // Only Boolean.TRUE shows the indicator (0, visible); false or null passes 8, which hides it
      // and removes it from layout.
      binding.homeLoading.setVisibility((Intrinsics.areEqual(flag, Boolean.TRUE) ? 0 : 8));
    } else {
      // Reached only when the fragment's binding was never set, so the callback throws instead of
      // returning.
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    return kotlin.Unit.INSTANCE;
  }
}
