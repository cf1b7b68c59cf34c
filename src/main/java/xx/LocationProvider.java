/*
 * Defines the contract for a location service: it is fed raw fixes and link info, takes lifecycle
 * and mode control, and exposes the latest result. getInstance lazily creates one shared concrete
 * provider using double-checked locking. Some state constants share values: IDLE and STOPPED are
 * 0, STARTING and PAUSED are 1, and RUNNING and ACTIVE are 2, so setState receives the same int
 * for each name in a pair.
 */
package xx;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.didi.vdr.entity.DidiVDRLocation;
import com.didi.vdr.entity.FLPPosition;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didi.vdr.v2p.DidiVDRLocationProvider;

import java.util.Map;

/**
 * 定位服务提供器
 */
public abstract class LocationProvider {
    public static final int STATE_IDLE = 0;

    public static final int STATE_STARTING = 1;

    public static final int STATE_RUNNING = 2;

    public static final int STATE_ACTIVE = 2;

    public static final int STATE_PAUSED = 1;

    public static final int STATE_STOPPED = 0;

    public static final int STATE_STOPPING = 3;

    public static final int STATE_ERROR = 4;

    public static final int STATE_RESTARTING = 5;

    public static final boolean DEFAULT_ENABLED = false;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile LocationProvider instance;

    /**
     * Only the first successful call builds the instance; later calls return that same object
     * whatever context or handler they pass.
     */
    public static LocationProvider getInstance(Context context, Handler handler, boolean enabled) {
        if (instance == null) {
            synchronized (LocationProvider.class) {
                if (instance == null) {
                    // Storing the application context keeps the long-lived singleton from holding
                    // a shorter-lived context, such as an Activity, in memory.
                    instance = new DidiVDRLocationProvider(context.getApplicationContext(), handler);
                }
            }
        }
        return instance;
    }

    @Deprecated
    public abstract void setListener(VdrStatusListener listener);

    public abstract void setState(int state);

    /**
     * 开始定位
     */
    public abstract void start();

    /**
     * 停止定位服务
     */
    public abstract void stop();

    /**
     * 更新GPS数据<br/>
     *
     * @param location GPS数据
     */
    public abstract void onLocation(Location location);

    public abstract void onLinkInfo(VDRLinkInfo info);

    /**
     * 返回当前定位结果
     * @return VdrLocation 定位结果
     */
    public DidiVDRLocation getLocation() {
        // The base returns null, so callers must handle a null result unless a subclass overrides
        // this.
        return null;
    }

    /**
     * 定位启动状态
     * @return 启动返回true, 否则为false
     */
    public abstract boolean isRunning();

    /**
     * 更新行程信息
     *
     * @param vdrVD 行程信息
     */
    @Deprecated
    public abstract void setGeoPoints(GeoPoint[] vdrVD);

    /**
     * 更新配置参数
     *
     * @param state 状态
     * @param vdrVD 更新参数
     */
    @Deprecated
    public abstract void updateParams(boolean state, Map<String, String> vdrVD);

    public abstract void setMode(int mode);

    public abstract void setSource(String str);

    /**
     * This is a no-op by default, so a subclass overrides it only if it consumes fused positions.
     */
    public void onFlpPosition(FLPPosition position) {}
}
