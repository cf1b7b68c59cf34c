/*
 * IsDirect is one destination level with a title, a description and a selected flag that defaults
 * to 0.
 */
package com.didi.sdk.business.core.modesettings.model

/** The destination levels a driver may pick; selected is 1 for the picked one. */
class RealItems {
    class IsDirect {
        var title: String? = null
        var desc: String? = null
        var selected: Int = 0
    }
}
