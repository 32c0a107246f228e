// Stands in for the recorder config: bit rate, sample rate, channels and extras.
package unnamed;

import java.util.LinkedHashMap;

public class nh2 {
    public Integer b;
    public Integer c;
    public Integer d;
    public final LinkedHashMap p = new LinkedHashMap<>();
}
