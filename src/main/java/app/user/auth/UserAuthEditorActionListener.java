/*
 * Starts a login attempt on the auth activity when the keyboard's send action fires in the field
 * this listener is attached to.
 */
package app.user.auth;

import android.view.KeyEvent;
import android.widget.TextView;

import br.com.syvavio.ui.user.auth.UserAuthActivity;

public final class UserAuthEditorActionListener implements TextView.OnEditorActionListener {
    public final UserAuthActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int codigoAcao, KeyEvent event) {
        UserAuthActivity activity = this.activity;
        // 4 is EditorInfo.IME_ACTION_SEND
        if (codigoAcao == 4) {
            activity.attemptLogin();
        }
        // Returning true consumes every editor action, not just send, so default handling never
        // runs for the others.
        return true;
    }

    public UserAuthEditorActionListener(UserAuthActivity activity) {
        this.activity = activity;
    }
}
