/*
 * Reads one device location through the fused location client and stores its fields as text
 * entries in the inherited cache. start checks for a client and location permission, then asks
 * whether location is available. An available status leads to the last known location. An
 * unavailable status, a missing last location or a failed query leads to live updates through one
 * reused callback. Each location that arrives is written out by addLocationVariables, which
 * reports the collector finished, and stop removes the live updates registered with that callback.
 */
package sale.clear.behavior.android.collectors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.catalog.CallbackDispatcher;
import app.services.CollectorTask;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

import sale.clear.behavior.android.cache.VariablesCache;
import sale.clear.behavior.android.collectors.permissions.SDKPermissions;
import sale.clear.behavior.android.helpers.Invoke;
import sale.clear.behavior.android.helpers.functions.SupplierFunction;
import sale.clear.behavior.android.log.SDKLog;
import sale.clear.behavior.android.manager.CollectorExecutionManager;

public class GeolocationCollector extends VariablesCache implements Collector, CollectorStop {
    /**
     * Created on the first requestLocation and kept afterwards, so repeated requests reuse one
     * callback and removeLocationUpdates can cancel them with the same object.
     */
    private LocationCallback locationCallback;
    private final Context mContext;
    /**
     * Stays null when the constructor fails to obtain a client; start then returns without doing
     * anything.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Each value is produced inside Invoke.secureRun and stored under its own key. This runs for
     * every location delivered, including each location in a batch from live updates, so later
     * calls store values under the same keys again and report collectFinished again.
     */
    private void addLocationVariables(Location location) {
        addCache("LocationP", (String) Invoke.secureRun(new LocationFieldSupplier(location, 0)));
        addCache("LocationHAC: ", (String) Invoke.secureRun(new LocationAccuracyMockSupplier(location, 0)));
        // getVerticalAccuracyMeters exists only from API 26, so the vertical accuracy entry is
        // absent on older devices.
        if (Build.VERSION.SDK_INT >= 26) {
            addCache("location_vac", (String) Invoke.secureRun(new LocationVerticalMockSupplier(location, 0)));
        }
        addCache("LocationAlt", (String) Invoke.secureRun((SupplierFunction) () -> altitudeText(location)));
        addCache("LocationLot", (String) Invoke.secureRun((SupplierFunction) new CallbackDispatcher(1, location)));
        addCache("LocationLat", (String) Invoke.secureRun((SupplierFunction) new CollectorTask(7, location)));
        addCache("LocationS", (String) Invoke.secureRun((SupplierFunction) () -> speedText(location)));
        addCache("LocationTM", (String) Invoke.secureRun(new LocationFieldSupplier(location, 1)));
        int sdkInt = Build.VERSION.SDK_INT;
        // isMock exists only from API 31, so older versions read the mock flag through
        // isFromMockProvider instead; both branches write the same LocationMK key.
        if (sdkInt < 31) {
            addCache("LocationMK", (String) Invoke.secureRun(new LocationAccuracyMockSupplier(location, 1)));
        } else if (sdkInt >= 31) {
            addCache("LocationMK", (String) Invoke.secureRun(new LocationVerticalMockSupplier(location, 1)));
        }
        CollectorExecutionManager.collectFinished(GeolocationCollector.class);
    }

    @SuppressLint({"MissingPermission"})
    private void getLastLocation() {
        // Success goes to handleLastLocation. Failure goes through LocationStatusListener.onFailure,
        // which falls back to requestLocation.
        Task<Location> lastLocationTask = this.mFusedLocationClient.getLastLocation();
        CallbackDispatcher successListener = new CallbackDispatcher(2, this);
        // Calling getClass on the task throws NullPointerException right here if the client
        // returned no task.
        lastLocationTask.getClass();
        // Both the success and the failure listener run on the main thread.
        Executor executor = TaskExecutors.MAIN_THREAD;
        lastLocationTask.addOnSuccessListener(executor, successListener);
        lastLocationTask.addOnFailureListener(executor, new LocationStatusListener(this));
    }

