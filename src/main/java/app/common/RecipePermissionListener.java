/*
 * Handles the result of a multiple-permission request made through Dexter for the recipe upload
 * screen. When every requested permission is granted, it asks the activity to choose the recipe
 * source. Otherwise it shows a dialog whose text depends on whether any denial is permanent.
 */
package app.common;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.base.ui.BaseActivity;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

/**
 * The camera and storage permissions of the recipe upload: granted, the choice of the recipe's
 * source opens; denied, the customer is told why it is needed.
 */
public final class RecipePermissionListener implements MultiplePermissionsListener {
    /**
     * The screen that the result is reported back to.
     */
    public final UserSendRecipeActivity activity;

    public RecipePermissionListener(UserSendRecipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // A null report is treated as a denial and falls through to the message.
        if (report != null && report.areAllPermissionsGranted()) {
            activity.chooseRecipeSource();
            return;
        }
        // After a permanent denial the request cannot prompt again, so the text points to the
        // app's settings.
        boolean permanently = report != null && report.isAnyPermissionPermanentlyDenied();
        BaseActivity.showMessageDialog(activity, "Atenção", permanently
                ? "Você negou permanentemente o acesso à Câmera e aos arquivos.\n\nÉ necessário acessar as configurações do aplicativo e conceder o acesso manualmente na opção de Permissões."
                : "O acesso à Câmera e aos arquivos é necessário para anexar a receita.", false, false, "", "OK", -1, false, 0);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request without showing a rationale of its own.
        if (token != null) {
            token.continuePermissionRequest();
        }
    }
}
