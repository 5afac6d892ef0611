package sale.clear.behavior.android.collectors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.navigation.w_2;

import app.catalog.CallbackDispatcher;
import app.dispatch.IndexedDispatcher;
import app.runtime.IndexedAction;
import app.services.CollectorTask;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import e8.q_2;

import g8.f_2;
import g8.h_2;

import n8.j_2;
import n8.k_2;
import n8.x_2;

import o7.b0_2;
import o7.c0_2;
import o7.d0_2;
import o7.e0_2;
import o7.g0_2;
import o7.g_2;
import o7.m_2;
import o7.n0_2;

import p7.n_2;

import sale.clear.behavior.android.cache.VariablesCache;
import sale.clear.behavior.android.collectors.permissions.SDKPermissions;
import sale.clear.behavior.android.helpers.Invoke;
import sale.clear.behavior.android.helpers.functions.SupplierFunction;
import sale.clear.behavior.android.log.SDKLog;
import sale.clear.behavior.android.manager.CollectorExecutionManager;

/**
 * Collects one location fix into the cache under the Location* keys. Nothing is collected, and
 * collectFinished is not reported from here, when the client could not be built or the permission
 * is missing.
 */
public class GeolocationCollector extends VariablesCache implements Collector, CollectorStop {
    private g8.e_2 locationCallback;
    private final Context mContext;
    private g8.b_2 mFusedLocationClient;

    /**
     * Every supplier reads the same fix, so all keys written in one call describe a single
     * location.
     */
    private void addLocationVariables(Location location) {
        addCache("LocationP", (String) Invoke.secureRun(new LocationFieldSupplier(location, 0)));
        addCache("LocationHAC: ", (String) Invoke.secureRun(new LocationAccuracyMockSupplier(location, 0)));
        // getVerticalAccuracyMeters exists only from API 26, so older devices get no location_vac
        // key.
        if (Build.VERSION.SDK_INT >= 26) {
            addCache("location_vac", (String) Invoke.secureRun(new LocationVerticalMockSupplier(location, 0)));
        }
        addCache("LocationAlt", (String) Invoke.secureRun((SupplierFunction) new IndexedAction(2, location)));
        addCache("LocationLot", (String) Invoke.secureRun((SupplierFunction) new CallbackDispatcher(1, location)));
        addCache("LocationLat", (String) Invoke.secureRun((SupplierFunction) new CollectorTask(7, location)));
        addCache("LocationS", (String) Invoke.secureRun((SupplierFunction) new IndexedDispatcher(9, location)));
        addCache("LocationTM", (String) Invoke.secureRun(new LocationFieldSupplier(location, 1)));
        int sdkInt = Build.VERSION.SDK_INT;
        // isFromMockProvider is used below API 31 and isMock from 31. Both write the same
        // LocationMK key, so readers see one key whatever the API level.
        if (sdkInt < 31) {
            addCache("LocationMK", (String) Invoke.secureRun(new LocationAccuracyMockSupplier(location, 1)));
        } else if (sdkInt >= 31) {
            addCache("LocationMK", (String) Invoke.secureRun(new LocationVerticalMockSupplier(location, 1)));
        }
        // This is reported after every key for this fix has been added. It runs again for each fix
        // that arrives through the update callback.
        CollectorExecutionManager.collectFinished(GeolocationCollector.class);
    }

    @SuppressLint({"MissingPermission"})
    private void getLastLocation() {
        m_2.a_2 builder;
        builder = new m_2.a_2<>();
        // Success goes to handleLastLocation. Failure goes through LocationStatusListener.d, which
        // falls back to requestLocation.
        builder.a = new l.b_2(this.mFusedLocationClient);
        builder.d = 2414;
        x_2 lastLocationTask = this.mFusedLocationClient.b(0, builder.a());
        CallbackDispatcher successListener = new CallbackDispatcher(2, this);
        lastLocationTask.getClass();
        k_2.a_2 executor = k_2.a;
        lastLocationTask.d(executor, successListener);
        lastLocationTask.c(executor, new LocationStatusListener(this));
    }

