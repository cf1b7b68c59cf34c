/*
 * Minimal FusionLocationProvider: nearly every callback is a no-op, isEnabled() reports false and
 * getLinkInfo() returns null. Only onBtLocation produces output. It copies the fix, converts its
 * longitude and latitude with CoordTransform.convert and hands the copy to the listener stored by
 * setListener, and it does nothing if no listener is set. setFusedMode only stores the value that
 * getState returns. setLogger replaces the static LogUtil.logger, which every user of LogUtil
 * shares, not just this instance.
 */
package d1;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.os.Build;

import com.didi.flp.utils.LogUtil;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;

import java.util.Map;

import coord.CoordTransform;
import logutil.LogFactory;

public class DefaultFusionLocationProvider extends FusionLocationProvider {
    public FlpLocationListener listener;
    /**
     * Stays -1 until setFusedMode is called, which is outside the 0-based FUSE_ and MODE_
     * constants of the base class.
     */
    public int state = -1;

    @Override
    public void setListener(FlpLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void setPriority(int priority) {

    }

    @Override
    public void setState(int state) {

    }

    @Override
    public void setMaxInterval(int maxInterval) {

    }

    @Override
    public void setFusedMode(int state) {
        this.state = state;
    }

    @Override
    public void onLocation(Location glocation) {

    }

    @Override
    public void onBtLocation(Location location) {
        if (listener != null) {
            // The copy is what gets converted, so the caller's Location object keeps its original
            // coordinates.
            Location clone = null;
            // On API 25 and below the copy constructor is guarded. If it throws, a warning is
            // logged, clone stays null and the fix is dropped without reaching the listener.
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1){
                try{
                    clone = new Location(location);
                }catch (Exception e){
                    LogFactory.getLogger().warn("cloneLocation fail:"+e.getMessage());
                }

            } else{
                clone = new Location(location);
            }
            if (clone != null) {
                // Only indices 0 and 1 of the returned array are written back, and the altitude on
                // the copy is left as it was.
                double[] coords = CoordTransform.convert(clone.getLongitude(), clone.getLatitude(), clone.getAltitude());
                clone.setLongitude(coords[0]);
                clone.setLatitude(coords[1]);
                listener.onLocationChanged(clone);
            }
        }
    }

    @Override
    public void onGeoPoints(GeoPoint[] geoPoints) {

    }

    @Override
    public void onGnssStatus(GnssStatus status, long timeNanos) {

    }

    @Override
    public void onGpsStatus(GpsStatus status, long timeMs) {

    }

    @Override
    public void onVdrSource(String extra) {

    }

    @Override
    public void onVdrStatic() {

    }

    @Override
    public void onTimestamps(long[] timestamps, long vdrElapsedRealtimeNanos) {

    }

    @Override
    public void onTimedTag(long nanos, String tag) {

    }

    @Override
    public VDRLinkInfo getLinkInfo() {
        return null;
    }

    @Override
    public void onLinkInfo(VDRLinkInfo linkInfo) {

    }

    @Override
    public void setConfig(boolean used, Map<String,String> config) {

    }

    @Override
    public void setHdopMax(int maxHdop) {

    }

    @Override
    public void setNetLocationSource(NetLocationProvider.NetLocationSource netLocationSource) {

    }

    @Override
    public void onWifiLocation(DidiWifiLocation wifiLocation) {

    }

    @Override
    public void setLogger(FlpLogger log) {
        LogUtil.logger = log;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setDelay(long val) {

    }


    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onRawData(byte[] bytes) {

    }

    @Override
    public void reportEvent(int type, String text, String extra) {

    }

    @Override
    public void resetInterval() {

    }
}
