package extra;

/** The driver details that the map settings keep for navigation. */
public class ExtraDriverInfo {
}
