package com.meldetix.api.models

import unnamed.JsonName

/**
 * A component of a banner's content
 */
data class BannerContentComponentsInner(
    /**
     * Textual representation of the component
     */
    @JsonName(name = "text") val text: String? = null,
    /**
     * Type of the banner component
     */
    @JsonName(name = "type") val type: String? = null
)
