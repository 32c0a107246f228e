// Stands in for the shrunk library's session status stream.
package unnamed;

public interface SessionStatusSink {
    Object post(SessionStatus status);
}
