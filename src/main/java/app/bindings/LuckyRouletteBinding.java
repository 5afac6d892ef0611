/*
 * Inflates the roulette screen without a parent and resolves its toolbar, roulette image and
 * result views in the private constructor, failing fast if any is absent. Two getters give the
 * roulette image and the result panel second names for callers.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import br.com.syvavio.app.R;

/**
 * Views of the lucky roulette screen (R.layout.lucky_roulette_activity): the roulette to tap (also
 * read as spinButton) and the result panel (resultView) with the prize and the result art.
 */
public final class LuckyRouletteBinding {
   public final LinearLayout root;
   public final Toolbar toolbar;
   public final ImageView ivRouletteView;
   public final View viewRouletteResult;
   public final ImageView ivRouletteResultProduct;
   public final ImageView ivRouletteResult;

   private LuckyRouletteBinding(LinearLayout root) {
      this.root = root;
      this.toolbar = find(root, R.id.toolbar);
      this.ivRouletteView = find(root, R.id.ivRouletteView);
      this.viewRouletteResult = find(root, R.id.viewRouletteResult);
      this.ivRouletteResultProduct = find(root, R.id.ivRouletteResultProduct);
      this.ivRouletteResult = find(root, R.id.ivRouletteResult);
   }

   /**
    * Passing null as the parent means the root's layout_ attributes are not applied against any
    * container. The root is cast to LinearLayout.
    */
   public static LuckyRouletteBinding inflate(LayoutInflater inflater) {
      return new LuckyRouletteBinding((LinearLayout) inflater.inflate(R.layout.lucky_roulette_activity, null, false));
   }

   /**
    * Returns the same instance as ivRouletteView, not a separate view; getResultView does the same
    * for viewRouletteResult.
    */
   public ImageView getSpinButton() {
      return ivRouletteView;
   }

   public View getResultView() {
      return viewRouletteResult;
   }

   /**
    * T is inferred from the field being assigned. A view of the wrong class therefore fails with a
    * ClassCastException at that assignment, while a missing view throws a NullPointerException
    * naming the resource.
    */
   private static <T extends View> T find(View root, int id) {
      T view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      }
      return view;
   }
}
