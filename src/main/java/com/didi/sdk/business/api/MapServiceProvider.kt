package com.didi.sdk.business.api

/** The map service's contract. */
class MapServiceProvider {
    /** Where navigation goes: the destination's position and name. */
    data class NavInfo(val endLat: Double, val endLng: Double, val endName: String?)
}
