// Stands in for the options DispatchTask kind 2 sends with.
package unnamed;

public class RequestOptions {
}
