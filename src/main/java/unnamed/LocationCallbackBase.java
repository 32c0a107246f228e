package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Declares abstract handlers for location availability changes and location results, which every
 * concrete subclass must implement.
 */
public abstract class LocationCallbackBase {
   public abstract void onLocationAvailability(LocationAvailability availability);

   public abstract void onLocationResult(LocationResult result);
}
