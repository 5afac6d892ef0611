/*
 * Abstract base for a paging adapter. Subclasses create, destroy, count and match page objects and
 * save or restore state. The remaining hooks do nothing by default, getItemPosition answers -1 for
 * every object and getPageTitle answers null.
 */
package app.pager;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public void startUpdate(ViewGroup viewGroup) {
    }

    public abstract Object instantiateItem(ViewGroup viewGroup, int position);

    public abstract void destroyItem(ViewGroup viewGroup, int position, Object object);

    public void setPrimaryItem(Object object) {}

    /**
     * Takes and releases this object's monitor without doing any work, so it returns only once no
     * other thread holds that lock.
     */
    public final void awaitUpdates() {
        synchronized (this) {
            return;
        }
    }

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract Parcelable saveState();

    public abstract void restoreState(Parcelable savedState, ClassLoader loader);

    public int getItemPosition(Object object) {
        return -1;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void notifyDataSetChanged() {
    }

}
