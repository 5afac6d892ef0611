/*
 * Kotlin one-argument function that puts a non-empty String into the action bar of the activity
 * hosting the CatalogFragment and returns Unit.
 */
package app.catalog;

import androidx.fragment.app.Fragment;

import app.services.MainActivityBase;

import br.com.syvavio.ui.catalog.CatalogFragment;
import br.com.syvavio.ui.main.MainActivitySyvavio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CatalogTitleHandler extends Lambda implements Function1 {
    public final CatalogFragment fragment;

    public CatalogTitleHandler(CatalogFragment catalogFragment) {
        super(1);
        this.fragment = catalogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment2;
        String str = (String) obj;
        // Null or empty titles leave the current title in place.
        if (!(str == null || str.length() == 0)) {
            fragment2 = this.fragment;
            // Shows the title in the hosting activity's action bar
            if (fragment2.getActivity() instanceof MainActivitySyvavio) {
                androidx.appcompat.app.AppCompatActivity activity = (MainActivitySyvavio) fragment2.getActivity();
                androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
                // The title is set only when the activity has a support action bar.
                if (actionBar != null) {
                    actionBar.setTitle(str);
                }
            } else if (fragment2.getActivity() instanceof MainActivityBase) {
                androidx.appcompat.app.AppCompatActivity activity = (MainActivityBase) fragment2.getActivity();
                androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(str);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
