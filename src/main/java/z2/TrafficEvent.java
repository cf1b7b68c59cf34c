package z2;

/** A traffic event along a route. */
public class TrafficEvent {
}
