package com.meldetix.api.models

import com.squareup.moshi.Json

/**
 * Represents a maneuver of a route step.
 *
 * @property location The coordinate of the maneuver location.
 * @property bearingBefore The bearing before the maneuver.
 * @property bearingAfter The bearing after the maneuver.
 * @property type The type of maneuver.
 * @property modifier An optional modifier for the type.
 * @property exit The exit number, if any.
 */
data class StepManeuver(
    @Json(name = "location") val location: List<Double>? = null,
    @Json(name = "bearing_before") val bearingBefore: Int? = null,
    @Json(name = "bearing_after") val bearingAfter: Int? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "modifier") val modifier: String? = null,
    @Json(name = "exit") val exit: Int? = null
)
