/*
 * Fills the view-recipe screen from a loaded recipe. It makes the content and details layouts
 * visible, copies the recipe's text fields into their views and formats the recipe and birth
 * dates. It also turns the UF code into an upper-case state name and sets the download button
 * listener. A null emission changes nothing on screen.
 */
package app.recipes;

import br.com.gallelix.data.models.lean.user.UserMedicalRecipe;
import br.com.syvavio.ui.user.recipe2.UserViewRecipeActivity;

import app.catalog.ActionClickListener2;

import app.enums.State;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeDetailsObserver extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final UserViewRecipeActivity activity;

    public RecipeDetailsObserver(UserViewRecipeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        var recipeDetails = (UserMedicalRecipe) obj;
        if (recipeDetails != null) {
            var binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // 0 is View.VISIBLE; both layouts are shown only once details exist.
                binding.contentLayout.setVisibility(0);
                binding.detailsLayout.setVisibility(0);

                binding.tipoOrgao.setText(recipeDetails.getTipoOrgao());

                // The loop does not stop at a match, so with several matches the last one wins,
                // and with none the state name view keeps its previous text.
                for (var state : State.values()) {
                    if (di.n_2.M1(state.getAbbreviation(), recipeDetails.getUf())) {
                        var str = state.getDisplayName();
                        var locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        // Upper-cases with the default locale, so the shown name can differ
                        // between device languages, as in Turkish where "i" becomes a dotted
                        // capital.
                        String upperCase = str.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                        binding.stateName.setText(upperCase);
                    }
                }
                binding.numeroInscricao.setText(recipeDetails.getNumeroInscricao());
                binding.nomeMedico.setText(recipeDetails.getNomeMedico());
                var dataReceita = recipeDetails.getDataReceita();
                // A null date clears the field rather than being formatted; the birth date below
                // follows the same rule.
                binding.dataReceita.setText(dataReceita != null ? da.a_2.Z(dataReceita) : null);
                binding.quantidadeCaixas.setText(recipeDetails.getQuantidadeCaixas());
                binding.mensagem.setText(recipeDetails.getMensagem());
                binding.nomePaciente.setText(recipeDetails.getNomePaciente());
                binding.rgPaciente.setText(recipeDetails.getRgPaciente());
                binding.generoPaciente.setText(recipeDetails.getGeneroPaciente());
                var dataNascimentoPaciente = recipeDetails.getDataNascimentoPaciente();
                binding.dataNascimentoPaciente.setText(
                        dataNascimentoPaciente != null ? da.a_2.Z(dataNascimentoPaciente) : null
                );
                // The listener receives this recipe, so a later emission replaces it with one
                // bound to the newer details.
                binding.btnDownload.setOnClickListener(
                        new ActionClickListener2(5, activity, recipeDetails)
                );
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
