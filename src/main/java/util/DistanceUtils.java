/*
 * One static helper whose rounding goes through a format-and-parse round trip. If that round trip
 * throws, the unrounded value is returned instead.
 */
package util;

import java.text.DecimalFormat;

/**
 * 工具类
 * 按纬度将长度除以一度经度的长度，结果保留四位小数
 */
public class DistanceUtils {
    public static final double HALF_EARTH_CIRCUMFERENCE = 20037508.34;
    public static final int HALF_CIRCLE_DEGREES = 180;

    public static double computeDistance(float scale, double length, double latitude) {
        // Example: latitude 0, scale 1, length 111319.49 gives 1.0, since one degree there is
        // 20037508.34 / 180 metres.
        double distance = scale * length / (Math.cos(latitude * Math.PI / HALF_CIRCLE_DEGREES) * HALF_EARTH_CIRCUMFERENCE / HALF_CIRCLE_DEGREES);
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#.0000");
            // DecimalFormat rounds half-even by default. For example, 1.23456 formats as "1.2346"
            // and parses back to 1.2346.
            return Double.valueOf(decimalFormat.format(distance));
        } catch (Exception e) {
            // On failure the stack trace is printed and control falls through to return the raw
            // value.
            e.printStackTrace();
        }
        return distance;
    }
}
