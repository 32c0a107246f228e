// Stands in for kotlin-reflect's BoundCaller.
package unnamed;

public interface BoundCallerMarker {
}
