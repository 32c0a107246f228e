/*
 * Carries one snapped point from a nearest-point reply; every field is nullable with a null
 * default, so any subset of keys decodes.
 */
package com.meldetix.api.models

import com.squareup.moshi.Json

data class NearestWaypoint(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "location")
    val location: kotlin.collections.List<Double>? = null,
    @Json(name = "distance")
    val distance: Double? = null,
    @Json(name = "hint")
    val hint: String? = null,
    @Json(name = "nodes")
    val nodes: kotlin.collections.List<Long>? = null,

)
