/*
 * Defers reading one Location field until get is called: selector 0 gives the horizontal accuracy
 * text and any other value gives the isFromMockProvider flag. GeolocationCollector uses selector 1
 * only below API 31.
 */
package sale.clear.behavior.android.collectors;

import android.location.Location;

import sale.clear.behavior.android.helpers.functions.SupplierFunction;

public final class LocationAccuracyMockSupplier implements SupplierFunction {
    public final int selector;
    public final Location location;

    public LocationAccuracyMockSupplier(Location location, int selector) {
        this.selector = selector;
        this.location = location;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Location location = this.location;
        switch (selector) {
            case 0:
                return GeolocationCollector.accuracyText(location);
            default:
                return GeolocationCollector.mockProviderText(location);
        }
    }
}
