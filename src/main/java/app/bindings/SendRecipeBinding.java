/*
 * Builds the recipe-sending screen's views from user_send_recipe_activity through inflate and
 * keeps thirty-four of them as final fields. Seven more names point at objects already held. The
 * form's inputs come in pairs, each EditText followed by the TextView that shows its error.
 * inflate first checks that every id resolves, then looks each one up again for the constructor,
 * so a layout change must keep the id list, the argument list and the constructor parameters in
 * the same order.
 */
package app.bindings;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.button.MaterialButton;

import br.com.syvavio.app.R;

/**
 * Views of user_send_recipe_activity, as UserSendRecipeActivity looks them up; the upload and patient handlers read some of them under shorter names.
 */
public final class SendRecipeBinding {
   /**
    * The inflated view itself, cast to CoordinatorLayout in inflate.
    */
   public final CoordinatorLayout root;
   public final Toolbar sendRecipeToolbar;
   /**
    * pdfTab below holds the same object as this button, and imageTab the same object as the next
    * one.
    */
   public final MaterialButton tgSendRecipeSelf;
   public final MaterialButton tgSendRecipeOther;
   public final LinearLayout layoutSendRecipePatient;
   /**
    * From here to tvSendRecipeBirthDateError, each input field is paired with the TextView after
    * it that shows its error, and the constructor keeps that pairing.
    */
   public final EditText etSendRecipeMessage;
   public final TextView tvSendRecipeMessageError;
   public final EditText etSendRecipePatientRG;
   public final TextView tvSendRecipePatientRGError;
   public final EditText etSendRecipeMedicalName;
   public final TextView tvSendRecipeMedicalNameError;
   public final EditText etSendRecipeOrganization;
   public final TextView tvSendRecipeOrganizationError;
   public final EditText etSendRecipePatientGender;
   public final TextView tvSendRecipePatientGenderError;
   public final EditText etSendRecipePatientName;
   public final TextView tvSendRecipePatientNameError;
   public final EditText etSendRecipeUF;
   public final TextView tvSendRecipeUFError;
   public final EditText etSendRecipeSubscriptionNumber;
   public final TextView tvSendRecipeSubscriptionNumberError;
   public final EditText etSendRecipeDate;
   public final TextView tvSendRecipeDateError;
   public final EditText etSendRecipeQuantityDrugs;
   public final TextView tvSendRecipeQuantityDrugsError;
   public final EditText etSendRecipeBirthDate;
   public final TextView tvSendRecipeBirthDateError;
   /**
    * emptyLayout and filledLayout below are these same two layouts, the empty-upload one and the
    * uploaded one.
    */
   public final LinearLayout layoutSendRecipeEmptyUpload;
   public final MaterialButton btSendRecipeUpload;
   public final LinearLayout layoutSendRecipeUploaded;
   public final FrameLayout overlaySendRecipeFile;
   public final ImageView imgSendRecipeFile;
   public final MaterialButton btSendRecipeDeleteFile;
   public final MaterialButton btSendRecipeAction;
   /**
    * These second names are set in the constructor from the views above, so none of them adds a
    * view; recipeImage and imageView are both imgSendRecipeFile.
    */
   public final MaterialButton pdfTab;
   public final MaterialButton imageTab;
   public final LinearLayout filledLayout;
   public final LinearLayout emptyLayout;
   public final ImageView recipeImage;
   public final ImageView imageView;
   public final MaterialButton deleteButton;

