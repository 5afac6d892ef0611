package app.base.ui;

import android.content.DialogInterface;

import pf.i_2;

/**
 * Runs the stored callback first and only then dismisses the dialog; the button index is ignored,
 * so any button wired to this listener retries.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0 retryCallback;

    public RetryClickListener(kotlin.jvm.functions.Function0 function0) {
        this.retryCallback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        kotlin.jvm.functions.Function0 function0 = this.retryCallback;
        i_2.f("$retryCallback", function0);
        function0.invoke();
        dialogInterface.dismiss();
    }
}
