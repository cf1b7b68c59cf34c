package routing;

/** A stretch of a route with its traffic or event. */
public class RouteSegment {
}
