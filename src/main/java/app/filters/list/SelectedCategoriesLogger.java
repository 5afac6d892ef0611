/*
 * Stateless function, shared through INSTANCE, that logs a list of selected categories by its
 * toString. Null or empty lists are not logged, and Unit is returned in both cases.
 */
package app.filters.list;

import app.logging.AppLogger;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pf.j_2;

public final class SelectedCategoriesLogger extends j_2 implements Function1 {
    public static final SelectedCategoriesLogger INSTANCE = new SelectedCategoriesLogger();

    @Override
    public final Object invoke(Object ari) {
        ArrayList selectedCategories = (ArrayList) ari;

        boolean isCollectionNullOrEmpty = selectedCategories == null
                || selectedCategories.isEmpty();

        if (!isCollectionNullOrEmpty) {
            AppLogger.log("::Filters SelectedCategories -> " + selectedCategories);
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }

    }

    public SelectedCategoriesLogger() {
        super(1);
    }
}
