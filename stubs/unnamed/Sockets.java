// Stands in for OkHttp's closeQuietly(Socket).
package unnamed;

import java.io.IOException;
import java.net.Socket;

public final class Sockets {
    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