    @SuppressLint({"MissingPermission"})
    private void requestLocation() {
        if (this.locationCallback == null) {
            this.locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    // A single result can carry several locations; each non-null one is stored in
                    // turn.
                    for (Location location : result.getLocations()) {
                        if (location != null) {
                            GeolocationCollector.this.addLocationVariables(location);
                        }
                    }
                }
            };
        }
        LocationRequest locationRequest = LocationRequest.create();
        // Asks the provider to hold back the first fix until an accurate one is available.
        locationRequest.setWaitForAccurateLocation(true);
        FusedLocationProviderClient client = this.mFusedLocationClient;
        LocationCallback callback = this.locationCallback;
        Looper mainLooper = Looper.getMainLooper();
        client.getClass();
        // Falls back to the calling thread's looper when no main looper exists;
        // Preconditions.checkState throws IllegalStateException if that thread has none either.
        if (mainLooper == null) {
            Preconditions.checkState(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
            mainLooper = Looper.myLooper();
        }
        // Registration completes asynchronously after this method returns.
        client.requestLocationUpdates(locationRequest, callback, mainLooper);
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void start() {
        // Without a client or granted location permission the collector ends here and records
        // nothing.
        if (this.mFusedLocationClient == null || !SDKPermissions.locationGranted(this.mContext)) {
            return;
        }
        FusedLocationProviderClient client = this.mFusedLocationClient;
        client.getClass();
        Task<LocationAvailability> availabilityTask = client.getLocationAvailability();
        LocationStatusListener availabilityListener = new LocationStatusListener(this);
        availabilityTask.getClass();
        Executor executor = TaskExecutors.MAIN_THREAD;
        // On success the availability is routed through LocationStatusListener.onSuccess. That
        // listener casts its result to LocationAvailability, so it fits only as the success
        // listener of this task.
        availabilityTask.addOnSuccessListener(executor, availabilityListener);
        // A failure of the availability query goes straight to requestLocation through
        // handleAvailabilityFailure.
        availabilityTask.addOnFailureListener(executor, e -> handleAvailabilityFailure(this, e));
    }

    /**
     * The client can return a null last location when no recent fix is cached; that case falls
     * back to live updates.
     */
    private void onLastLocation(Location location) {
        if (location != null) {
            addLocationVariables(location);
        } else {
            requestLocation();
        }
    }

    private void onLastLocationFailure(Exception e) {
        requestLocation();
    }

    private void onAvailabilityFailure(Exception e) {
        requestLocation();
    }

    /**
     * A null availability ends the chain without storing values or calling requestLocation.
     */
    private void onLocationAvailability(LocationAvailability locationAvailability) {
        if (locationAvailability != null) {
            // A status below 1000 is treated as location being available
            boolean available = locationAvailability.isLocationAvailable();
            if (available) {
                getLastLocation();
            } else {
                requestLocation();
            }
        }
    }

    /**
     * Cancels the updates registered in requestLocation by handing the same callback back to the
     * client.
     */
    private Task<Void> removeLocationUpdates() {
        return mFusedLocationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public void stop() {
        // The removal runs inside Invoke.secureRun and the returned task is not awaited, so
        // removal may finish after stop returns.
        Invoke.secureRun((SupplierFunction) () -> stopLocationUpdates(this));
    }

    public GeolocationCollector(Context context) {
        super(context);
        this.mContext = context;
        try {
            // A failure here is only logged, leaving the client null.
            this.mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        } catch (Exception e) {
            SDKLog.e("GEO", e);
        }
    }

    /**
     * Static bridges like this one let LocationStatusListener and the suppliers and lambdas in
     * this file reach the private instance steps.
     */
    public static void handleAvailability(GeolocationCollector collector, LocationAvailability availability) {
        collector.onLocationAvailability(availability);
    }

    public static void handleLastLocation(GeolocationCollector collector, Location location) {
        collector.onLastLocation(location);
    }

    public static void handleLastLocationFailure(GeolocationCollector collector, Exception e) {
        collector.onLastLocationFailure(e);
    }

    public static void handleAvailabilityFailure(GeolocationCollector collector, Exception e) {
        collector.onAvailabilityFailure(e);
    }

    public static Task<Void> stopLocationUpdates(GeolocationCollector collector) {
        return collector.removeLocationUpdates();
    }

    /**
     * These formatters turn one Location field into text with String.valueOf; for example a speed
     * of 1.5f becomes "1.5", and providerText yields "null" when the provider is null.
     */
    public static String accuracyText(Location location) {
        return String.valueOf(location.getAccuracy());
    }

    public static String altitudeText(Location location) {
        return String.valueOf(location.getAltitude());
    }

    public static String latitudeText(Location location) {
        return String.valueOf(location.getLatitude());
    }

    public static String longitudeText(Location location) {
        return String.valueOf(location.getLongitude());
    }

    public static String mockProviderText(Location location) {
        return String.valueOf(location.isFromMockProvider());
    }

    public static String mockText(Location location) {
        return String.valueOf(location.isMock());
    }

    public static String providerText(Location location) {
        return String.valueOf(location.getProvider());
    }

    public static String speedText(Location location) {
        return String.valueOf(location.getSpeed());
    }

    public static String timeText(Location location) {
        return String.valueOf(location.getTime());
    }

    /**
     * Reached only on API 26 and above, where getVerticalAccuracyMeters exists.
     */
    public static String verticalAccuracyText(Location location) {
        return String.valueOf(location.getVerticalAccuracyMeters());
    }
}
