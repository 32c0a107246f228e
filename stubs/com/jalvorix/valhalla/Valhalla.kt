// Stands in for the native Valhalla routing engine: straight-line OSRM routes between the request's locations.
package com.jalvorix.valhalla

import android.content.Context
import com.jalvorix.config.models.ValhallaConfig
import com.jalvorix.valhalla.config.ValhallaConfigManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Valhalla(context: Context, config: ValhallaConfig) {
    init {
        ValhallaConfigManager(context).writeConfig(config)
    }

    fun route(request: String): String {
        val req = try {
            JSONObject(request)
        } catch (e: JSONException) {
            return error("InvalidQuery", "Failed to parse json request: ${e.message}")
        }
        val locations = req.optJSONArray("locations") ?: JSONArray()
        if (locations.length() < 2) return error("InvalidValue", "Insufficient number of locations provided")
        val points = (0 until locations.length()).map {
            val o = locations.optJSONObject(it) ?: JSONObject()
            doubleArrayOf(o.optDouble("lat", Double.NaN), o.optDouble("lon", Double.NaN))
        }
        if (points.any { it[0] !in -90.0..90.0 || it[1] !in -180.0..180.0 }) {
            return error("InvalidValue", "Location is outside of the valid latitude/longitude range")
        }
        val costing = req.optString("costing", "auto")
        // Fixed speeds per costing replace the engine's timing from road data.
        val (speed, mode) = when (costing) {
            "pedestrian" -> 1.39 to "walking"
            "bicycle" -> 5.56 to "cycling"
            else -> 13.89 to "driving"
        }
        val legs = JSONArray()
        var distance = 0.0
        for (i in 1 until points.size) {
            val a = points[i - 1]
            val b = points[i]
            val d = distance(a, b)
            val t = d / speed
            val brg = Math.round(bearing(a, b)).toInt() % 360
            // Each leg gets only a depart and an arrive step with empty names, where the engine
            // gives turns and road names from its tiles.
            val depart = step(d, t, mode, listOf(a, b), a, 0, brg, "depart")
                .put("intersections", JSONArray().put(intersection(a, brg).put("out", 0)))
            val arrive = step(0.0, 0.0, mode, listOf(b, b), b, brg, 0, "arrive")
                .put("intersections", JSONArray().put(intersection(b, (brg + 180) % 360).put("in", 0)))
            legs.put(JSONObject().put("distance", d).put("duration", t).put("weight", t).put("summary", "")
                .put("via_waypoints", JSONArray()).put("steps", JSONArray().put(depart).put(arrive)))
            distance += d
        }
        val waypoints = JSONArray()
        points.forEach { waypoints.put(JSONObject().put("name", "").put("location", location(it)).put("distance", 0.0)) }
        val duration = distance / speed
        val route = JSONObject().put("distance", distance).put("duration", duration).put("weight", duration)
            .put("weight_name", costing).put("geometry", polyline6(points)).put("legs", legs)
        return JSONObject().put("code", "Ok").put("waypoints", waypoints).put("routes", JSONArray().put(route)).toString()
    }

    private fun error(code: String, message: String) =
        JSONObject().put("code", code).put("message", message).toString()

    private fun step(d: Double, t: Double, mode: String, line: List<DoubleArray>, at: DoubleArray,
                     before: Int, after: Int, type: String) =
        JSONObject().put("distance", d).put("duration", t).put("weight", t).put("name", "").put("mode", mode)
            .put("driving_side", "right").put("geometry", polyline6(line))
            .put("maneuver", JSONObject().put("location", location(at)).put("bearing_before", before)
                .put("bearing_after", after).put("type", type))

    private fun intersection(at: DoubleArray, bearing: Int) =
        JSONObject().put("location", location(at)).put("bearings", JSONArray().put(bearing))
            .put("entry", JSONArray().put(true))

    private fun location(p: DoubleArray) = JSONArray().put(p[1]).put(p[0])

    private fun distance(a: DoubleArray, b: DoubleArray): Double {
        val dLat = Math.toRadians(b[0] - a[0])
        val dLon = Math.toRadians(b[1] - a[1])
        val h = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
            Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2)
        return 2 * 6371000.0 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h))
    }

    private fun bearing(a: DoubleArray, b: DoubleArray): Double {
        val lat1 = Math.toRadians(a[0])
        val lat2 = Math.toRadians(b[0])
        val dLon = Math.toRadians(b[1] - a[1])
        val y = Math.sin(dLon) * Math.cos(lat2)
        val x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon)
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360
    }

    private fun polyline6(points: List<DoubleArray>): String {
        val out = StringBuilder()
        var lastLat = 0L
        var lastLon = 0L
        for (p in points) {
            val lat = Math.round(p[0] * 1e6)
            val lon = Math.round(p[1] * 1e6)
            encode(lat - lastLat, out)
            encode(lon - lastLon, out)
            lastLat = lat
            lastLon = lon
        }
        return out.toString()
    }

    private fun encode(value: Long, out: StringBuilder) {
        var v = if (value < 0) (value shl 1).inv() else value shl 1
        while (v >= 0x20) {
            out.append(((0x20L or (v and 0x1f)) + 63).toInt().toChar())
            v = v shr 5
        }
        out.append((v + 63).toInt().toChar())
    }
}
