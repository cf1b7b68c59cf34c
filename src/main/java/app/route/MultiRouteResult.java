package app.route;

/** The routes that a multi-route search found. */
public class MultiRouteResult {
}
