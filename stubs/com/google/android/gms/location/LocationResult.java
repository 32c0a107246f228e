// Stands in for Play services' LocationResult.
package com.google.android.gms.location;

/**
 * Empty; the library's class carries the delivered locations.
 */
public class LocationResult {
}
