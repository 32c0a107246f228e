package com.meldetix.api.models

import unnamed.JsonName

/**
 * Every list is nullable and defaults to null, so callers must treat an absent key apart from an
 * empty list.
 */
data class Annotation(
    @JsonName(name = "distance") val distance: List<Double>? = null,
    @JsonName(name = "duration") val duration: List<Double>? = null,
    @JsonName(name = "datasources") val datasources: List<Int>? = null,
    @JsonName(name = "nodes") val nodes: List<Long>? = null,
    @JsonName(name = "weight") val weight: List<Double>? = null,
    @JsonName(name = "speed") val speed: List<Double>? = null,
    @JsonName(name = "metadata") val metadata: AnnotationMetadata? = null
)
