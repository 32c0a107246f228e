package com.meldetix.api.models

import unnamed.JsonName

/**
 * A banner instruction with its distance along the geometry and its primary and optional secondary content
 */
data class BannerInstruction(
    /**
     * The distance along the geometry
     */
    @JsonName(name = "distanceAlongGeometry") val distanceAlongGeometry: Double,
    @JsonName(name = "primary") val primary: BannerContent,
    @JsonName(name = "secondary") val secondary: BannerContent? = null
)
