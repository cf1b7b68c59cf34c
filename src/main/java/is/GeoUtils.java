/*
 * Coordinate comparison and spherical distance helpers. Exact and tolerant coordinate checks
 * return false when either point is null. greatCircleDistance applies the spherical law of cosines
 * with a clamped cosine and returns metres.
 */
package is;

import com.didi.common.map.model.LatLng;

public class GeoUtils {

   /**
    * Radius in metres used to turn the central angle into an arc length.
    */
   public static double earthRadius = 6370693.5;   //the EARTH RADIUS IN METERS

   /**
    * Degrees-to-radians factor, approximately π/180.
    */
   public static double degToRad = 0.01745329252;


    public static boolean isNearlyEqual(double d1, double d2) {
        // Tolerance of 1e-5 degrees on each axis; the float literal is widened to double for the
        // comparison.
        return Math.abs(d1 - d2) <= 1e-5f;
    }

    /**
     * 计算经纬度是否相等。
     */
    public static boolean isSameLatLng(LatLng point1, LatLng point2) {
        if (null != point1 && null != point2) {
            return point1.latitude == point2.latitude && point1.longitude == point2.longitude;
        } else {
            return false;
        }
    }

    /**
     * 计算经纬度是否近似相等。
     */
    public static boolean isNearSameLatLng(LatLng point1, LatLng point2) {
        if (null != point1 && null != point2) {
            return isNearlyEqual(point1.latitude, point2.latitude) && isNearlyEqual(point1.longitude, point2.longitude);
        } else {
            return false;
        }
    }

    /**
     * 计算球面两点间弧长。
     *
     */
    public static double greatCircleDistance(double leftLng, double leftLat, double rightLng, double rightLat) {
        double a1 = degToRad * leftLat;
        double a2 = degToRad * rightLat;
        double lo1 = degToRad * leftLng;
        double lo2 = degToRad * rightLng;
        double result = Math.sin(a1) * Math.sin(a2) + Math.cos(a1)
                * Math.cos(a2)
                * Math.cos(lo1 - lo2);
        double one = 1.0;
        if (result > one) {
            result = one;  //对于一些本来为1的值，由于计算精度会多算出一点点误差导致acos函数值此时为NaN，所以减小误差范围
        } else if (result < -one) {
            result = -one; //对于一些本来为-1的值，由于计算精度会少算出一点点误差导致acos函数值此时为NaN，所以减小误差范围
        }
        // Identical points produce a cosine of 1 after clamping and therefore a distance of 0.
        return earthRadius * Math.acos(result);
    }
}
