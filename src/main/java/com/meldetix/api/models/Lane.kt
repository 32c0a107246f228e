/*
 * Describes one lane listed by Intersection: its indication strings and a nullable validity flag.
 */
package com.meldetix.api.models

import com.squareup.moshi.Json

data class Lane(
    @Json(name = "indications") val indications: List<String>? = null,
    @Json(name = "valid") val valid: Boolean? = null
)
