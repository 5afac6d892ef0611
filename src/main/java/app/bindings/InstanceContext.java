/*
 * Carries a category row's views in four fields set once by the constructor.
 */
package app.bindings;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A category row (categories_item_view): its thumbnail, title and subtitle.
 */
public final class InstanceContext {
   /**
    * The fields are typed Object even though the constructor takes concrete view types. Callers
    * must cast, for example (TextView) title, before calling view methods.
    */
   public final Object root;
   public final Object thumb;
   public final Object subtitle;
   public final Object title;

   public InstanceContext(RelativeLayout root, ImageView thumb, TextView subtitle, TextView title) {
      this.root = root;
      this.thumb = thumb;
      this.subtitle = subtitle;
      this.title = title;
   }
}
