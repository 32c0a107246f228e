package com.meldetix.api.models

import unnamed.JsonName

/**
 * An intersection, read from a JSON object with the following attributes
 */
data class Intersection(
    // coordinates of the intersection
    @JsonName(name = "location") val location: List<Double>? = null,
    // bearing values available at the intersection
    @JsonName(name = "bearings") val bearings: List<Int>? = null,
    @JsonName(name = "classes") val classes: List<String>? = null,
    // bool values indicating which part of the intersection is an entry
    @JsonName(name = "entry") val entry: List<Boolean>? = null,
    // index into the bearings/entry array
    @JsonName(name = "in") val `in`: Int? = null,
    // index into the bearings/entry array
    @JsonName(name = "out") val out: Int? = null,
    // lanes available at the intersection
    @JsonName(name = "lanes") val lanes: List<Lane>? = null
)
