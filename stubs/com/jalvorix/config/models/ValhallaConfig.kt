// Stands in for the Valhalla engine's config model (only its mjolnir tile section).
package com.jalvorix.config.models

import com.squareup.moshi.Json

data class ValhallaConfig(@Json(name = "mjolnir") val mjolnir: Mjolnir? = null) {
    data class Mjolnir(
        @Json(name = "tile_extract") val tileExtract: String? = null,
        @Json(name = "tile_dir") val tileDir: String? = null
    )
}
