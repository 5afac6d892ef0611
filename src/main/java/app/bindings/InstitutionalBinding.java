/*
 * Inflates the institutional layout, then resolves each page entry by ID in the private
 * constructor, so a binding exists only if every view is present. Callers go through inflate,
 * which also decides whether the inflated tree is attached to the parent.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import br.com.syvavio.app.R;

/**
 * Views of the institutional screen (R.layout.institutional_fragment): one entry per page.
 */
public final class InstitutionalBinding {
   public final LinearLayout root;
   public final TextView aboutUs;
   public final TextView press;
   public final TextView etical;
   public final TextView securityPrivacy;
   public final TextView partners;
   public final TextView socialResponsability;

   /**
    * Lookups run in field order; the first missing ID throws from find, and no binding is
    * returned.
    */
   private InstitutionalBinding(LinearLayout root) {
      this.root = root;
      this.aboutUs = find(root, R.id.aboutUs);
      this.press = find(root, R.id.press);
      this.etical = find(root, R.id.etical);
      this.securityPrivacy = find(root, R.id.securityPrivacy);
      this.partners = find(root, R.id.partners);
      this.socialResponsability = find(root, R.id.socialResponsability);
   }

   /**
    * Inflation always passes false and attaches by hand afterwards. With attachToParent true,
    * parent must not be null. The root is cast to LinearLayout, so a layout with a different root
    * type fails here with a ClassCastException.
    */
   public static InstitutionalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.institutional_fragment, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return new InstitutionalBinding((LinearLayout) view);
   }

   /**
    * Turns a missing view into a NullPointerException whose message carries the missing ID's
    * resource name, instead of leaving a null field.
    */
   private static TextView find(View root, int id) {
      TextView view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      }
      return view;
   }
}
