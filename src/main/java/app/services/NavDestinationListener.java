/*
 * Keeps the main activity's toolbar in step with navigation. On each destination change it looks
 * up the destination id and sets either a fixed Portuguese title or a title taken from the catalog
 * arguments. Any destination it does not match gets the logo layout. It reads and writes only the
 * activity it was built with, and the catalog branch is the only one here that changes the bottom
 * navigation's visibility.
 */
package app.services;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.bindings.MainNavigationBinding;

import appbar.ToolbarController;

import br.com.syvavio.app.R;

import app.logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements
        NavController.OnDestinationChangedListener {
    public final MainActivityBase mainActivity;

    public NavDestinationListener(MainActivityBase mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        MainActivityBase mainActivity = this.mainActivity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        AppLogger.log("NavComponent OnDestinationChangedListener()");

        // Ids are compared in a fixed order and the first match wins; a destination missing from
        // the list falls through to the logo layout at the end.
        int currentDestinationId = destination.getId();

        if (currentDestinationId == R.id.navigationSearch) {
            // Set Toolbar Title to -> "Pesquisa".
            MainActivityBase.setToolbarTitle(
                    mainActivity,
                    "Pesquisa",
                    false,
                    6);

        } else if (currentDestinationId == R.id.navigationCatalog) {

            MainNavigationBinding mainNavigationBinding = mainActivity.binding;

            // A still-null binding throws UninitializedPropertyAccessException, so neither the
            // bottom navigation nor the title changes.
            if (mainNavigationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            View bottomNavigationView = mainNavigationBinding.bottomNavigation;
            // 8 is View.GONE, so the bottom navigation leaves the layout while the catalog is
            // shown, and no other branch of this listener makes it visible again.
            bottomNavigationView.setVisibility(8);
            String catalogTitle;
            // Null arguments and a missing catalogToolbarTitle key both give an empty title.
            if (arguments != null) {
                if ((catalogTitle = arguments.getString("catalogToolbarTitle")) == null) {
                    catalogTitle = "";
                }
            } else {
                catalogTitle = "";
            }

            // The title "busca" is shown as an empty title; any other value, for example
            // "Bebidas", is shown as given.
            if (!Intrinsics.areEqual(catalogTitle, "busca")) {
                MainActivityBase.setToolbarTitle(
                        mainActivity,
                        catalogTitle,
                        false,
                        6);
            } else {
                MainActivityBase.setToolbarTitle(
                        mainActivity,
                        "",
                        false,
                        6);
            }

        } else if (currentDestinationId == R.id.navigationWishlist) {
            MainActivityBase.setToolbarTitle(
                    mainActivity,
                    "Meus Favoritos",
                    false,
                    6);

        } else if (currentDestinationId == R.id.navigationAccount) {
            MainActivityBase.setToolbarTitle(
                    mainActivity,
                    "Minha Conta",
                    false,
                    6);

        } else if (currentDestinationId == R.id.navigationOrders) {
            MainActivityBase.setToolbarTitle(
                    mainActivity,
                    "Meus Pedidos",
                    false,
                    6);

        } else if (currentDestinationId == R.id.supportFragment) {
            MainActivityBase.setToolbarTitle(
                    mainActivity,
                    "Atendimento",
                    false,
                    6);

        } else if (currentDestinationId == R.id.institutionalFragment) {
            MainActivityBase.setToolbarTitle(
                    mainActivity,
                    "Institucional",
                    false,
                    6);

        } else if (currentDestinationId == R.id.subCategoriesFragment) {
            // Both sub-category levels pass a null title with true and 3, where every other named
            // screen passes its title with false and 6.
            MainActivityBase.setToolbarTitle(
                    mainActivity,
                    null,
                    true,
                    3);

        } else if (currentDestinationId == R.id.thirdSubCategoriesFragment) {
            MainActivityBase.setToolbarTitle(
                    mainActivity,
                    null,
                    true,
                    3);

        } else if (currentDestinationId == R.id.navigationUltraCompare) {
            MainActivityBase.setToolbarTitle(
                    mainActivity,
                    "Ultra Compare",
                    false,
                    6);
        } else if (currentDestinationId == R.id.SCAccountDetailsFragment) {
            MainActivityBase
                    .setToolbarTitle(
                            mainActivity,
                            "Meu Saldo",
                            false,
                            6);
        } else if (currentDestinationId == R.id.SCTermsFragment) {
            MainActivityBase
                    .setToolbarTitle(
                            mainActivity,
                            "Regulamento",
                            false,
                            6);
        } else if (currentDestinationId == R.id.userMedicalRecipesFragment) {
            MainActivityBase
                    .setToolbarTitle(
                            mainActivity,
                            "Minhas Receitas Médicas",
                            false,
                            6);
        } else {
            // For any unmatched destination the toolbar is reset to the logo layout: title and
            // subtitle are cleared, home-as-up is enabled and the logo is shown.
            AppLogger.log("NavComponent -> showToolbarWithLogo()");
            // The controller is fetched and null-checked before each step, so if the activity has
            // none, every step is skipped without error.
            ToolbarController toolbarController2 = mainActivity.getToolbarController();
            if (toolbarController2 != null)
                toolbarController2.setTitle(null);
            ToolbarController toolbarController3 = mainActivity.getToolbarController();
            if (toolbarController3 != null)
                toolbarController3.setSubtitle(null);
            ToolbarController toolbarController4 = mainActivity.getToolbarController();
            if (toolbarController4 != null) {
                toolbarController4.setDisplayHomeAsUp(true);
            }
            ToolbarController toolbarController1 = mainActivity.getToolbarController();
            if (toolbarController1 != null) {
                toolbarController1.showLogo();
            }
        }
    }

}
