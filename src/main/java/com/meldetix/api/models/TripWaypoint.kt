package com.meldetix.api.models

import com.squareup.moshi.Json

/**
 * A waypoint in a `trip` response.
 *
 * @property name The name of the waypoint.
 * @property location The coordinate of the waypoint.
 * @property distance The distance of the waypoint.
 * @property hint The hint token of the waypoint.
 * @property tripsIndex The index of the trip this waypoint belongs to.
 * @property waypointIndex The index of this waypoint within the trip.
 */
data class TripWaypoint(
    @Json(name = "name") val name: String? = null,
    @Json(name = "location") val location: List<Double>? = null,
    @Json(name = "distance") val distance: Double? = null,
    @Json(name = "hint") val hint: String? = null,
    @Json(name = "trips_index") val tripsIndex: Int? = null,
    @Json(name = "waypoint_index") val waypointIndex: Int? = null
)
