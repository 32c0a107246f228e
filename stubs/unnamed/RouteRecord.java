// Stands in for OkHttp's RouteDatabase.
package unnamed;

public final class RouteRecord {
}
