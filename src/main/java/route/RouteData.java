/*
 * Plain mutable holder for one route, with its points, raw points, index array, duration and
 * timestamp.
 */
package route;

import com.didi.map.outer.model.LatLng;

public class RouteData {
    /**
     * Arrays stay null and numbers stay 0 until set; each setter stores the given array reference
     * without copying it, so later changes by the caller show through.
     */
    public LatLng[] points = null;
    public LatLng[] rawPoints = null;
    public long duration = 0;
    public long timestamp = 0;
    public int[] indexes = null;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPoints(LatLng[] points) {
        this.points = points;
    }

    public LatLng[] getPoints() {
        return this.points;
    }

    public LatLng[] getRawPoints() {
        return this.rawPoints;
    }

    public void setRawPoints(LatLng[] rawPoints) {
        this.rawPoints = rawPoints;
    }

    public int[] getIndexes() {
        return this.indexes;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setIndexes(int[] indexes) {
        this.indexes = indexes;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
