/*
 * Models one leg of a Route, with totals, a summary, steps, an annotation and via waypoints; every
 * field is optional.
 */
package com.meldetix.api.models

import com.squareup.moshi.Json

/**
 * The nested steps, annotation and viaWaypoints each decode to null, not to an empty value, when
 * their keys are absent.
 */
data class RouteLeg(
    @Json(name = "distance")
    val distance: Double? = null,
    @Json(name = "duration")
    val duration: Double? = null,
    @Json(name = "weight")
    val weight: Double? = null,
    @Json(name = "summary")
    val summary: String? = null,
    @Json(name = "steps")
    val steps: kotlin.collections.List<RouteStep>? = null,
    @Json(name = "annotation")
    val annotation: Annotation? = null,
    @Json(name = "via_waypoints")
    val viaWaypoints: kotlin.collections.List<ViaWaypoint>? = null,

)
