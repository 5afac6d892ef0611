/*
 * Logs each recipe URL it receives through AppLogger, with the prefix "Recipe URL -> ". A single
 * shared INSTANCE is used because the lambda holds no state. It returns Unit.
 */
package app.recipes;

import androidx.camera.core.d2_2;

import app.logging.AppLogger;

public final class RecipeUrlLogLambda extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public static final RecipeUrlLogLambda INSTANCE = new RecipeUrlLogLambda();

    public RecipeUrlLogLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        AppLogger.log(d2_2.j("Recipe URL -> ", (String) value));
        return kotlin.Unit.INSTANCE;
    }
}
