// Stands in for the argument of a disposal callback (a type only).
package unnamed;

public interface CallEvent {
}
