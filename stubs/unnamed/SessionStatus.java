// Stands in for the shrunk library's session status values.
package unnamed;

public enum SessionStatus {
    failed
}
