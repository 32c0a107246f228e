// Stands in for the recorder config: bit rate, sample rate, channels and extras.
package unnamed;

import java.util.LinkedHashMap;

public class RecorderConfig {
    public Integer bitRate;
    public Integer sampleRate;
    public Integer numChannels;
    public final LinkedHashMap extras = new LinkedHashMap<>();
}
