// Stands in for OkHttp's Http2Stream: write window and reset state.
package unnamed;

import java.io.IOException;

public class e01 {
    public long w;
    public ErrorCode errorCode;
    public IOException errorException;

    public synchronized void c(ErrorCode code, IOException cause) {
        if (errorCode == null) {
            errorCode = code;
            errorException = cause;
            notifyAll();
        }
    }
}
