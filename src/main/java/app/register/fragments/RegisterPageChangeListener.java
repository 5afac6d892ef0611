/*
 * Keeps the registration activity's step indicator in line with the ViewPager. Each page selection
 * passes the new page index to updateStepIndicator, and scroll events are ignored.
 */
package app.register.fragments;

import androidx.viewpager.widget.ViewPager;

import br.com.syvavio.ui.user.register.UserRegisterActivity;

public final class RegisterPageChangeListener implements ViewPager.OnPageChangeListener {
    public final UserRegisterActivity activity;

    public RegisterPageChangeListener(UserRegisterActivity userRegisterActivity) {
        this.activity = userRegisterActivity;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {}

    @Override
    public final void onPageScrollStateChanged(int i) {}

    @Override
    public final void onPageSelected(int i) {
        this.activity.updateStepIndicator(i);
    }
}
