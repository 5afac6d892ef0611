package sale.clear.behavior.android.collectors;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Shared by two tasks. onSuccess handles the availability success path, and onFailure handles the
 * last-location failure path.
 */
public final class LocationStatusListener implements OnSuccessListener, OnFailureListener {
    public final GeolocationCollector collector;

    public LocationStatusListener(GeolocationCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void onFailure(Exception exception) {
        GeolocationCollector.handleLastLocationFailure(this.collector, exception);
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast only holds when this listener is attached as the success listener of the
        // availability task.
        GeolocationCollector.handleAvailability(this.collector, (LocationAvailability) result);
    }
}
