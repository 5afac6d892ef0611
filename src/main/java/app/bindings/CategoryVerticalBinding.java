package app.bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the vertical categories section (home_view_banner_categories_vertical): summary is its
 * title, details its subtitle and footer the list of categories.
 */
public final class CategoryVerticalBinding {
   public final RelativeLayout root;
   public final RecyclerView footer;
   public final TextView details;
   public final TextView summary;
   public final LinearLayout wrapper;

   public CategoryVerticalBinding(RelativeLayout root, RecyclerView footer, TextView details, TextView summary, LinearLayout wrapper) {
      this.root = root;
      this.footer = footer;
      this.details = details;
      this.summary = summary;
      this.wrapper = wrapper;
   }
}
