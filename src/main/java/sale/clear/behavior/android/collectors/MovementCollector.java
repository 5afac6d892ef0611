/*
 * Listens to the accelerometer and records a Movement entry the first time a reading's magnitude
 * exceeds 2.0. start registers the listener, and stop unregisters it and reports the collector
 * finished, so the entry exists only if a qualifying reading arrived in between.
 */
package sale.clear.behavior.android.collectors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import sale.clear.behavior.android.cache.VariablesCache;
import sale.clear.behavior.android.helpers.ConverterHelper;
import sale.clear.behavior.android.manager.CollectorExecutionManager;

public class MovementCollector extends VariablesCache implements Collector, CollectorStop, SensorEventListener {
    private final Sensor accelerometer;
    /**
     * Set once the entry is written so later readings don't write it again; it is never reset.
     */
    private Boolean collected = Boolean.FALSE;
    private final SensorManager sensorManager;

    public MovementCollector(Context context) {
        super(context);
        SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
        this.sensorManager = sensorManager;
        // Type 1 is Android's accelerometer; getDefaultSensor returns null when the device has
        // none.
        this.accelerometer = sensorManager.getDefaultSensor(1);
    }

    private void setMovement(Boolean movement) {
        addCache("Movement", String.valueOf(ConverterHelper.ToBit(movement.booleanValue())));
        this.collected = Boolean.TRUE;
    }

    @Override
    public void stop() {
        this.sensorManager.unregisterListener(this);
        CollectorExecutionManager.collectFinished(MovementCollector.class);
    }

    @Override
    public void start() {
        // Delay code 2 is SENSOR_DELAY_UI.
        this.sensorManager.registerListener(this, this.accelerometer, 2);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        // Square root of the sum of the squares of the three axes
        if (((float) Math.sqrt(z * z + (y * y + x * x))) <= 2.0F || this.collected.booleanValue()) {
            return;
        }
        setMovement(Boolean.TRUE);
    }
}
