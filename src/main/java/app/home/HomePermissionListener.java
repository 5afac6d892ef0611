/*
 * Handles the result of a camera permission request on the home screen. Granting it opens the
 * barcode product scan activity for a result. A permanent denial shows a two-button dialog that
 * sends the user to the app settings, and any other denial shows a warning that the request will
 * be repeated next time.
 */
package app.home;

import android.content.Context;
import android.content.Intent;

import app.base.ui.BaseFragment;

import br.com.syvavio.ui.barcode.BarcodeProductScanActivity;
import br.com.syvavio.ui.home.HomeFragment;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class HomePermissionListener implements PermissionListener {
  public final HomeFragment fragment;

  public HomePermissionListener(HomeFragment fragment) {
    this.fragment = fragment;
    
  }

  @Override
  public final void onPermissionDenied(PermissionDeniedResponse response) {
    // A null response counts as an ordinary denial, so it gets the warning and not the settings
    // dialog.
    if (response != null ? response.isPermanentlyDenied() : false) {
        
        // The Portuguese text, both flags, the cancel and settings button labels and the trailing
        // code are passed unchanged to the fragment's dialog helper.
        this.fragment.showMessageWithDefaults(
      "Você negou permanentemente o acesso à Câmera." +
       "\nA permissão é necessária para utilizar esta funcionalidade, mas não podemos solicitar novamente.\n\nÉ necessário acessar as configurações do aplicativo e conceder o acesso manualmente na opção de Permissões.\n",
       true,
      true,
      "Cancelar",
      "Configurações",
        541);
    } else {
      this.fragment.showWarning(
      "Você negou o acesso à Câmera.\n\nA permissão é necessária para utilizar esta funcionalidade, iremos solicitar novamente na sua próxima tentativa.\n");
    }
  }

  @Override
  public final void onPermissionGranted(PermissionGrantedResponse response) {
      int defaultValue = HomeFragment.DEFAULT_VALUE;

        HomeFragment fragment = this.fragment; 

            int requestCode = BarcodeProductScanActivity.REQUEST_CODE;
            Context ctx = fragment.requireContext();
            Intent intent = new Intent(ctx, BarcodeProductScanActivity.class);
            // The scan result comes back to the fragment's activity-result callback under request
            // code 900.
            fragment.startActivityForResult(intent, 900);
      }

  @Override
  public final void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
      // Continuing the request moves straight on to the system prompt without showing a rationale;
      // with a null token nothing is done.
      if (token != null) {
          token.continuePermissionRequest();
      }
  }
}
