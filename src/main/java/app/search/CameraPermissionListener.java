/*
 * Reacts to the outcome of a camera permission request made for a search fragment. On grant it
 * starts the barcode product scan screen for a result. On denial it shows one of two messages: a
 * permanent denial gets a dialog with Cancel and Settings choices that points the user to the
 * app's permission settings, and any other denial gets a warning that access will be asked for
 * again on the next try. When a rationale would be due, it continues the request at once.
 */
package app.search;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.base.ui.BaseFragment;

import br.com.syvavio.ui.barcode.BarcodeProductScanActivity;
import br.com.syvavio.ui.search.SearchFragment;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class CameraPermissionListener implements PermissionListener {

    /**
     * Receives the scan result and shows the denial messages; it must be attached when permission
     * is granted, since requireContext is called then.
     */
    public final SearchFragment fragment;

    public CameraPermissionListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        Fragment fragment = this.fragment;
        Context context = fragment.requireContext();
        // 900 is the request code of the barcode scan result
        fragment.startActivityForResult(new Intent(context, BarcodeProductScanActivity.class), 900);
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        // A null response counts as a non-permanent denial, so the user gets the softer warning.
        if (response != null ? response.isPermanentlyDenied() : false) {
            BaseFragment.showMessageWithDefaults$default(
                    this.fragment, "Você negou permanentemente o acesso à Câmera.", "\nA permissão é necessária para utilizar esta funcionalidade, mas não podemos solicitar novamente.\n\nÉ necessário acessar as configurações do aplicativo e conceder o acesso manualmente na opção de Permissões.\n", true, false, "Cancelar", "Configurações", 541, false, 136);
        } else {
            this.fragment.showWarning("Você negou o acesso à Câmera.\n\nA permissão é necessária para utilizar esta funcionalidade, iremos solicitar novamente na sua próxima tentativa.\n");
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        // No rationale is shown: the request is resumed directly, and only when a token is
        // supplied.
        if (token != null) {
            token.continuePermissionRequest();
        }
    }
}
