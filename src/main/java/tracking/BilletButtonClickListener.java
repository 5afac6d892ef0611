/*
 * A click shows a short confirmation toast, then puts the billet's digitable line on the system
 * clipboard as plain text with the label "text".
 */
package tracking;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.bindings.OrderTrackingBinding;
import app.order.OrderDetailPaymentBilletData;

import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity;

/**
 * Copies an order's billet line (linha digitável) from the order tracking screen, as the payment
 * confirmation screen does for a new order.
 */
public final class BilletButtonClickListener implements View.OnClickListener {
    public final UserOrderTrackingDetailsActivity activity;
    public final OrderDetailPaymentBilletData billet;
    public final OrderTrackingBinding binding;

    public BilletButtonClickListener(UserOrderTrackingDetailsActivity activity, OrderDetailPaymentBilletData billet, OrderTrackingBinding binding) {
        this.activity = activity;
        this.billet = billet;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // The toast is shown first, before the clipboard is touched.
        Toast.makeText(activity, "Linha digitável copiada para área de transferência!", Toast.LENGTH_SHORT).show();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The value from getLinhaDigitavel is copied as it is, with no reformatting, and replaces
        // the clipboard's current primary clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", billet.getLinhaDigitavel()));
    }
}
