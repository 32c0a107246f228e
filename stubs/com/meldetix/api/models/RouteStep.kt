// Stands in for the OSRM API model of a route step.
package com.meldetix.api.models

import com.squareup.moshi.Json

data class RouteStep(
    @Json(name = "distance") val distance: Double? = null,
    @Json(name = "duration") val duration: Double? = null,
    @Json(name = "geometry") val geometry: Any? = null,
    @Json(name = "weight") val weight: Double? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "ref") val ref: String? = null,
    @Json(name = "pronunciation") val pronunciation: String? = null,
    @Json(name = "destinations") val destinations: Any? = null,
    @Json(name = "exits") val exits: Any? = null,
    @Json(name = "mode") val mode: String? = null,
    @Json(name = "maneuver") val maneuver: StepManeuver? = null,
    @Json(name = "intersections") val intersections: List<Intersection>? = null,
    @Json(name = "rotary_name") val rotaryName: String? = null,
    @Json(name = "rotary_pronunciation") val rotaryPronunciation: String? = null,
    @Json(name = "driving_side") val drivingSide: String? = null,
    @Json(name = "bannerInstructions") val bannerInstructions: List<BannerInstruction>? = null
)
