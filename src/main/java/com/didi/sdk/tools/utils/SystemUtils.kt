package com.didi.sdk.tools.utils

/** System helpers for the home page. */
object SystemUtils {
    /** Same as [FastClickUtil.isFastClick]. */
    @JvmStatic
    fun isFastClick(): Boolean = FastClickUtil.isFastClick()
}
