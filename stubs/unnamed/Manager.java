// Stands in for androidx.car.app.managers.Manager, the car service marker (what CarContext.getCarService returns).
package unnamed;

public interface Manager {
}
