// Stands in for the car app library's car service marker (what CarContext.getCarService returns).
package unnamed;

public interface po1 {
}
