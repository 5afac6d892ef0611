package app.tree;

import com.multilevelview.models.RecyclerViewItem;

/**
 * com.multilevelview's tree item under the name the filter trees use.
 */
public class TreeItem extends RecyclerViewItem {

   public TreeItem(int level) {
      super(level);
   }
}
