package linkactions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the carrier's tracking page of the order in the browser. kind tells apart the screens
 * that share this listener; all of them open the address the same way.
 */
public final class TrackingLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final String url;
    public final Activity activity;

    public TrackingLinkClickListener(int kind, String url, Activity activity) {
        this.kind = kind;
        this.url = url;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
