/*
 * Ends UserUpdatePasswordActivity after a successful password update by showing a short toast,
 * setting the result and finishing. Null or unsuccessful responses change nothing.
 */
package app.ui.account;

import android.widget.Toast;

import app.response.ApiDefaultResponse;

import br.com.syvavio.ui.user.account.UserUpdatePasswordActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pf.Lambda;

public final class PasswordUpdateSuccessObserver extends Lambda implements Function1 {

    public final UserUpdatePasswordActivity activity;

    @Override
    public final Object invoke(Object object) {
        ApiDefaultResponse response = (ApiDefaultResponse) object;

        if (response != null && response.getSucesso()) {
            UserUpdatePasswordActivity act = activity;
            // 0 is Toast.LENGTH_SHORT.
            int length = 0;
            Toast.makeText(act, "Senha atualizada com sucesso!", length).show();
            // -1 is Activity.RESULT_OK. It is set before finish so the caller's result launcher
            // receives it.
            act.setResult(-1);
            act.finish();
        }

        return Unit.INSTANCE;
    }

    public PasswordUpdateSuccessObserver(UserUpdatePasswordActivity activity) {
        super(1);
        this.activity = activity;
    }
}
