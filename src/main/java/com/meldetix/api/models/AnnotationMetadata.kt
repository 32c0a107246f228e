package com.meldetix.api.models

import com.squareup.moshi.Json

/**
 * Holds one optional list; a null value is different from an empty list.
 */
data class AnnotationMetadata(
    // names of the data sources
    @Json(name = "datasource_names") val datasourceNames: List<String>? = null
)
