// Stands in for a failure callback.
package unnamed;

public interface q {
    void a(Exception e);
}
