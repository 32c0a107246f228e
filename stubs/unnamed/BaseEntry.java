// Stands in for the library base entry class that EmptyEntrySubclass extends.
package unnamed;

public class BaseEntry {
}
