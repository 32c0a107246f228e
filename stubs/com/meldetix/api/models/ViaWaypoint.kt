// Stands in for the OSRM API model of a leg's via waypoint.
package com.meldetix.api.models

import com.squareup.moshi.Json

data class ViaWaypoint(
    @Json(name = "distance_from_start") val distanceFromStart: Double? = null,
    @Json(name = "geometry_index") val geometryIndex: Int? = null,
    @Json(name = "waypoint_index") val waypointIndex: Int? = null
)
