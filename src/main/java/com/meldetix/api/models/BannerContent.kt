package com.meldetix.api.models

import unnamed.JsonName

/**
 * Only text is required; type, modifier and components may be null.
 */
data class BannerContent(
    @JsonName(name = "text") val text: String,
    @JsonName(name = "type") val type: String? = null,
    @JsonName(name = "modifier") val modifier: String? = null,
    @JsonName(name = "components") val components: List<BannerContentComponentsInner>? = null
)
