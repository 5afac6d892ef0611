/*
 * Holds four views passed to its constructor: a MaterialButton, an EditText in resultCount, a
 * TextView in searchField and a Toolbar. Fields are final and assigned as given, with no lookup or
 * null check.
 */
package app.bindings;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class SearchBinding {
   public final MaterialButton button;
   public final EditText resultCount;
   public final TextView searchField;
   public final Toolbar toolbar;

   // The root layout is accepted but not kept.
   public SearchBinding(ConstraintLayout root, MaterialButton button, EditText resultCount, TextView searchField, Toolbar toolbar) {
      this.button = button;
      this.resultCount = resultCount;
      this.searchField = searchField;
      this.toolbar = toolbar;
   }
}
