package routing;

/** What is special about a route. */
public class SpecialInfo {
}
