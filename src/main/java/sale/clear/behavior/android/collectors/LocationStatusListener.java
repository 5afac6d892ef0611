package sale.clear.behavior.android.collectors;

import com.google.android.gms.location.LocationAvailability;

/**
 * Shared by two tasks. c handles the availability success path, and d handles the last-location
 * failure path.
 */
public final class LocationStatusListener implements n8.f_2, n8.e_2 {
    public final GeolocationCollector collector;

    public LocationStatusListener(GeolocationCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void d(Exception exception) {
        GeolocationCollector.handleLastLocationFailure(this.collector, exception);
    }

    @Override
    public final void c(Object result) {
        // The cast only holds when this listener is attached as the success listener of the
        // availability task.
        GeolocationCollector.handleAvailability(this.collector, (LocationAvailability) result);
    }
}
