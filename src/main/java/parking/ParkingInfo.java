package parking;

/** A parking place near the destination. */
public class ParkingInfo {
}
