/*
 * Wraps a set in a final field; the constructor stores the given HashSet reference itself.
 */
package app.selection;

import java.util.HashSet;
import java.util.Set;

public final class SetHolder {
   public final Set items;

   public SetHolder(HashSet items) {
      this.items = items;
   }
}
