package d1;

import android.location.Location;

import com.didi.flp.data_structure.NetLocation;

import java.util.List;

/**
 * A subclass gets a NetLocationSource through setSource. That source gets a NetLocationCallback
 * through setCallback, which then receives result lists or error codes.
 */
public abstract class NetLocationProvider {

    public static final int NET_TYPE = 0;

    /**
     * 同步联网定位源
     *
     */
    public interface NetLocationSource {

        /**
         * 获取最新联网定位点
         *
         * @param elapsedRealtimeNanos 时间戳
         * @param location 原始联网定位
         */
        void onNetLocation(long elapsedRealtimeNanos, Location location);

        /**
         * 设置联网定位回调
         */
        void setCallback(NetLocationCallback callback);
    }

    /**
     * 联网定位结果点
     *
     */
    public interface NetLocationCallback {
        /**
         * 获取联网定位最新结果
         *
         * @param elapsedRealtimeNanos 当前绝对时间戳
         * @param locations 联网定位最新结果
         */
        void onNetLocations(long elapsedRealtimeNanos, List<NetLocation> locations);

        /**
         * 联网定位异常回调
         *
         * @param errorCode 错误码
         */
        void onError(int errorCode);
    }

    /**
     * 融合联网定位源
     */
    public abstract void setSource(NetLocationSource source);
}
