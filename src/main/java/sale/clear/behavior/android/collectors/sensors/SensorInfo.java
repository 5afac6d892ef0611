/*
 * Concatenates a sensor's properties into one string with no separators. Each read is wrapped in
 * Invoke.secureRun with a type-matched default (false, 0, empty string or 0F), so a failing getter
 * still contributes a value.
 */
package sale.clear.behavior.android.collectors.sensors;

import android.hardware.Sensor;
import android.os.Build;

import app.catalog.CallbackDispatcher;

import app.services.CollectorTask;

import sale.clear.behavior.android.helpers.Invoke;

public class SensorInfo {

    private final Sensor _sensor;

    public SensorInfo(Sensor sensor) {
        _sensor = sensor;
    }

    public String getInfo() {
        StringBuilder sb = new StringBuilder();

        int API = Build.VERSION.SDK_INT;

        sb.append(Invoke.secureRun(_sensor::isWakeUpSensor, false));
        // Sensor.getId and the next two reads are added only from API 24 (N), so the string's
        // layout differs between older and newer devices.
        if (API >= Build.VERSION_CODES.N) {
            sb.append(Invoke.secureRun(_sensor::getId, 0));
            sb.append(Invoke.secureRun(new CallbackDispatcher(5, this._sensor), false));
            sb.append(Invoke.secureRun(new CollectorTask(12, this._sensor), false));
        }

        sb.append(Invoke.secureRun(_sensor::getName,""));
        sb.append(Invoke.secureRun(_sensor::getVendor,""));
        sb.append(Invoke.secureRun(_sensor::getVersion,0));
        sb.append(Invoke.secureRun(_sensor::getType,0));
        sb.append(Invoke.secureRun(_sensor::getPower,0F));
        sb.append(Invoke.secureRun(new app.core.CallbackDispatcher(13, this._sensor),0F));

        return sb.toString();
    }
}
