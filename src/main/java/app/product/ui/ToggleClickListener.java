/*
 * Click listener whose behavior depends on its type. Type 0, which the reviews adapter sets on
 * every review row, does nothing. Any other type flips the clicked view's selected state.
 */
package app.product.ui;

import android.view.View;

import app.register.fragments.RegisterLoginDataFragment;

public final class ToggleClickListener implements View.OnClickListener {
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // review items have no click action
                int classFlags = ReviewsAdapter.ReviewViewHolder.CLASS_FLAGS;
                return;
            }
            default: {
                int classFlags = RegisterLoginDataFragment.CLASS_FLAGS;
                // Each click inverts the selection. A selected view becomes unselected on one
                // click and selected again on the next.
                view.setSelected(!view.isSelected());
                return;
            }
        }
    }

    public ToggleClickListener(int type) {
        this.type = type;
    }
}
