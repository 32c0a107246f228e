// Stands in for androidx.car.app.model.Template.
package unnamed;

public interface CarTemplate {
}
