/*
 * Holds a status-only reply that Moshi decodes: a required result code, plus an optional message
 * and data version string. The nested enum maps each JSON code string to a constant, and a string
 * outside that set makes decoding fail.
 */
package com.meldetix.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * code has no default value, so a reply without a code field cannot be decoded into this class;
 * message and dataVersion fall back to null.
 */
data class ModelApiResponse(
    @Json(name = "code")
    val code: Code,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "data_version")
    val dataVersion: String? = null,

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
