/*
 * Holds four views passed to its one constructor, a root RelativeLayout, a DotsIndicator, a
 * RecyclerView and a title TextView, in final fields with no lookup or null check.
 */
package app.bindings;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mazenrashed.dotsindicator.DotsIndicator;

public final class HomeBannerBinding {
   public final DotsIndicator dotsIndicator;
   public final RelativeLayout rootView;
   public final RecyclerView recyclerView;
   public final TextView titleView;

   public HomeBannerBinding(RelativeLayout rootView, DotsIndicator dotsIndicator, RecyclerView recyclerView, TextView titleView) {
      this.rootView = rootView;
      this.dotsIndicator = dotsIndicator;
      this.recyclerView = recyclerView;
      this.titleView = titleView;
   }
}
