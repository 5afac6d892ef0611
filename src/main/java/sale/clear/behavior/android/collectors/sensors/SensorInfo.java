package sale.clear.behavior.android.collectors.sensors;

import android.hardware.Sensor;
import android.os.Build;

import catalog.CallbackDispatcher;

import app.services.CollectorTask;

import tasks.IndexedSupplier;

import sale.clear.behavior.android.helpers.Invoke;

import sensorprops.SensorAttribute;
import sensorprops.SensorLabel;
import sensorprops.SensorNumber;

public class SensorInfo {

    private final Sensor _sensor;

    public SensorInfo(Sensor sensor) {
        _sensor = sensor;
    }

    /**
     * The values are concatenated with no separator, so their order defines the string. Reordering
     * changes every result.
     */
    public String getInfo() {
        StringBuilder sb = new StringBuilder();

        int API = Build.VERSION.SDK_INT;

        sb.append(Invoke.secureRun(new SensorAttribute(_sensor, 0), false));
        // These four values appear only on N and above. Strings from older devices are shorter and
        // line up differently.
        if (API >= Build.VERSION_CODES.N) {
            sb.append(Invoke.secureRun(new IndexedSupplier(7, _sensor), 0));
            sb.append(Invoke.secureRun(new CallbackDispatcher(5, this._sensor), false));
            sb.append(Invoke.secureRun(new CollectorTask(12, this._sensor), false));
        }

        sb.append(Invoke.secureRun(new SensorAttribute(_sensor, 1),""));
        sb.append(Invoke.secureRun(new SensorLabel(_sensor, 1),""));
        sb.append(Invoke.secureRun(new SensorNumber(_sensor, 1),0));
        sb.append(Invoke.secureRun(new SensorLabel(_sensor, 0),0));
        sb.append(Invoke.secureRun(new SensorNumber(_sensor, 0),0F));
        sb.append(Invoke.secureRun(new core.CallbackDispatcher(13, this._sensor),0F));

        return sb.toString();
    }
}
