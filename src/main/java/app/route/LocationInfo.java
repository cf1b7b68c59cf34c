/*
 * Holds one position fix as a mutable record of public fields, plus bit-flag constants for
 * location type and mode. Each field starts either at 0 or at the INVALID_VALUE sentinel −1 until
 * a caller assigns it. Callers read and write the fields directly or through plain getters and
 * setters. The few methods that compute anything test the provider name, compare two fixes, or
 * render the fix as text.
 */
package app.route;

/**
 * 定位信息
 */
public class LocationInfo {

    /**
     * Type flags are single-bit values (GPS 1, NETWORK 2, PASSIVE 4), so they can be OR-combined;
     * UNKNOWN 0 means no bit is set.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_GPS = 1;
    public static final int TYPE_NETWORK = 1 << 1;
    /**
     * FUSED is 3, the same as TYPE_GPS | TYPE_NETWORK, so a bit test for either GPS or NETWORK
     * also matches a fused type.
     */
    public static final int TYPE_FUSED = 3;
    public static final int TYPE_PASSIVE = 1 << 2;


    /**
     * Mode flags use the same single-bit layout: DRIVING 1, FUSED 2, INDOOR 4, with NONE 0 for no
     * mode.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_DRIVING = 1;
    public static final int MODE_FUSED = 1 << 1;
    public static final int MODE_INDOOR = 1 << 2;

    /**
     * 无效值
     */
    public static final int INVALID_VALUE = -1;

    public static final int CODE_NOT_FOUND = 404;

    /**
     * provider network
     */
    public static final String PROVIDER_NETWORK = "network";

    /**
     * provider gps
     */
    public static final String PROVIDER_GPS = "gps";

    /**
     * @param provider provider 名称
     * @return true 表示 provider 名称含 gps 或 vdr
     */
    public static boolean isGpsLikeProvider(String provider) {
        // Case-insensitive substring test: "VDR_Fused" lowercases to "vdr_fused" and matches. A
        // null provider throws NullPointerException at toLowerCase. Unlike isGpsSource, no helper
        // check runs first.
        return provider.toLowerCase().contains("gps") || provider.toLowerCase().contains("vdr");
    }

    /**
     * 定位更新时间
     */
    public long time = INVALID_VALUE;

    /**
     * 纬度
     */
    public double latitude = 0;

    /**
     * 经度
     */
    public double longitude = 0;

    /**
     * 航向
     */
    public float bearing = 0;


    /**
     * 水平方向精度
     */
    public float horizontalAccuracy = INVALID_VALUE;

    /**
     * 速度
     */
    public float speed = 0;

    /**
     * 经过时间
     */
    public long elapsedTime = 0;

    /**
     * 海拔高度
     */
    public double altitude = 0;

    /**
     * The name of the provider that generated this fix
     */
    public String provider = "";

    /**
     * 扩展信息
     */
    public String description = "";

    /**
     * 是否为模拟位置
     */
    public boolean mock = false;

    /**
     * 精度
     */
    public float accuracy = INVALID_VALUE;

    /**
     * 地址描述
     */
    public String address = "";

    /**
     * 卫星个数
     */
    public int satelliteCount = INVALID_VALUE;

    /**
     * 垂直方向精度
     */
    public float verticalAccuracy = INVALID_VALUE;

    /**
     * NVDRC 值
     */
    public float tunnelDistance = INVALID_VALUE;

    /**
     * 楼层信息
     */
    public int floorNumber = INVALID_VALUE;

    /**
     * 定位类型
     */
    public int locationType = TYPE_UNKNOWN;

    /**
     * 路线规划道路距离
     */
    public double routeDistance = INVALID_VALUE;

    /**
     * VDOP 值
     */
    public double vdop = INVALID_VALUE;

    /**
     * GPS 速度精度
     */
    public float gpsSpeedAccuracy = INVALID_VALUE;

    /**
     * PDOP 值
     */
    public float pdop = INVALID_VALUE;

