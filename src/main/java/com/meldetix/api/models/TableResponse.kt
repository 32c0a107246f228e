package com.meldetix.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the response from the OSRM `table` API service.
 *
 * @property code The status of the response. See `Code` for possible values.
 * @property message An optional error message.
 * @property dataVersion The OSRM data version.
 * @property durations A matrix of travel durations.
 * @property distances A matrix of travel distances.
 * @property sources An array of `Waypoint` objects for the sources.
 * @property destinations An array of `Waypoint` objects for the destinations.
 * @property fallbackSpeedCells The matrix cells reported as fallback speed cells.
 */
data class TableResponse(
    @Json(name = "code") val code: Code,
    @Json(name = "message") val message: String? = null,
    @Json(name = "data_version") val dataVersion: String? = null,
    @Json(name = "durations") val durations: List<List<Double>>? = null,
    @Json(name = "distances") val distances: List<List<Double>>? = null,
    @Json(name = "sources") val sources: List<Waypoint>? = null,
    @Json(name = "destinations") val destinations: List<Waypoint>? = null,
    @Json(name = "fallback_speed_cells") val fallbackSpeedCells: List<List<Int>>? = null
) {
    /**
     * Enum representing the possible status codes for a table response.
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
         * Because code is non-nullable and has no default, a code string missing from this list
         * makes Moshi's enum adapter throw rather than yield a partial response.
         */
        @Json(name = "NoTrips") NoTrips("NoTrips")
    }
}
