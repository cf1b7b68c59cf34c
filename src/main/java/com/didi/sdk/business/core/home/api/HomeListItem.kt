package com.didi.sdk.business.core.home.api

/** The home list's items. */
class HomeListItem {
    /** A row: its type (11: the banner marquee) and its data. */
    class Item(val type: Int, val data: Any?)
}
