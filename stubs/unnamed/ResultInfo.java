// Stands in for Play services' connection result type.
package unnamed;

public class ResultInfo {
}
