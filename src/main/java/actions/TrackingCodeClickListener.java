/*
 * Handles a tap on an order's tracking code. When a code is present, it puts the code on the
 * system clipboard as plain text and shows a short toast. The activity supplies both the clipboard
 * service and the toast's context.
 */
package actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.bindings.OrderTrackingBinding;
import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity;

/**
 * Copies the order's tracking code to the clipboard and says so.
 */
public final class TrackingCodeClickListener implements View.OnClickListener {
    public final UserOrderTrackingDetailsActivity activity;
    public final String code;
    public final OrderTrackingBinding binding;
    public final int kind;

    public TrackingCodeClickListener(UserOrderTrackingDetailsActivity activity, String code, OrderTrackingBinding binding, int kind) {
        this.activity = activity;
        this.code = code;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A null or empty code ends the tap here, so neither the clipboard nor a toast is touched.
        if (code == null || code.isEmpty()) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The new clip replaces whatever the clipboard held; the first argument is only the clip's
        // label.
        clipboard.setPrimaryClip(ClipData.newPlainText("Código de rastreio", code));
        Toast.makeText(activity, "Código de rastreio copiado!", Toast.LENGTH_SHORT).show();
    }
}
