// Stands in for the car app library's RemoteUtils.RemoteCall.
package unnamed;

public interface DispatchedCall {
    Object call() throws Exception;
}
