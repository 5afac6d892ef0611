/*
 * Holds the account screen's root, TabLayout and ViewPager. tabLayout and viewPager are second
 * names set from the same arguments, so each pair points at one object.
 */
package app.bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of user_account_fragment (UserAccountContainerFragment): the tabs and the pages of the account.
 */
public class UserAccountContainerBinding {
    public final ConstraintLayout rootView;
    public final TabLayout tabLayoutAccount;
    public final ViewPager vpagerAccount;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The tabs and the pager are stored as given; nothing here links them.
     */
    public UserAccountContainerBinding(ConstraintLayout rootView, TabLayout tabLayoutAccount, ViewPager vpagerAccount) {
        this.rootView = rootView;
        this.tabLayoutAccount = tabLayoutAccount;
        this.vpagerAccount = vpagerAccount;
        this.tabLayout = tabLayoutAccount;
        this.viewPager = vpagerAccount;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
