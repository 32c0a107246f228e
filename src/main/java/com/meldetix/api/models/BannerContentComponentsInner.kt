package com.meldetix.api.models

import com.squareup.moshi.Json

/**
 * A component of a banner's content
 */
data class BannerContentComponentsInner(
    /**
     * Textual representation of the component
     */
    @Json(name = "text") val text: String? = null,
    /**
     * Type of the banner component
     */
    @Json(name = "type") val type: String? = null
)
