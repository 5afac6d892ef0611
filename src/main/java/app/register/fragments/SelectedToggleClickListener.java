/*
 * Flips the clicked view's selected state on each click.
 */
package app.register.fragments;

import android.view.View;

public final class SelectedToggleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        view.setSelected(!view.isSelected());
    }
}
