/*
 * Observer callback that copies a non-empty emitted string into the host activity's action bar
 * title. Null or empty emissions leave the current title unchanged.
 */
package app.catalog;

import br.com.syvavio.ui.catalog.CatalogFragment;
import br.com.syvavio.ui.main.MainActivitySyvavio;
import kotlin.jvm.internal.Intrinsics;

// title observer
public final class TitleObserver extends pf.Lambda implements kotlin.jvm.functions.Function1 {

    public final CatalogFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final String title = (String) obj;

        // Treats null and "" alike, so clearing the title through this callback is not possible.
        boolean isTitleEmpty = title == null || title.length() == 0;
        if (!isTitleEmpty) {
            // The host activity must be a MainActivitySyvavio, or this cast throws
            // ClassCastException.
            MainActivitySyvavio activity = (MainActivitySyvavio) this.fragment.getActivity();
            Intrinsics.checkNotNullExpressionValue(title, "title");
            androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
            // With no support action bar present, the title is silently skipped.
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public TitleObserver(final CatalogFragment catalogFragment) {
        super(1);
        this.fragment = catalogFragment;
    }
}
