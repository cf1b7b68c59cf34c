package manager;

/** Manages the map settings of a business type. */
public class MapSettingManager {

    /** Told when the map settings change. */
    public interface Callback {
    }
}
