/*
 * Holds the views of the recipe details screen under two sets of names. The first set, the et- and
 * layout- fields, follows the layout's ids. The second set is the one the details observer reads.
 * The constructor fills both sets from the same arguments, so each alias is the same view object
 * as its counterpart, and a change made through one shows through the other. There is no inflate
 * method: the caller finds the views and passes them in.
 */
package bindings;

import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of user_recipe_view_activity, as UserViewRecipeActivity looks them up.
 */
public final class UserRecipeViewActivityBinding {
   public final CoordinatorLayout rootView;
   public final MaterialButton btActionViewUploadRecipe;
   public final EditText etViewRecipeBirthDate;
   public final EditText etViewRecipeDate;
   public final EditText etViewRecipeMedicalName;
   public final EditText etViewRecipeMessage;
   public final EditText etViewRecipeOrganization;
   public final EditText etViewRecipePatientGender;
   public final EditText etViewRecipePatientName;
   public final EditText etViewRecipePatientRG;
   public final EditText etViewRecipeQuantityDrugs;
   public final EditText etViewRecipeSubscriptionNumber;
   public final EditText etViewRecipeUF;
   public final LinearLayout layoutViewRecipePatientBirthGender;
   public final LinearLayout layoutViewRecipePatientName;
   public final Toolbar recipeToolbar;
   // The same views under the names the details observer (app.recipes.RecipeDetailsObserver) reads
   public final LinearLayout contentLayout, detailsLayout;
   public final EditText tipoOrgao, stateName, numeroInscricao, nomeMedico, dataReceita, quantidadeCaixas, mensagem;
   public final EditText nomePaciente, rgPaciente, generoPaciente, dataNascimentoPaciente;
   public final MaterialButton btnDownload;

   /**
    * Stores the views exactly as given; none of them is checked for null here.
    */
   public UserRecipeViewActivityBinding(CoordinatorLayout rootView, MaterialButton btActionViewUploadRecipe, EditText etViewRecipeBirthDate, EditText etViewRecipeDate, EditText etViewRecipeMedicalName, EditText etViewRecipeMessage, EditText etViewRecipeOrganization, EditText etViewRecipePatientGender, EditText etViewRecipePatientName, EditText etViewRecipePatientRG, EditText etViewRecipeQuantityDrugs, EditText etViewRecipeSubscriptionNumber, EditText etViewRecipeUF, LinearLayout layoutViewRecipePatientBirthGender, LinearLayout layoutViewRecipePatientName, Toolbar recipeToolbar) {
      this.rootView = rootView;
      this.btActionViewUploadRecipe = btActionViewUploadRecipe;
      this.etViewRecipeBirthDate = etViewRecipeBirthDate;
      this.etViewRecipeDate = etViewRecipeDate;
      this.etViewRecipeMedicalName = etViewRecipeMedicalName;
      this.etViewRecipeMessage = etViewRecipeMessage;
      this.etViewRecipeOrganization = etViewRecipeOrganization;
      this.etViewRecipePatientGender = etViewRecipePatientGender;
      this.etViewRecipePatientName = etViewRecipePatientName;
      this.etViewRecipePatientRG = etViewRecipePatientRG;
      this.etViewRecipeQuantityDrugs = etViewRecipeQuantityDrugs;
      this.etViewRecipeSubscriptionNumber = etViewRecipeSubscriptionNumber;
      this.etViewRecipeUF = etViewRecipeUF;
      this.layoutViewRecipePatientBirthGender = layoutViewRecipePatientBirthGender;
      this.layoutViewRecipePatientName = layoutViewRecipePatientName;
      this.recipeToolbar = recipeToolbar;
      // The names cross over: contentLayout is the patient-name row, and detailsLayout is the row
      // with birth date and gender.
      this.contentLayout = layoutViewRecipePatientName;
      this.detailsLayout = layoutViewRecipePatientBirthGender;
      // The pairs are: tipoOrgao is the organization field, stateName the UF field,
      // numeroInscricao the subscription number, nomeMedico the doctor's name, dataReceita the
      // recipe date, quantidadeCaixas the quantity, and mensagem the message.
      this.tipoOrgao = etViewRecipeOrganization;
      this.stateName = etViewRecipeUF;
      this.numeroInscricao = etViewRecipeSubscriptionNumber;
      this.nomeMedico = etViewRecipeMedicalName;
      this.dataReceita = etViewRecipeDate;
      this.quantidadeCaixas = etViewRecipeQuantityDrugs;
      this.mensagem = etViewRecipeMessage;
      // The patient aliases map to the patient's name, RG, gender and birth date fields, in that
      // order.
      this.nomePaciente = etViewRecipePatientName;
      this.rgPaciente = etViewRecipePatientRG;
      this.generoPaciente = etViewRecipePatientGender;
      this.dataNascimentoPaciente = etViewRecipeBirthDate;
      // btnDownload is the same button as btActionViewUploadRecipe.
      this.btnDownload = btActionViewUploadRecipe;
   }

   /**
    * Returns the CoordinatorLayout passed to the constructor.
    */
   public CoordinatorLayout getRoot() {
      return rootView;
   }
}
