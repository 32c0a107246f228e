// Stands in for the sensors plugin's per-sensor stream handler.
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorManager;

public class StreamHandler {
    public int samplingPeriod;
    public SensorManager sensorManager;
    public SensorListener listener;
    public Sensor sensor;
}
