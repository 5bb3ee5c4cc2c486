package com.zenvevel.common.util

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions

/**
 * Draws the LineStrings of a KML asset on the map. May be called off the main thread.
 */
class KmlUtils(private val map: AMap, private val ctx: Context) {

    /**
     * Each LineString becomes one polyline; its "lon,lat[,alt]" tuples are separated by white space.
     */
    fun addLine(assetFileName: String) {
        val kml = ctx.assets.open(assetFileName).bufferedReader().use { it.readText() }
        LINE.findAll(kml).forEach { line ->
            val points = line.groupValues[1].trim().split(Regex("\\s+")).mapNotNull { tuple ->
                val p = tuple.split(",").mapNotNull { it.toDoubleOrNull() }
                if (p.size < 2) null else LatLng(p[1], p[0])
            }
            if (points.size > 1) {
                Handler(Looper.getMainLooper()).post {
                    map.addPolyline(PolylineOptions().addAll(points).width(10f).color(Color.parseColor("#2E7DF6")))
                }
            }
        }
    }

    private companion object {
        val LINE = Regex("<LineString>[\\s\\S]*?<coordinates>([^<]*)</coordinates>")
    }
}
