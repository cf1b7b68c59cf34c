package route;

/** A navigation route as the voice assistant sees it. */
public class RouteInfo {

    /** The traffic along the route. */
    public static class TrafficInfo {
    }
}
