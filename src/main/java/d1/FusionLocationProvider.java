/*
 * Abstract contract for a fused location provider, plus one lazily created instance for the whole
 * process. Callers get it through getInstance, register a listener and then feed it inputs:
 * platform and Bt locations, GNSS and GPS status, geo points, timestamps, wifi fixes, raw bytes
 * and configuration. Each implementation decides which inputs it actually uses. getInstance picks
 * FlpV3LocationProvider when ApolloProxy reports v3 enabled and DefaultFusionLocationProvider
 * otherwise, and that first choice is kept from then on.
 */
package d1;

import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;

import com.didi.flp.utils.ApolloProxy;
import com.didi.flp.v3.FlpV3LocationProvider;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper;

import java.util.Map;

public abstract class FusionLocationProvider {


    /**
     * Plain int codes: STATE_ runs from 0 to 2 and MODE_ from 0 to 6.
     */
    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;

    public static final int STATE_TWO = 2;


    public static final int FUSE_ZERO = 0;
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
    public static final int MODE_SIX = 6;
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object; it is also public and non-final, so it can be assigned directly.
     */
    public static volatile FusionLocationProvider INSTANCE;

    public abstract void setListener(FlpLocationListener listener);

    public abstract void onReset();

    public abstract void onStart();


    public abstract void setPriority(int priority);

    public abstract void setState(int state);


    public abstract void setMaxInterval(int maxInterval);


    public abstract void setFusedMode(int state);

    public abstract void onLocation(Location location);

    public abstract void onBtLocation(Location location);

    public abstract void onGeoPoints(GeoPoint[] geoPoints);

    public abstract void onGnssStatus(GnssStatus status, long timeNanos);

    public abstract void onGpsStatus(GpsStatus status, long timeMs);

    public abstract void onVdrSource(String extra);

    public abstract void onVdrStatic();

    public abstract void onTimestamps(long[] timestamps, long vdrElapsedRealtimeNanos);

    public abstract void onTimedTag(long nanos, String tag);


    public abstract VDRLinkInfo getLinkInfo();

    public abstract void onLinkInfo(VDRLinkInfo linkInfo);

    public abstract void setConfig(boolean used, Map<String,String> config);


    public abstract void setHdopMax(int maxHdop);


    /**
     * Still abstract, so every subclass must implement it; the default provider's version does
     * nothing.
     */
    @Deprecated
    public abstract void setNetLocationSource(NetLocationProvider.NetLocationSource netLocationSource);


    public abstract void onWifiLocation(DidiWifiLocation wifiLocation);

    public abstract void setLogger(FlpLogger log);


    public abstract int getState();

    public abstract void setDelay(long val);

    public abstract boolean isEnabled();


    public abstract void onRawData(byte[] bytes);

    public abstract void reportEvent(int type, String text, String extra);

    public abstract void resetInterval();

    public static FusionLocationProvider getInstance(Context context) {
        // Unlocked fast path. Only early callers contend for the class lock, and the inner check
        // stops a thread that waited on the lock from constructing a second instance.
        if (INSTANCE == null) {
            synchronized (FusionLocationProvider.class) {
                if (INSTANCE == null) {
                    // The flag is read only when INSTANCE is first created. After that, flag
                    // changes and the Context passed to later calls have no effect.
                    if (ApolloProxy.getInstance().isFlpV3Enabled()) {
                        INSTANCE = new FlpV3LocationProvider(context);
                        LogHelper.logger.info("[FusionLocationProvider] getInstance => v3");
                    } else {
                        INSTANCE = new DefaultFusionLocationProvider();
                        LogHelper.logger.info("[FusionLocationProvider] getInstance => Default");
                    }
                }
            }
        }
        return INSTANCE;
    }
}
