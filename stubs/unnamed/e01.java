// Stands in for OkHttp's Http2Stream: write window and reset state.
package unnamed;

import java.io.IOException;

public class e01 {
    public long w;
    public bf0 errorCode;
    public IOException errorException;

    public synchronized void c(bf0 code, IOException cause) {
        if (errorCode == null) {
            errorCode = code;
            errorException = cause;
            notifyAll();
        }
    }
}
