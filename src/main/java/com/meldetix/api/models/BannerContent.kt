/*
 * Holds banner text, with an optional type, modifier and component list, mapped by Moshi.
 */
package com.meldetix.api.models

import com.squareup.moshi.Json

/**
 * Only text lacks a default and is non-null.
 */
data class BannerContent(
    @Json(name = "text") val text: String,
    @Json(name = "type") val type: String? = null,
    @Json(name = "modifier") val modifier: String? = null,
    @Json(name = "components") val components: List<BannerContentComponentsInner>? = null
)
