package z2;

/** The route a navigation guide belongs to. */
public class RouteInfo {
}
