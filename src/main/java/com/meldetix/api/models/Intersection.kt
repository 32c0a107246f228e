package com.meldetix.api.models

import com.squareup.moshi.Json

/**
 * An intersection, read from a JSON object with the following attributes
 */
data class Intersection(
    // coordinates of the intersection
    @Json(name = "location") val location: List<Double>? = null,
    // bearing values available at the intersection
    @Json(name = "bearings") val bearings: List<Int>? = null,
    @Json(name = "classes") val classes: List<String>? = null,
    // bool values indicating which part of the intersection is an entry
    @Json(name = "entry") val entry: List<Boolean>? = null,
    // index into the bearings/entry array
    @Json(name = "in") val `in`: Int? = null,
    // index into the bearings/entry array
    @Json(name = "out") val out: Int? = null,
    // lanes available at the intersection
    @Json(name = "lanes") val lanes: List<Lane>? = null
)
