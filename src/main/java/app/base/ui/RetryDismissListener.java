package app.base.ui;

import android.content.DialogInterface;

import pf.i_2;

/**
 * Same effect as RetryClickListener: the stored callback runs before the dialog is dismissed,
 * whichever button was pressed.
 */
public final class RetryDismissListener implements DialogInterface.OnClickListener {
    public final of.a_2 retryCallback;

    public RetryDismissListener(of.a_2 function0) {
        this.retryCallback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultCode = BaseFragment.DEFAULT_CODE;
        of.a_2 function0 = this.retryCallback;
        i_2.f("$retryCallback", function0);
        function0.invoke();
        dialogInterface.dismiss();
    }
}