    @SuppressLint({"MissingPermission"})
    private void requestLocation() {
        // The callback is created once and reused, so removeLocationUpdates unregisters the same
        // instance that was registered. It stays null if updates were never requested.
        if (this.locationCallback == null) {
            this.locationCallback = new g8.e_2() {
                @Override
                public void onLocationResult(LocationResult result) {
                    // A result may carry several fixes. Each non-null one is written in turn, so
                    // the last fix's values are the ones left in the cache.
                    for (Location location : result.t) {
                        if (location != null) {
                            GeolocationCollector.this.addLocationVariables(location);
                        }
                    }
                }
            };
        }
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.E = true;
        g8.b_2 client = this.mFusedLocationClient;
        g8.e_2 callback = this.locationCallback;
        Looper mainLooper = Looper.getMainLooper();
        client.getClass();
        q_2 request = new q_2(locationRequest, q_2.H, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        // Looper.getMainLooper is not expected to be null. The fallback needs the calling thread
        // to have called Looper.prepare, or the check fails.
        if (mainLooper == null) {
            n_2.j("Can't create handler inside thread that has not called Looper.prepare()", Looper.myLooper() != null);
            mainLooper = Looper.myLooper();
        }
        String simpleName = g8.e_2.class.getSimpleName();
        n_2.i(callback, "Listener must not be null");
        n_2.i(mainLooper, "Looper must not be null");
        g_2 listenerHolder = new g_2(mainLooper, callback, simpleName);
        h_2 unregisterCall = new h_2(client, listenerHolder);
        g8.g_2 registerCall = new g8.g_2(client, unregisterCall, callback, null, request, listenerHolder);
        o7.k_2 registration = new o7.k_2();
        registration.a = registerCall;
        registration.b = unregisterCall;
        registration.c = listenerHolder;
        registration.d = 2436;
        g_2.a_2 listenerKey = listenerHolder.c;
        n_2.i(listenerKey, "Key must not be null");
        g_2 registeredHolder = registration.c;
        int methodKey = registration.d;
        e0_2 registerMethod = new e0_2(registration, registeredHolder, true, methodKey);
        g0_2 unregisterMethod = new g0_2(registration, listenerKey);
        d0_2 defaultHandler = d0_2.t;
        n_2.i(registeredHolder.c, "Listener has already been released.");
        o7.d_2 apiManager = client.h;
        apiManager.getClass();
        j_2<Void> completionSource = new j_2<>();
        apiManager.b(completionSource, methodKey, client);
        n0_2 registerTask = new n0_2(new c0_2(registerMethod, unregisterMethod, defaultHandler), completionSource);
        Handler handler = apiManager.l;
        // Registration is posted as a message to the API manager's handler, so it completes
        // asynchronously after this method returns.
        handler.sendMessage(handler.obtainMessage(8, new b0_2(registerTask, apiManager.i.get(), client)));
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void start() {
        m_2.a_2 builder;
        // A missing client, left by a constructor failure, or a missing location permission ends
        // collection here silently.
        if (this.mFusedLocationClient == null || !SDKPermissions.locationGranted(this.mContext)) {
            return;
        }
        n7.c_2 client = this.mFusedLocationClient;
        client.getClass();
        builder = new m_2.a_2<>();
        builder.a = w_2.M;
        builder.d = 2416;
        x_2 availabilityTask = client.b(0, builder.a());
        LocationStatusListener availabilityListener = new LocationStatusListener(this);
        availabilityTask.getClass();
        k_2.a_2 executor = k_2.a;
        // On success the availability is routed through LocationStatusListener.c. That listener
        // casts its result to LocationAvailability, so it fits only as the success listener of
        // this task.
        availabilityTask.d(executor, availabilityListener);
        availabilityTask.c(executor, new IndexedDispatcher(8, this));
    }

    /**
     * A null last-known location is normal when no fix is cached, and it falls back to live
     * updates.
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

    private void onLocationAvailability(LocationAvailability locationAvailability) {
        // A null availability ends the flow with no request and no finish report.
        if (locationAvailability != null) {
            // A status below 1000 is treated as location being available
            boolean available = locationAvailability.z < 1000;
            if (available) {
                getLastLocation();
            } else {
                requestLocation();
            }
        }
    }

    private n8.i_2 removeLocationUpdates() {
        return mFusedLocationClient.c(locationCallback);
    }

    @Override
    public void stop() {
        Invoke.secureRun((SupplierFunction) new IndexedAction(3, this));
    }

    /**
     * If the location client cannot be built, the error is logged and mFusedLocationClient stays
     * null, which start() then checks.
     */
    public GeolocationCollector(Context context) {
        super(context);
        this.mContext = context;
        try {
            n7.a_2<n7.a_2.c_2.c_3> locationApi = f_2.a;
            this.mFusedLocationClient = new g8.b_2(context);
        } catch (Exception e) {
            SDKLog.e("GEO", e);
        }
    }

    /**
     * These static entry points let listener classes outside this class reach the private
     * handlers.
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

    public static n8.i_2 stopLocationUpdates(GeolocationCollector collector) {
        return collector.removeLocationUpdates();
    }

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

    /**
     * getProvider may be null, and String.valueOf then gives "null".
     */
    public static String providerText(Location location) {
        return String.valueOf(location.getProvider());
    }

    public static String speedText(Location location) {
        return String.valueOf(location.getSpeed());
    }

    /**
     * Epoch milliseconds as a decimal string, e.g. "1700000000000".
     */
    public static String timeText(Location location) {
        return String.valueOf(location.getTime());
    }

    public static String verticalAccuracyText(Location location) {
        return String.valueOf(location.getVerticalAccuracyMeters());
    }
}
