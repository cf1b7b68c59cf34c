/*
 * Computes the great-circle distance in meters between two points with the haversine formula on a
 * sphere of radius 6371 km. Two overloads, one for DoubleGeo and one for LatLng, run the same
 * math, and both return 0.0 when either point is null.
 */
package yu

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceCalculator {

    /**
     * 定位点距离计算
     */
    fun distanceBetween(point1: DoubleGeo?, point2: DoubleGeo?): Double {
        val rlt = 0.0
        // A null point gives 0.0, the same value as two identical points, so callers cannot tell
        // the two cases apart.
        if (point1 == null || point2 == null) return rlt

        //地球半径，单位Km
        val EARTH_RADIUS: Double = 6371.0

        // Latitude and longitude differences are taken in degrees first, then converted, so the
        // result depends only on the deltas and the two latitudes.
        val lat = toRadians(point2.lat.toDouble() - point1.lat.toDouble())
        val lon = toRadians(point2.lng.toDouble() - point1.lng.toDouble())

        val sinLat = sin(lat / 2)
        val sinLng = sin(lon / 2)

        // The value a is the haversine of the central angle and lies between 0 and 1.
        val a: Double = sinLat * sinLat + sinLng * sinLng *
                cos(toRadians(point1.lat.toFloat().toDouble())) * cos(toRadians(point2.lat.toFloat().toDouble()))

        // For points 1° of latitude apart, a ≈ 7.615e-5 and atan2 ≈ 0.0087266 rad, which gives
        // about 111,195 m.
        val sqrtA = sqrt(a)
        val sqrtB = sqrt(1 - a)

        // 结果单位(米)
        return atan2(sqrtA, sqrtB) * 2 * EARTH_RADIUS * 1000
    }

    /**
     * 弧度数
     */
    private fun toRadians(deg: Double): Double = deg * Math.PI / 180

    // 另一种计算方式
    fun distanceBetween(point1: LatLng?, point2: LatLng?): Double {
        // 地球半径(千米)
        val EARTH_RADIUS = 6371.0
        var result = 0.0
        if (point1 == null || point2 == null) return result
        // Same formula as the DoubleGeo overload, but it reads latitude and longitude directly as
        // doubles.
        val lat = toRadians(point2.latitude - point1.latitude)
        val lon = toRadians(point2.longitude - point1.longitude)
        val sinLat = Math.sin(lat / 2)
        val sinLng = Math.sin(lon / 2)

        val a: Double =
            sinLat * sinLat + sinLng * sinLng * Math.cos(toRadians(point1.latitude)) * Math.cos(
                toRadians(point2.latitude)
            )

        val sqrtA = Math.sqrt(a)
        val sqrtB = Math.sqrt(1 - a)
        // 结果单位(米)
        result = Math.atan2(sqrtA, sqrtB) * 2 * EARTH_RADIUS * 1000
        return result
    }
}
