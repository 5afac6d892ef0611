/*
 * Dialog button listener that runs the stored callback and then dismisses the dialog the click
 * came from, ignoring which button was pressed. The callback's null check happens only on click,
 * so a null one throws there and the dialog stays open.
 */
package app.base.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class RetryDismissListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0 retryCallback;

    public RetryDismissListener(kotlin.jvm.functions.Function0 function0) {
        this.retryCallback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultCode = BaseFragment.DEFAULT_CODE;
        kotlin.jvm.functions.Function0 function0 = this.retryCallback;
        Intrinsics.checkNotNullParameter(function0, "$retryCallback");
        function0.invoke();
        dialogInterface.dismiss();
    }
}
