// Stands in for androidx.car.app.navigation.model.TravelEstimate: remaining distance and time, and the arrival.
package androidx.car.app.navigation.model;

import androidx.car.app.model.Distance;

import java.time.ZonedDateTime;

public final class TravelEstimate {
    public final Distance remainingDistance;
    public final long remainingTimeSeconds;
    public final ZonedDateTime arrivalTime;

    /**
     * Unchecked; the library rejects negative times except its unknown marker.
     */
    public TravelEstimate(Distance remainingDistance, long remainingTimeSeconds, ZonedDateTime arrivalTime) {
        this.remainingDistance = remainingDistance;
        this.remainingTimeSeconds = remainingTimeSeconds;
        this.arrivalTime = arrivalTime;
    }
}
