/*
 * Decodes a nearest-point reply: the same code, message and data version fields as
 * ModelApiResponse, plus an optional list of NearestWaypoint entries. Its Code enum repeats the
 * same thirteen constants as a separate type, so the two enums are not interchangeable; convert
 * between them by name or value.
 */
package com.meldetix.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * waypoints stays null when the field is absent, which is not the same as an empty list sent in
 * the reply, so callers must handle both.
 */
data class NearestResponse(
    @Json(name = "code")
    val code: Code,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "data_version")
    val dataVersion: String? = null,
    @Json(name = "waypoints")
    val waypoints: kotlin.collections.List<NearestWaypoint>? = null,

) {

    /**
     * Values: Ok,InvalidUrl,InvalidService,InvalidVersion,InvalidOptions,InvalidQuery,InvalidValue,NoSegment,TooBig,NoRoute,NoTable,NotImplemented,NoTrips
     */
    @JsonClass(generateAdapter = false)
    enum class Code(val value: kotlin.String) {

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
        @Json(name = "NoTrips") NoTrips("NoTrips"),
    }
}
