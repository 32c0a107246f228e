/*
 * Describes one route, with distance, duration and weight totals and its legs; all fields default
 * to null.
 */
package com.meldetix.api.models

import com.squareup.moshi.Json

/**
 * geometry is typed Any, so Moshi yields a plain JSON value such as a String, List or Map, and
 * callers must check its type.
 */
data class Route(
    @Json(name = "distance")
    val distance: Double? = null,
    @Json(name = "duration")
    val duration: Double? = null,
    @Json(name = "geometry")
    val geometry: kotlin.Any? = null,
    @Json(name = "weight")
    val weight: Double? = null,
    @Json(name = "weight_name")
    val weightName: String? = null,
    @Json(name = "legs")
    val legs: kotlin.collections.List<RouteLeg>? = null,

)