   /**
    * Takes the root, then the thirty-three views in layout order. Many neighbouring parameters
    * share a type (EditText, TextView or MaterialButton), so a swapped pair compiles and only
    * misplaces a value or an error at run time.
    */
   public SendRecipeBinding(CoordinatorLayout root, Toolbar sendRecipeToolbar, MaterialButton tgSendRecipeSelf, MaterialButton tgSendRecipeOther, LinearLayout layoutSendRecipePatient, EditText etSendRecipeMessage, TextView tvSendRecipeMessageError, EditText etSendRecipePatientRG, TextView tvSendRecipePatientRGError, EditText etSendRecipeMedicalName, TextView tvSendRecipeMedicalNameError, EditText etSendRecipeOrganization, TextView tvSendRecipeOrganizationError, EditText etSendRecipePatientGender, TextView tvSendRecipePatientGenderError, EditText etSendRecipePatientName, TextView tvSendRecipePatientNameError, EditText etSendRecipeUF, TextView tvSendRecipeUFError, EditText etSendRecipeSubscriptionNumber, TextView tvSendRecipeSubscriptionNumberError, EditText etSendRecipeDate, TextView tvSendRecipeDateError, EditText etSendRecipeQuantityDrugs, TextView tvSendRecipeQuantityDrugsError, EditText etSendRecipeBirthDate, TextView tvSendRecipeBirthDateError, LinearLayout layoutSendRecipeEmptyUpload, MaterialButton btSendRecipeUpload, LinearLayout layoutSendRecipeUploaded, FrameLayout overlaySendRecipeFile, ImageView imgSendRecipeFile, MaterialButton btSendRecipeDeleteFile, MaterialButton btSendRecipeAction) {
      this.root = root;
      this.sendRecipeToolbar = sendRecipeToolbar;
      this.tgSendRecipeSelf = tgSendRecipeSelf;
      this.tgSendRecipeOther = tgSendRecipeOther;
      this.layoutSendRecipePatient = layoutSendRecipePatient;
      this.etSendRecipeMessage = etSendRecipeMessage;
      this.tvSendRecipeMessageError = tvSendRecipeMessageError;
      this.etSendRecipePatientRG = etSendRecipePatientRG;
      this.tvSendRecipePatientRGError = tvSendRecipePatientRGError;
      this.etSendRecipeMedicalName = etSendRecipeMedicalName;
      this.tvSendRecipeMedicalNameError = tvSendRecipeMedicalNameError;
      this.etSendRecipeOrganization = etSendRecipeOrganization;
      this.tvSendRecipeOrganizationError = tvSendRecipeOrganizationError;
      this.etSendRecipePatientGender = etSendRecipePatientGender;
      this.tvSendRecipePatientGenderError = tvSendRecipePatientGenderError;
      this.etSendRecipePatientName = etSendRecipePatientName;
      this.tvSendRecipePatientNameError = tvSendRecipePatientNameError;
      this.etSendRecipeUF = etSendRecipeUF;
      this.tvSendRecipeUFError = tvSendRecipeUFError;
      this.etSendRecipeSubscriptionNumber = etSendRecipeSubscriptionNumber;
      this.tvSendRecipeSubscriptionNumberError = tvSendRecipeSubscriptionNumberError;
      this.etSendRecipeDate = etSendRecipeDate;
      this.tvSendRecipeDateError = tvSendRecipeDateError;
      this.etSendRecipeQuantityDrugs = etSendRecipeQuantityDrugs;
      this.tvSendRecipeQuantityDrugsError = tvSendRecipeQuantityDrugsError;
      this.etSendRecipeBirthDate = etSendRecipeBirthDate;
      this.tvSendRecipeBirthDateError = tvSendRecipeBirthDateError;
      this.layoutSendRecipeEmptyUpload = layoutSendRecipeEmptyUpload;
      this.btSendRecipeUpload = btSendRecipeUpload;
      this.layoutSendRecipeUploaded = layoutSendRecipeUploaded;
      this.overlaySendRecipeFile = overlaySendRecipeFile;
      this.imgSendRecipeFile = imgSendRecipeFile;
      this.btSendRecipeDeleteFile = btSendRecipeDeleteFile;
      this.btSendRecipeAction = btSendRecipeAction;
      // These aliases read the constructor's parameters, not the fields, so moving them among the
      // assignments does not change what they hold.
      this.pdfTab = tgSendRecipeSelf;
      this.imageTab = tgSendRecipeOther;
      this.filledLayout = layoutSendRecipeUploaded;
      this.emptyLayout = layoutSendRecipeEmptyUpload;
      this.recipeImage = imgSendRecipeFile;
      this.imageView = imgSendRecipeFile;
      this.deleteButton = btSendRecipeDeleteFile;
   }

   /**
    * Returns the same object as the root field.
    */
   public CoordinatorLayout getRoot() {
      return root;
   }

