/*
 * LiveData observer that passes each non-null string update to a fragment's warning display. Kind
 * 0 treats the fragment as a search fragment and any other kind treats it as a wishlist fragment.
 * Null values are ignored.
 */
package app.search;

import androidx.lifecycle.Observer;

import app.base.ui.BaseFragment;

import br.com.syvavio.ui.search.SearchFragment;
import br.com.syvavio.ui.user.wishlist.UserWishlistFragment;

public final class QueryObserver implements Observer {
    /**
     * Selects the branch in onChanged; the fragment given must be of the matching type or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final BaseFragment fragment;

    public QueryObserver(BaseFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }


    @Override
    public final void onChanged(Object obj) {

        switch (this.kind) {
            case 0:

                SearchFragment searchFragment = (SearchFragment) this.fragment;
                String it = (String) obj;

                if (it != null) {
                    searchFragment.showWarning(it);
                    return;
                }
                return;
            default:

                UserWishlistFragment wishlistFragment = (UserWishlistFragment) this.fragment;
                String msg = (String) obj;

                if (msg != null) {
                    wishlistFragment.showWarning(msg);
                    return;
                }

                return;
        }
    }
}
