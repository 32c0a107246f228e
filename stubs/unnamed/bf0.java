// Stands in for OkHttp's HTTP/2 ErrorCode.
package unnamed;

public enum bf0 {
    PROTOCOL_ERROR
}
