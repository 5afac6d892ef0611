/*
 * Defers formatting one Location field until get is called: selector 0 returns the provider name,
 * which becomes "null" if absent, and any other selector returns the fix time in milliseconds as
 * text.
 */
package sale.clear.behavior.android.collectors;

import android.location.Location;

import sale.clear.behavior.android.helpers.functions.SupplierFunction;

public final class LocationFieldSupplier implements SupplierFunction {
    public final int selector;
    public final Location location;

    public LocationFieldSupplier(Location location, int selector) {
        this.selector = selector;
        this.location = location;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Location location = this.location;
        switch (selector) {
            case 0:
                return GeolocationCollector.providerText(location);
            default:
                return GeolocationCollector.timeText(location);
        }
    }
}
