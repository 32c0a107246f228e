package com.meldetix.api.models

import unnamed.JsonName

/**
 * Holds one optional list; a null value is different from an empty list.
 */
data class AnnotationMetadata(
    // names of the data sources
    @JsonName(name = "datasource_names") val datasourceNames: List<String>? = null
)
