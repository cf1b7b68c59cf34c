/*
 * Holds a point's latitude, longitude and altitude as public mutable fields.
 */
package ds;

/** A virtual pick-up point: where it lies. */
public class VirtualPointInfo {
    public double latitude;
    public double longitude;
    public double altitude;
}
