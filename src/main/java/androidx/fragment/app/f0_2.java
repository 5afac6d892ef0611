package androidx.fragment.app;

/**
 * FragmentPagerAdapter under the name the pager screens extend: a page is given either by
 * getItem/getCount or by m (the page at a position) and c (the number of pages).
 */
public abstract class f0_2 extends FragmentPagerAdapter {

    public f0_2(FragmentManager fm) {
        super(fm);
    }

    public Fragment m(int position) {
        throw new IllegalStateException("No page at " + position);
    }

    public int c() {
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        return m(position);
    }

    @Override
    public int getCount() {
        return c();
    }
}
