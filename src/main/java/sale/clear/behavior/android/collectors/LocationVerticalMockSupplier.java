/*
 * Defers reading one Location field until get is called: selector 0 returns vertical accuracy,
 * which needs API 26, and any other selector returns the isMock flag, which needs API 31; callers
 * must check the version first, as GeolocationCollector does.
 */
package sale.clear.behavior.android.collectors;

import android.location.Location;

import sale.clear.behavior.android.helpers.functions.SupplierFunction;

public final class LocationVerticalMockSupplier implements SupplierFunction {
    public final int selector;
    public final Location location;

    public LocationVerticalMockSupplier(Location location, int selector) {
        this.selector = selector;
        this.location = location;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Location location = this.location;
        switch (selector) {
            case 0:
                return GeolocationCollector.verticalAccuracyText(location);
            default:
                return GeolocationCollector.mockText(location);
        }
    }
}
