package source;

/** Where a route came from. */
public class RouteSource {
}
