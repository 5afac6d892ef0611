/*
 * Shows a user's medical recipes in a RecyclerView, backed by the recipes list. That list starts
 * empty and is filled from outside, as RecipesListObserver does by editing it and calling
 * notifyDataSetChanged. onCreateViewHolder inflates one row, gathers four child views into a
 * kind-4 FilterItemBinding and wraps it in a RecipeViewHolder. onBindViewHolder writes the sent
 * date and medicine name and sets listeners on both buttons and the row.
 */
package app.recipes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.FilterItemBinding;

import app.cart.DispatchClickListener;
import app.cart.MultiActionClickListener;
import app.cart.ViewStateUtils;

import app.payment.form.ClickDispatcher;

import app.views.ViewExtensions;

import br.com.gallelix.data.models.lean.user.UserMedicalRecipe;
import br.com.syvavio.app.R;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * An adapter for the list of medical recipes.
 */
public final class MedicalRecipesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Handler for clicks on a recipe item.
     */
    public final kotlin.jvm.functions.Function1<UserMedicalRecipe, kotlin.Unit> onItemClick;

    /**
     * The list of recipes to display.
     */
    public final ArrayList<UserMedicalRecipe> recipes;

    /**
     * RecipeClickHandler, the only type accepted, opens the detail screen with the clicked
     * recipe's id.
     */
    public MedicalRecipesAdapter(RecipeClickHandler onItemClick) {
        this.onItemClick = onItemClick;
        this.recipes = new ArrayList<>();
    }

    /**
     * Throws NullPointerException instead of returning a holder when any of the four child views
     * comes back null, so a layout lacking one fails on the first row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = ViewStateUtils.inflateView(parent, R.layout.user_medical_recipe_view_item, parent, false);
        // Holds the id of the lookup in progress, so the error names the first view not found;
        // with the details button present but the download button absent it ends as
        // btMedicalRecipeDownload.
        int missingId = R.id.btMedicalRecipeDetails;
        MaterialButton detailsButton = (MaterialButton) f6.a_2.F(itemView, R.id.btMedicalRecipeDetails);
        if (detailsButton != null) {
            missingId = R.id.btMedicalRecipeDownload;
            MaterialButton downloadButton = (MaterialButton) f6.a_2.F(itemView, R.id.btMedicalRecipeDownload);
            if (downloadButton != null) {
                missingId = R.id.tvMedicalRecipeDateSent;
                TextView dateSentView = (TextView) f6.a_2.F(itemView, R.id.tvMedicalRecipeDateSent);
                if (dateSentView != null) {
                    missingId = R.id.tvMedicalRecipeName;
                    TextView nameView = (TextView) f6.a_2.F(itemView, R.id.tvMedicalRecipeName);
                    if (nameView != null) {
                        FrameLayout layout = (FrameLayout) itemView;
                        // Slot order matters to onBindViewHolder: second is the details button,
                        // third the download button, fourth the date text and fifth the name text.
                        FilterItemBinding binding =
                                new FilterItemBinding(layout, detailsButton, downloadButton, dateSentView, nameView, 4);
                        return new RecipeViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Listeners are set again on every bind, so a recycled holder acts on the recipe now at its
     * position, not the one it showed before. Holders of any other type are left untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecipeViewHolder) {
            // position has to lie inside recipes, so the list must not shrink without a matching
            // notify call.
            var item = recipes.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "adapterData[position]");
            var recipe = (UserMedicalRecipe) item;
            var filterItemBinding = ((RecipeViewHolder) holder).binding;

            // A null creation date leaves the text empty instead of being formatted.
            var createdAt = recipe.getCriadoEm();
            ((TextView) filterItemBinding.fourth).setText(createdAt != null ? da.a_2.Z(createdAt) : null);

            TextView medicineName = (TextView) filterItemBinding.fifth;
            // A null medicine name is concatenated as the text "null".
            medicineName.setText("MEDICAMENTO: " + recipe.getNomeMedicamento());
            ViewExtensions.applyTextStyle(medicineName, 0, 11);

            ((MaterialButton) filterItemBinding.third).setOnClickListener(
                    new ClickDispatcher(4, ((RecipeViewHolder) holder).itemView, recipe)
            );

            ((MaterialButton) filterItemBinding.second).setOnClickListener(
                    new DispatchClickListener(8, this, recipe)
            );

            ((RecipeViewHolder) holder).itemView.setOnClickListener(
                    new MultiActionClickListener(5, this, recipe)
            );
        }
    }

    @Override
    public int getItemCount() {return recipes.size();}

    /**
     * Drops the given recipes, as the list is loaded again from its first page.
     */
    public final void removeItems(java.util.List<UserMedicalRecipe> items) {
        // Removes every element equal to any given item, then redraws the whole list; an empty
        // argument changes nothing but still triggers the redraw.
        recipes.removeAll(items);
        notifyDataSetChanged();
    }

    /**
     * A view holder for a single user medical recipe.
     */
    public final class RecipeViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        /**
         * The bound items associated to this view.
         */
        public final FilterItemBinding binding;

        public RecipeViewHolder(FilterItemBinding binding) {
            // The base constructor needs the row's root view, which the helper takes from the
            // binding's first slot.
            super(RecipeViewHolderLayoutOf(binding));
            this.binding = binding;
        }
    }

    /**
     * Returns the root layout of the binding, which is a FrameLayout for every kind.
     */
    private static FrameLayout RecipeViewHolderLayoutOf(FilterItemBinding binding) {
        return switch (binding.kind) {
            case 4 -> (FrameLayout) binding.first;
            default -> (FrameLayout) binding.first;
        };
    }
}
