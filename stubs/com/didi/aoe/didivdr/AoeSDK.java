// Stand-in for the AOE model engine: only its model versions.
package com.didi.aoe.didivdr;

public final class AoeSDK {
    private AoeSDK() {
    }

    public enum Version {
        NINTH_MODEL,
        TENTH_MODEL
    }
}
