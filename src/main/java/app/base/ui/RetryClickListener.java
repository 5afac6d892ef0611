/*
 * Dialog button listener for showConfirmDialog's positive button: it runs the stored callback
 * first, then dismisses the dialog. A null callback is caught at click time, not at construction,
 * and throws before dismissal.
 */
package app.base.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0 retryCallback;

    public RetryClickListener(kotlin.jvm.functions.Function0 function0) {
        this.retryCallback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        kotlin.jvm.functions.Function0 function0 = this.retryCallback;
        Intrinsics.checkNotNullParameter(function0, "$retryCallback");
        function0.invoke();
        dialogInterface.dismiss();
    }
}
