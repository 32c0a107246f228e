// Stands in for androidx.car.app.model.OnClickListener.
package unnamed;

public interface ActionClickHandler {
    void onClick();
}
