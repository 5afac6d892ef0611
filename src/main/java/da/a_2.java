package da;

import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;

import java.util.Date;

import app.format.DateTexts;
import app.format.PriceFormat;
import kotlinx.coroutines.CoroutineScope;

/**
 * Helpers the files call under this merged name: N the view model's scope, O ends a button's
 * progress with a text, Z writes a date as dd/MM/yyyy, l0 a price text, parseDate reads a date.
 */
public final class a_2 {

    private a_2() {
    }

    public static CoroutineScope N(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void O(TextView button, String text) {
        DrawableButtonExtensionsKt.hideProgress(button, text);
    }

    public static String Z(String date) {
        return DateTexts.brDate(date);
    }

    public static String l0(String price) {
        return PriceFormat.format(price);
    }

    public static Date parseDate(String date) {
        return DateTexts.parse(date);
    }
}
