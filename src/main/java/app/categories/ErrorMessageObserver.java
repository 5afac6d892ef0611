/*
 * Shows a non-empty message from the categories screen as a warning on the fragment; null and
 * empty strings are ignored, so clearing the message never triggers a warning.
 */
package app.categories;

import br.com.syvavio.ui.category.CategoriesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageObserver extends Lambda implements Function1 {
    public final CategoriesFragment fragment;

    public ErrorMessageObserver(CategoriesFragment categoriesFragment) {
        super(1);
        this.fragment = categoriesFragment;
    }

    @Override
    public final Object invoke(Object it) {
        // Any non-String value fails this cast.
        String message = (String) it;
        if (message != null && message.length() != 0) {
            Intrinsics.checkNotNullExpressionValue(message, "message");
            fragment.showWarning(message);
        }

        return Unit.INSTANCE;
    }

}
