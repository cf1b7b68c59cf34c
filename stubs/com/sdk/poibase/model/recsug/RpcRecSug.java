// Stand-in for the POI base's recommendation and suggestion answer.
package com.sdk.poibase.model.recsug;

public class RpcRecSug {

    /** The tracking values a list row passes on when clicked. */
    public static class TrackParameter {
    }
}
