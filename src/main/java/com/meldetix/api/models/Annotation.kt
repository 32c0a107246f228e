/*
 * Holds optional annotation arrays decoded by Moshi from JSON keys, with datasource names nested
 * in AnnotationMetadata.
 */
package com.meldetix.api.models

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so any subset can be built.
 */
data class Annotation(
    @Json(name = "distance") val distance: List<Double>? = null,
    @Json(name = "duration") val duration: List<Double>? = null,
    @Json(name = "datasources") val datasources: List<Int>? = null,
    @Json(name = "nodes") val nodes: List<Long>? = null,
    @Json(name = "weight") val weight: List<Double>? = null,
    @Json(name = "speed") val speed: List<Double>? = null,
    @Json(name = "metadata") val metadata: AnnotationMetadata? = null
)
