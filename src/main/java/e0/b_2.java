package e0;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * A browser custom tab under the shrunk name these files use (androidx.browser's CustomTabsIntent,
 * which the build does not have): a view intent with the custom tab extras, started for the page.
 */
public final class b_2 {
    public final Intent a;

    private b_2(Intent intent) {
        this.a = intent;
    }

    /** Opens the page in the tab. */
    public void a(Context context, Uri uri) {
        a.setData(uri);
        context.startActivity(a);
    }

    /** The tab's builder: a is its intent, b.a the toolbar colour, c the share state. */
    public static final class b_3 {
        public final Intent a = new Intent(Intent.ACTION_VIEW);
        public final ColorParams b = new ColorParams();
        public int c;

        public b_3() {
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            a.putExtras(extras);
        }

        /** The tab opens over the screen of the given context. */
        public b_3 b(Context context) {
            return this;
        }

        public b_2 a() {
            if (b.a != null) {
                a.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", b.a.intValue());
            }
            a.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", c);
            return new b_2(a);
        }
    }

    public static final class ColorParams {
        public Integer a;
    }
}
