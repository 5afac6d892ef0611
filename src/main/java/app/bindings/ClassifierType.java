package app.bindings;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pf.i_2;

/**
 * Two shapes share these Object fields: views from the first constructor, or a descriptor,
 * argument list and parent from the second.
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

    /**
     * Only the descriptor and arguments go through i_2.f. parent is stored without a check.
     */
    public ClassifierType(eg.h_2 classifierDescriptor, List arguments, ClassifierType parent) {
        i_2.f("classifierDescriptor", classifierDescriptor);
        i_2.f("arguments", arguments);
        this.classifier = classifierDescriptor;
        this.argument = arguments;
        this.parent = parent;
    }
}