    /**
     * Compares only latitude, longitude, horizontal accuracy, altitude, bearing and speed; time,
     * provider and all other fields are ignored. Two fixes taken at different times at the same
     * spot with the same motion therefore count as the same.
     */
    public boolean isSameLocation(LocationInfo locationInfo) {

        // A null argument is never the same location.
        if (locationInfo == null) return false;

        // Exact == on floating values: a one-ulp difference makes fixes differ, and 0.0 equals
        // -0.0. A NaN in any compared field makes the result false, even when comparing an object
        // with itself.
        return this.latitude == locationInfo.latitude &&
                this.longitude == locationInfo.longitude &&
                this.horizontalAccuracy == locationInfo.horizontalAccuracy &&
                this.altitude == locationInfo.altitude &&
                this.bearing == locationInfo.bearing &&
                this.speed == locationInfo.speed;
    }

    @Override
    public String toString() {
        // Longitude comes before latitude. Bearing, altitude, address and the DOP, speed-accuracy
        // and route-distance fields are left out, and tunnelDistance is the only value with a
        // label.
        return "[" +
                longitude + ", " +//经度
                latitude + ", " +//纬度
                speed + ", " +//速度
                elapsedTime + ", " +
                time + ", " +//定位更新时间
                provider + ", " +//The name of the provider that generated this fix
                horizontalAccuracy + ", " +//水平方向精度
                verticalAccuracy + ", " +
                "nvdrc:" + tunnelDistance + ", " +
                locationType + ", " +
                floorNumber + ", " +
                description + ", " +//扩展信息
                satelliteCount + ", " +//卫星个数
                mock +//是否为模拟位置
                "]";
    }

    public float getSpeed() {
        return this.speed;
    }

    public float getTunnelDistance() {
        return this.tunnelDistance;
    }

    /**
     * Stores the value unchecked: any OR-combination of the TYPE_ flags, or any other int, is
     * accepted.
     */
    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public boolean isGpsSource() {

        // If this helper returns true for the provider, the fix counts as non-GPS before any name
        // test is made.
        if (com.didi.hawaii.utils.ninetyfivelotjsru_2.ninetyfivelotjsru(this.provider)) {
            return false;
        }

        // Same lowercase "gps"/"vdr" substring test as isGpsLikeProvider, so "GPS" or "Vdr"
        // passes; a null provider throws here too.
        return this.provider.toLowerCase().contains("gps") || this.provider.toLowerCase().contains("vdr");
    }

    public void setVdop(double vdop) {
        this.vdop = vdop;
    }

    public int getLocationType() {
        return this.locationType;
    }

    public void setGpsSpeedAccuracy(float gpsSpeedAccuracy) {
        this.gpsSpeedAccuracy = gpsSpeedAccuracy;
    }

    public String getDescription() {
        return this.description;
    }

    public float getPdop() {
        return this.pdop;
    }

    public String getVendor() {
        return null;
    }

    public String getBuilding() {
        return null;
    }

    public String getProvider() {
        return this.provider;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public double getAltitude() {
        return this.altitude;
    }

    public int getSatelliteCount() {
        return this.satelliteCount;
    }

    public String getAddress() {
        return this.address;
    }

    public float getHorizontalAccuracy() {
        return this.horizontalAccuracy;
    }

    public float getVerticalAccuracy() {
        return this.verticalAccuracy;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTunnelDistance(float tunnelDistance) {
        this.tunnelDistance = tunnelDistance;
    }

    public int getFloorNumber() {
        return this.floorNumber;
    }

    public void setFloorNumber(int floorNumber) {
        this.floorNumber = floorNumber;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getRouteDistance() {
        return this.routeDistance;
    }

    public float getBearing() {
        return this.bearing;
    }

    public double getVdop() {
        return this.vdop;
    }

    public float getGpsSpeedAccuracy() {
        return this.gpsSpeedAccuracy;
    }

    public long getElapsedTime() {
        return this.elapsedTime;
    }

    public void setSatelliteCount(int satelliteCount) {
        this.satelliteCount = satelliteCount;
    }

    /**
     * Delegates to isGpsSource, so both always give the same answer for the same provider.
     */
    public boolean isGps() {
        return isGpsSource();
    }

    public void setVerticalAccuracy(float verticalAccuracy) {
        this.verticalAccuracy = verticalAccuracy;
    }

    public void setRouteDistance(double routeDistance) {
        this.routeDistance = routeDistance;
    }

    /**
     * 输出经纬度信息
     *
     * @return 经纬度信息
     */
    public String toLatLngString() {
        // Longitude first, joined by a comma with no space: longitude 116.4 and latitude 39.9 give
        // "116.4,39.9".
        return longitude + "," + latitude;
    }

    public void setPdop(float pdop) {
        this.pdop = pdop;
    }
}
