/*
 * Requests the next page of recipes whenever the EndlessScrollListener base calls onLoadMore. It
 * logs the page and item count, then calls loadNextPage on the fragment's view model.
 */
package app.recipes;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.logging.AppLogger;

import app.ui.recycler.EndlessScrollListener;

import br.com.syvavio.ui.user.recipe2.UserMedicalRecipesFragment;

public final class RecipesPaginationListener extends EndlessScrollListener {

    public final UserMedicalRecipesFragment fragment;

    public RecipesPaginationListener(UserMedicalRecipesFragment fragment,
                                     LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(int page, int totalItemsCount) {
        AppLogger.log("Paginate to " + page + " with " + totalItemsCount + " Items");
        int defaultIndex = UserMedicalRecipesFragment.DEFAULT_INDEX;
        // page and totalItemsCount are only logged; loadNextPage takes no argument.
        fragment.getViewModel().loadNextPage();
    }
}
