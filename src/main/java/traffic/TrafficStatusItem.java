package traffic;

/** The traffic state of one stretch of a route. */
public class TrafficStatusItem {
}
