// Stands in for OkHttp's Http2Stream: write window and reset state.
package unnamed;

import java.io.IOException;

public class Http2Stream {
    public long writeBytesMaximum;
    public ErrorCode errorCode;
    public IOException errorException;

    /**
     * Only records the error, while OkHttp also sends RST_STREAM to the peer.
     */
    public synchronized void close(ErrorCode code, IOException cause) {
        if (errorCode == null) {
            errorCode = code;
            errorException = cause;
            notifyAll();
        }
    }
}
