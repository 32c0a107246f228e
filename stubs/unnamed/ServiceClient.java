// Stands in for a client with a send operation.
package unnamed;

public interface ServiceClient {
    void send(Object handle, ServiceRequest request, RequestOptions options);
}
