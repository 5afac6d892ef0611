/*
 * Click listener whose handler does nothing, so a view takes taps without any action.
 */
package app.search;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // no op
    }
}
