/*
 * Groups the gender picker sheet's root and option texts, which the caller resolves and passes to
 * the constructor.
 */
package app.bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of gender_picker_fragment_bottom_sheet (GenderPickerSheet): the close header and the three options.
 */
public final class GenderPickerBinding {
    public final LinearLayout rootView;
    public final TextView female;
    public final TextView headerClose;
    public final TextView male;
    public final TextView others;

    /**
     * Stores each view as given, without checks. Which option a field holds depends only on the
     * parameter position it was passed in.
     */
    public GenderPickerBinding(LinearLayout rootView, TextView female, TextView headerClose, TextView male, TextView others) {
        this.rootView = rootView;
        this.female = female;
        this.headerClose = headerClose;
        this.male = male;
        this.others = others;
    }

    /**
     * Returns rootView unchanged; every call gives the same instance.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
