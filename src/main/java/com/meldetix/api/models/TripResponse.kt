package com.meldetix.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the response from the OSRM `trip` API service.
 *
 * @property code The status of the response. See `Code` for possible values.
 * @property message An optional error message.
 * @property dataVersion The OSRM data version.
 * @property waypoints An array of `TripWaypoint` objects.
 * @property trips An array of `Route` objects that make up the trip.
 */
data class TripResponse(
    @Json(name = "code") val code: Code,
    @Json(name = "message") val message: String? = null,
    @Json(name = "data_version") val dataVersion: String? = null,
    @Json(name = "waypoints") val waypoints: List<TripWaypoint>? = null,
    @Json(name = "trips") val trips: List<Route>? = null
) {
    /**
     * Enum representing the possible status codes for a trip response.
     */
    @JsonClass(generateAdapter = false)
    enum class Code(val value: String) {
        @Json(name = "Ok") Ok("Ok"),
        @Json(name = "InvalidUrl") InvalidUrl("InvalidUrl"),
        @Json(name = "InvalidService") InvalidService("InvalidService"),
        @Json(name = "InvalidVersion") InvalidVersion("InvalidVersion"),
        @Json(name = "InvalidOptions") InvalidOptions("InvalidOptions"),
        @Json(name = "InvalidQuery") InvalidQuery("InvalidQuery"),
        @Json(name = "InvalidValue") InvalidValue("InvalidValue"),
        @Json(name = "NoSegment") NoSegment("NoSegment"),
        @Json(name = "TooBig") TooBig("TooBig"),
        @Json(name = "NoRoute") NoRoute("NoRoute"),
        @Json(name = "NoTable") NoTable("NoTable"),
        @Json(name = "NotImplemented") NotImplemented("NotImplemented"),
        /**
         * A code not listed here fails parsing of the whole response, because code is required and
         * non-nullable.
         */
        @Json(name = "NoTrips") NoTrips("NoTrips")
    }
}
