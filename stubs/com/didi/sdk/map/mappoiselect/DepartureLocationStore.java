// Stand-in for the POI-select SDK's departure store. Its map page, which would fill it, is not
// here: it holds no departure city and no map drags.
package com.didi.sdk.map.mappoiselect;

public final class DepartureLocationStore {
    private static final DepartureLocationStore INSTANCE = new DepartureLocationStore();

    private DepartureLocationStore() {
    }

    public static DepartureLocationStore getInstance() {
        return INSTANCE;
    }

    public String getCityId() {
        return null;
    }

    public int getMapDragTimes() {
        return 0;
    }
}
