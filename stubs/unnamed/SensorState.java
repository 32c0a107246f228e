// Stands in for the sensors plugin state (one stream handler per sensor, null until set).
package unnamed;

public class SensorState {
    public StreamHandler accelerometerStreamHandler;
    public StreamHandler barometerStreamHandler;
    public StreamHandler gyroscopeStreamHandler;
    public StreamHandler magnetometerStreamHandler;
    public StreamHandler userAccelStreamHandler;
}
