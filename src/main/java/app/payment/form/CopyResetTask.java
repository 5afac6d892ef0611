package app.payment.form;

import app.bindings.PaymentBinding2;

import com.google.android.material.button.MaterialButton;

/**
 * Returns the payment confirmation's billet copy button to its idle label and re-enables it, once
 * the "Código copiado!" pause is over. kind 0 is the only screen that posts it.
 */
public final class CopyResetTask implements Runnable {
    public final int kind;
    public final PaymentBinding2 binding;

    public CopyResetTask(int kind, PaymentBinding2 binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        MaterialButton copyButton = binding.copyButton;
        copyButton.setText("Copiar código");
        copyButton.setEnabled(true);
    }
}
