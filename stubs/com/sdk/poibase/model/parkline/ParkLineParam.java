// Stand-in for the ParkLineParam type of an outside SDK.
package com.sdk.poibase.model.parkline;

public class ParkLineParam {
}
