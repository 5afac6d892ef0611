/*
 * Reacts to LiveData changes for one of three fragments, chosen by type: type 0 shows a cart
 * warning string, type 1 fills or empties the search suggestions, and any other type reloads the
 * wishlist after a non-null API response. The owner is stored as a base fragment and cast in each
 * branch, so the type must match the fragment's class or the cast throws a ClassCastException.
 * Every branch ignores a null value.
 */
package app.cart;

import androidx.lifecycle.Observer;

import br.com.syvavio.ui.cart.CartFragment;
import br.com.syvavio.ui.search.SearchFragment;
import br.com.syvavio.ui.user.wishlist.UserWishlistFragment;

import app.base.ui.BaseFragment;
import app.bindings.SearchBinding2;
import app.logging.AppLogger;
import app.response.ApiDefaultResponse;
import app.search.SuggestionAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LiveDataObserver implements Observer {

    public final int type;

    /**
     * Held as the common base type; each branch casts it to the concrete fragment its type
     * expects.
     */
    public final BaseFragment owner;

    public LiveDataObserver(BaseFragment baseFragment, int type) {
        this.type = type;
        this.owner = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                String str = (String) obj;
                CartFragment cartFragment = (CartFragment) this.owner;
                int i = CartFragment.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                if (str != null) {
                    cartFragment.showWarning(str);
                }
                break;
            }
            case 1: {
                SearchFragment searchFragment = (SearchFragment) this.owner;
                // Casting null to List succeeds, so a null value reaches the null check below
                // instead of failing here.
                List suggestions = (List) obj;
                int i = SearchFragment.ZERO;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (suggestions != null) {
                    // A non-empty list shows the suggestions layout and hands the list to the
                    // adapter; if the adapter is still null, only the layout changes.
                    if (!suggestions.isEmpty()) {
                        AppLogger.log("::Search searchSuggestionResponse -> Valid");
                        searchFragment.showSuggestionsLayout();
                        SuggestionAdapter suggestionAdapter = searchFragment.adapter;
                        if (suggestionAdapter != null) {
                            suggestionAdapter.setItems(suggestions);
                        }
                    } else {
                        AppLogger.log("::Search searchSuggestionResponse -> Empty");
                        AppLogger.log("::Search showEmptySuggestionsLayout()");
                        SuggestionAdapter suggestionAdapter2 = searchFragment.adapter;
                        if (suggestionAdapter2 != null) {
                            // A fresh empty list removes any suggestions the adapter showed
                            // earlier.
                            suggestionAdapter2.setItems(new ArrayList());
                        }
                        SearchBinding2 searchBinding2 = searchFragment.binding;
                        if (searchBinding2 != null) {
                            // 8 and 0 are View.GONE and View.VISIBLE, so the suggestions area is
                            // hidden and the empty-state area shown; a missing binding throws
                            // instead.
                            searchBinding2.suggestionsLayout.setVisibility(8);
                            SearchBinding2 searchBinding22 = searchFragment.binding;
                            if (searchBinding22 != null) {
                                searchBinding22.emptySuggestionsLayout.setVisibility(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                break;
            }
            default: {
                ApiDefaultResponse apiDefaultResponse = (ApiDefaultResponse) obj;
                UserWishlistFragment userWishlistFragment = (UserWishlistFragment) this.owner;
                int i = UserWishlistFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(userWishlistFragment, "this$0");
                // Any non-null response, whatever its content, triggers a full wishlist reload; a
                // null value leaves the list as it is.
                if (apiDefaultResponse != null) {
                    userWishlistFragment.getViewModel().loadWishlist();
                    break;
                }
                break;
            }
        }
    }
}
