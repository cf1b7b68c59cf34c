/*
 * Plain public fields, each 0 until set.
 */
package n3;

/** How often route information refreshes: seconds, or else minutes, and the end of the window. */
public class RefreshConfig {
    public int refreshSeconds;
    public int refreshMinutes;
    public int refreshEnd;
}
