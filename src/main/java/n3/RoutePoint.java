/*
 * The name starts empty, never null, until it is assigned.
 */
package n3;

/** A named point along a route. */
public class RoutePoint {
    public String name = "";
}
