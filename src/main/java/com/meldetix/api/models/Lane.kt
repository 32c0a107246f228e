package com.meldetix.api.models

import unnamed.JsonName

/**
 * Both fields are nullable, so a missing validity reads as null, not false.
 */
data class Lane(
    @JsonName(name = "indications") val indications: List<String>? = null,
    @JsonName(name = "valid") val valid: Boolean? = null
)
