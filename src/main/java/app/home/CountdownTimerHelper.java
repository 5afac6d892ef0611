/*
 * Drives the home screen countdown banner. A CountDownTimer writes the remaining time after a
 * fixed label into the timer text view and colours the time part. When the count reaches zero it
 * hides the timer layout. Errors in either callback are printed and swallowed, so the timer keeps
 * running.
 */
package app.home;

import android.os.CountDownTimer;
import android.widget.TextView;

import databinding.HomeFragmentBinding;
import app.logging.AppLogger;
import extensions.ViewExtensionsKt;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownTimerHelper extends CountDownTimer {
    public final String label;
    public final HomeFragmentBinding binding;
    public final int color;

    public CountdownTimerHelper( String label, HomeFragmentBinding binding, int color, long millisInFuture) {
        // The 1000 ms interval makes onTick fire about once per second until millisInFuture has
        // elapsed.
        super(millisInFuture, 1000L);
        this.label = label;
        this.binding = binding;
        this.color = color;
        
    }

    @Override
    public final void onFinish() {
        AppLogger.log("Cronometro FINALIZADO!");
        AppLogger.log("--------------------");
        try {
            // 8 hides the timer layout and removes it from layout once the time is up.
            binding.layoutHomeUltraTimer.setVisibility(8);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        HomeFragmentBinding binding = this.binding;
        String label = this.label;
        // Hours are not capped at 24, while minutes and seconds are remainders after whole hours
        // and minutes; for example, 3,723,000 ms shows as the label followed by " 01 : 02 : 03".
        try {
            // Formats the remaining time as "<label> HH : MM : SS"
            String text = String.format(Locale.getDefault(), label + " %02d : %02d : %02d",
            Arrays.copyOf(
            new Object[] { Long.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
            }, 3));
            Intrinsics.checkNotNullExpressionValue(text, "format(locale, format, *args)");
            binding.tvHomeUltraTimer.setText(text);
            TextView textView = binding.tvHomeUltraTimer;
            Intrinsics.checkNotNullExpressionValue(textView, "tvHomeUltraTimer");
            // Colours from label.length() to the end, which covers the space and the digits after
            // the label, in the configured colour.
            ViewExtensionsKt.setSpanColor(textView, color, label.length(), text.length());
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
