/*
 * Adds no fields or behaviour of its own: the constructor hands the root, the tab layout and the
 * view pager straight to UserAccountContainerBinding, so both class names reach the same views.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.bindings.UserAccountContainerBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * UserAccountContainerFragment's name for the views of user_account_fragment.
 */
public final class UserAccountBinding extends UserAccountContainerBinding {

    public UserAccountBinding(ConstraintLayout rootView, TabLayout tabLayoutAccount, ViewPager vpagerAccount) {
        super(rootView, tabLayoutAccount, vpagerAccount);
    }
}