   /**
    * Inflates user_send_recipe_activity without a parent; a missing view fails with its id's name.
    */
   public static SendRecipeBinding inflate(android.view.LayoutInflater inflater) {
      // With a null parent, the root's own layout_ attributes are not turned into LayoutParams, so
      // they are settled only when the caller attaches the view.
      android.view.View view = inflater.inflate(R.layout.user_send_recipe_activity, null, false);
      // The ids follow the constructor's parameter order after root, one for each of the
      // thirty-three views.
      int[] ids = {R.id.sendRecipeToolbar, R.id.tgSendRecipeSelf, R.id.tgSendRecipeOther, R.id.layoutSendRecipePatient, R.id.etSendRecipeMessage, R.id.tvSendRecipeMessageError, R.id.etSendRecipePatientRG, R.id.tvSendRecipePatientRGError, R.id.etSendRecipeMedicalName, R.id.tvSendRecipeMedicalNameError, R.id.etSendRecipeOrganization, R.id.tvSendRecipeOrganizationError, R.id.etSendRecipePatientGender, R.id.tvSendRecipePatientGenderError, R.id.etSendRecipePatientName, R.id.tvSendRecipePatientNameError, R.id.etSendRecipeUF, R.id.tvSendRecipeUFError, R.id.etSendRecipeSubscriptionNumber, R.id.tvSendRecipeSubscriptionNumberError, R.id.etSendRecipeDate, R.id.tvSendRecipeDateError, R.id.etSendRecipeQuantityDrugs, R.id.tvSendRecipeQuantityDrugsError, R.id.etSendRecipeBirthDate, R.id.tvSendRecipeBirthDateError, R.id.layoutSendRecipeEmptyUpload, R.id.btSendRecipeUpload, R.id.layoutSendRecipeUploaded, R.id.overlaySendRecipeFile, R.id.imgSendRecipeFile, R.id.btSendRecipeDeleteFile, R.id.btSendRecipeAction};
      for (int id : ids) {
         // findViewById searches the view and all its descendants, and the first id with no view
         // ends inflate before any object is built. For example, if etSendRecipeUF is absent, the
         // exception names its resource and no later id is checked.
         if (view.findViewById(id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
         }
      }
      // Each view is looked up a second time here. The generic findViewById result is cast to the
      // parameter's type, so a view of another class fails with a ClassCastException, as does a
      // root that is not a CoordinatorLayout.
      return new SendRecipeBinding((CoordinatorLayout) view, view.findViewById(R.id.sendRecipeToolbar), view.findViewById(R.id.tgSendRecipeSelf), view.findViewById(R.id.tgSendRecipeOther), view.findViewById(R.id.layoutSendRecipePatient), view.findViewById(R.id.etSendRecipeMessage), view.findViewById(R.id.tvSendRecipeMessageError), view.findViewById(R.id.etSendRecipePatientRG), view.findViewById(R.id.tvSendRecipePatientRGError), view.findViewById(R.id.etSendRecipeMedicalName), view.findViewById(R.id.tvSendRecipeMedicalNameError), view.findViewById(R.id.etSendRecipeOrganization), view.findViewById(R.id.tvSendRecipeOrganizationError), view.findViewById(R.id.etSendRecipePatientGender), view.findViewById(R.id.tvSendRecipePatientGenderError), view.findViewById(R.id.etSendRecipePatientName), view.findViewById(R.id.tvSendRecipePatientNameError), view.findViewById(R.id.etSendRecipeUF), view.findViewById(R.id.tvSendRecipeUFError), view.findViewById(R.id.etSendRecipeSubscriptionNumber), view.findViewById(R.id.tvSendRecipeSubscriptionNumberError), view.findViewById(R.id.etSendRecipeDate), view.findViewById(R.id.tvSendRecipeDateError), view.findViewById(R.id.etSendRecipeQuantityDrugs), view.findViewById(R.id.tvSendRecipeQuantityDrugsError), view.findViewById(R.id.etSendRecipeBirthDate), view.findViewById(R.id.tvSendRecipeBirthDateError), view.findViewById(R.id.layoutSendRecipeEmptyUpload), view.findViewById(R.id.btSendRecipeUpload), view.findViewById(R.id.layoutSendRecipeUploaded), view.findViewById(R.id.overlaySendRecipeFile), view.findViewById(R.id.imgSendRecipeFile), view.findViewById(R.id.btSendRecipeDeleteFile), view.findViewById(R.id.btSendRecipeAction));
   }
}
