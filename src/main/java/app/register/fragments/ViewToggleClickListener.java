/*
 * Inverts the selected state of whichever view is clicked.
 */
package app.register.fragments;

import android.view.View;

public final class ViewToggleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        view.setSelected(!view.isSelected());
    }
}
