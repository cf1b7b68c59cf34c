package app.route;

/** Callbacks that a route on the map hands on. */
public interface RouteCallbacks {

    /** Told when the route is clicked. */
    interface Callback {
    }
}
