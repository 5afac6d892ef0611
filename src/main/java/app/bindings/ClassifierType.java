package app.bindings;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Views of a product showcase row: the row (classifier), its title (argument) and its product
 * list (parent).
 */
public final class ClassifierType {
   public final Object classifier;
   public final Object argument;
   public final Object parent;

    public ClassifierType(RelativeLayout classifier, TextView argument, RecyclerView parent) {
        this.classifier = classifier;
        this.argument = argument;
        this.parent = parent;
    }
}
