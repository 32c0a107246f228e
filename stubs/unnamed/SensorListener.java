// Stands in for the sensors plugin's sensor event listener.
package unnamed;

public interface SensorListener extends android.hardware.SensorEventListener {
}
