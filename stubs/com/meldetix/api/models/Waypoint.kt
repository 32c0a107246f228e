// Stands in for the OSRM API model of a waypoint.
package com.meldetix.api.models

import com.squareup.moshi.Json

data class Waypoint(
    @Json(name = "name") val name: String? = null,
    @Json(name = "location") val location: List<Double>? = null,
    @Json(name = "distance") val distance: Double? = null,
    @Json(name = "hint") val hint: String? = null
)
