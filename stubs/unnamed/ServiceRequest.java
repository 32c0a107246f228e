// Stands in for the request DispatchTask kind 2 sends.
package unnamed;

public class ServiceRequest {
}
