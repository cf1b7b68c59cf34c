// Stand-in for the map engine's bubble settings.
package com.didi.map.base.bubble;

public final class BubbleConfig {
    /** Whether the second set of navigation images is used. */
    public static boolean useV2Assets;

    private BubbleConfig() {
    }
}
