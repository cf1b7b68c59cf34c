/*
 * Source-only annotation marking an Int parameter, field or function as limited to the two
 * constants declared in its companion.
 */
package com.didi.sdk.business.view.titlebar

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 值必须为下述之一
 *  - [KF]
 *  - [HH]
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class TitleBarStyle {
    /**
     * Companion constants are compile-time Ints, so callers pass them as plain numbers.
     */
    companion object {
        const val KF = 1
        const val HH = 2
    }
}
