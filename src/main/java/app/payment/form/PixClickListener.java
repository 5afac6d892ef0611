/*
 * Handles a tap on the payment screen's PIX copy button. It shows a toast, puts the PIX text on
 * the clipboard, and relabels and disables the button. It then posts ActionRunnable to the main
 * thread with the same kind and binding.
 */
package app.payment.form;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.bindings.PaymentBinding2;
import app.order.OrderDetailPaymentPixData;
import br.com.syvavio.ui.payment.PaymentConfirmationActivity;

import com.google.android.material.button.MaterialButton;

/**
 * Copies the order's PIX key (the QR code's text) to the clipboard; the copy button reads "Chave
 * copiada!" and stays disabled for two seconds, until ActionRunnable restores it.
 */
public final class PixClickListener implements View.OnClickListener {
    public final PaymentConfirmationActivity activity;
    public final OrderDetailPaymentPixData pixData;
    public final PaymentBinding2 binding;
    /**
     * Not read by the listener itself; it is only handed on to ActionRunnable.
     */
    public final int kind;

    public PixClickListener(PaymentConfirmationActivity activity, OrderDetailPaymentPixData pixData, PaymentBinding2 binding, int kind) {
        this.activity = activity;
        this.pixData = pixData;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity, "Chave PIX copiada para área de transferência!", Toast.LENGTH_SHORT).show();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", pixData.getTextoQrCode()));
        MaterialButton copyKeyButton = binding.copyKeyButton;
        copyKeyButton.setText("Chave copiada!");
        // While disabled the button takes no taps, so a second copy and a second delayed task
        // can't start before the pause ends.
        copyKeyButton.setEnabled(false);
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(kind, binding), 2000L);
    }
}
