package voice;

/** What hosts a wake scene: it says how long the scene may still stay. */
public interface Host {
    /** Milliseconds the scene may still stay. */
    long getRemainTime();
}
