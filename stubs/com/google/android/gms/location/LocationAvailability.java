// Stands in for Play services' LocationAvailability.
package com.google.android.gms.location;

/**
 * Empty; the library's class reports whether location is available.
 */
public class LocationAvailability {
}
