/*
 * Identifies a route by string id, source name and extra text, and inherits timing fields from
 * TimeSpan.
 */
package b8;

import log.VoiceLog;

public class RouteKey extends TimeSpan {

    public final String routeId;
    public final String sourceName;
    public final String extra;

    public RouteKey(String routeId, String sourceName, String extra) {
        this.routeId = routeId;
        this.sourceName = sourceName;
        this.extra = extra;
    }

    /**
     * Returns 0 and logs when routeId is null or not a decimal long, for example "12a".
     */
    public long parseRouteId() {
        long id = 0L;
        try {
            id = Long.parseLong(routeId);
        } catch (Exception e) {
            VoiceLog.e("SimpleRoute", "parse route id to long failed! " + routeId);
        }
        return id;
    }
}
