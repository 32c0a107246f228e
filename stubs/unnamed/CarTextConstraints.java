// Stands in for androidx.car.app.model.constraints.CarTextConstraints (this CarText carries no spans to check).
package unnamed;

import androidx.car.app.model.CarText;

import java.util.Objects;

public final class CarTextConstraints {
    public static final CarTextConstraints textConstraints = new CarTextConstraints();
    public static final CarTextConstraints titleConstraints = new CarTextConstraints();

    public void validate(CarText text) {
        Objects.requireNonNull(text);
    }
}
