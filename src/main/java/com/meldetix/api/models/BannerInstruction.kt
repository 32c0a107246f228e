package com.meldetix.api.models

import com.squareup.moshi.Json

/**
 * A banner instruction with its distance along the geometry and its primary and optional secondary content
 */
data class BannerInstruction(
    /**
     * The distance along the geometry
     */
    @Json(name = "distanceAlongGeometry") val distanceAlongGeometry: Double,
    @Json(name = "primary") val primary: BannerContent,
    @Json(name = "secondary") val secondary: BannerContent? = null
)
