// Stands in for media3's DashSegmentIndex (a type only here).
package unnamed;

public interface DashSegmentIndex {
}
