/*
 * Handles a successful account update response by showing a short confirmation toast, setting the
 * result of UserUpdateAccountActivity to OK and finishing it. Null or unsuccessful responses are
 * ignored.
 */
package app.ui.account;

import android.widget.Toast;

import app.response.ApiDefaultResponse;

import br.com.syvavio.ui.user.account.UserUpdateAccountActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pf.Lambda;

public final class UpdateAccountSuccessObserver extends Lambda implements Function1 {

    public final UserUpdateAccountActivity activity;

    @Override
    public final Object invoke(Object object) {
        ApiDefaultResponse response = (ApiDefaultResponse) object;

        if (response != null && response.getSucesso()) {
            UserUpdateAccountActivity act = this.activity;
            int length = 0;
            Toast.makeText(act, "Cadastro atualizado com sucesso!", length).show();
            // -1 is Activity.RESULT_OK. It must be set before finish for the launching screen to
            // receive it.
            act.setResult(-1);
            act.finish();
        }

        return Unit.INSTANCE;
    }

    public UpdateAccountSuccessObserver(UserUpdateAccountActivity activity) {
        super(1);
        this.activity = activity;
    }
}
