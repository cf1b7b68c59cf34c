/*
 * Returns user-facing permission texts, choosing for each getter between the HH and KF constant
 * sets by the business that BusinessApiProvider currently reports. Each switching getter calls
 * isHHMode on every call, so the result follows whichever business is current at that moment
 * rather than one fixed at startup. Getters 03, 07, 09, 20, 24 and 30 skip the check and always
 * return the HH text. Nothing is cached or stored; all selection happens inside the companion
 * object.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.BusinessInfo
import kotlin.jvm.JvmStatic

/**
 * The class has no instance fields or methods, so an instance of it offers nothing; all access
 * goes through the companion.
 */
class PermissionTexts {
    companion object {
        // HH texts apply unless the current business reports type 1, which selects the KF texts
        @JvmStatic
        fun isHHMode(): Boolean {
            // The current business is read fresh on each call and may be null; a null result does
            // not throw and is handled by the check below.
            val hhModel: BusinessInfo? = BusinessApiProvider.getInstance().getCurrentBusiness()
            // Worked cases: a null business gives !(false) = true, which is HH; business type 1
            // gives !(true) = false, which is KF; any other type, such as 2 or 0, gives true,
            // which is HH. Only the exact value 1 leads to the KF texts.
            return !(hhModel != null && hhModel.getBusinessType() == 1)
        }

        /**
         * Typical switching getter: because the mode is re-read each time, two calls can return
         * texts from different sets if the current business changes between them.
         */
        @JvmStatic
        fun getPermissionText01(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText01() else KFPermissionConstants.getPermissionText01()

        @JvmStatic
        fun getPermissionText02(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText02() else KFPermissionConstants.getPermissionText02()

        /**
         * Mode-independent: returns the HH text even when the current business has type 1, and
         * makes no business lookup.
         */
        @JvmStatic
        fun getPermissionText03(): String =
            HHPermissionConstants.getPermissionText03()

        @JvmStatic
        fun getPermissionText04(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText04() else KFPermissionConstants.getPermissionText04()

        @JvmStatic
        fun getPermissionText05(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText05() else KFPermissionConstants.getPermissionText05()

        @JvmStatic
        fun getPermissionText06(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText06() else KFPermissionConstants.getPermissionText06()

        /**
         * Like text 03, this always gives the HH text whatever the business type.
         */
        @JvmStatic
        fun getPermissionText07(): String =
            HHPermissionConstants.getPermissionText07()

        @JvmStatic
        fun getPermissionText08(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText08() else KFPermissionConstants.getPermissionText08()

        /**
         * Always the HH text, with no call to isHHMode.
         */
        @JvmStatic
        fun getPermissionText09(): String =
            HHPermissionConstants.getPermissionText09()

        @JvmStatic
        fun getPermissionText10(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText10() else KFPermissionConstants.getPermissionText10()

        @JvmStatic
        fun getPermissionText11(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText11() else KFPermissionConstants.getPermissionText11()

        @JvmStatic
        fun getPermissionText12(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText12() else KFPermissionConstants.getPermissionText12()

        @JvmStatic
        fun getPermissionText13(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText13() else KFPermissionConstants.getPermissionText13()

        @JvmStatic
        fun getPermissionText14(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText14() else KFPermissionConstants.getPermissionText14()

        @JvmStatic
        fun getPermissionText15(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText15() else KFPermissionConstants.getPermissionText15()

        @JvmStatic
        fun getPermissionText16(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText16() else KFPermissionConstants.getPermissionText16()

        @JvmStatic
        fun getPermissionText17(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText17() else KFPermissionConstants.getPermissionText17()

        /**
         * In HH mode the text comes from HHPermissionConstants.getResources() rather than a
         * numbered HH getter, while KF mode uses KF text 18. The two branches therefore read from
         * differently named sources, which matters when editing either constant set.
         */
        @JvmStatic
        fun getPermissionText18(): String =
            if (isHHMode()) HHPermissionConstants.getResources() else KFPermissionConstants.getPermissionText18()

        @JvmStatic
        fun getPermissionText19(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText19() else KFPermissionConstants.getPermissionText19()

        /**
         * Always the HH text; KF mode gets no separate variant here.
         */
        @JvmStatic
        fun getPermissionText20(): String =
            HHPermissionConstants.getPermissionText20()

        @JvmStatic
        fun getPermissionText21(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText21() else KFPermissionConstants.getPermissionText21()

        @JvmStatic
        fun getPermissionText22(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText22() else KFPermissionConstants.getPermissionText22()

        @JvmStatic
        fun getPermissionText23(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText23() else KFPermissionConstants.getPermissionText23()

        /**
         * HH text in both modes, with no business lookup.
         */
        @JvmStatic
        fun getPermissionText24(): String =
            HHPermissionConstants.getPermissionText24()

        @JvmStatic
        fun getPermissionText25(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText25() else KFPermissionConstants.getPermissionText25()

        @JvmStatic
        fun getPermissionText26(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText26() else KFPermissionConstants.getPermissionText26()

        @JvmStatic
        fun getPermissionText27(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText27() else KFPermissionConstants.getPermissionText27()

        /**
         * In HH mode the text comes from calendarWindowTitle(), while KF mode uses the numbered KF
         * text 28. As with text 18, the HH source is not the numbered getter.
         */
        @JvmStatic
        fun getPermissionText28(): String =
            if (isHHMode()) HHPermissionConstants.calendarWindowTitle() else KFPermissionConstants.getPermissionText28()

        @JvmStatic
        fun getPermissionText29(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText29() else KFPermissionConstants.getPermissionText29()

        /**
         * Always the HH text, so a type 1 business still sees the HH wording.
         */
        @JvmStatic
        fun getPermissionText30(): String =
            HHPermissionConstants.getPermissionText30()

        @JvmStatic
        fun getPermissionText31(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText31() else KFPermissionConstants.getPermissionText31()

        @JvmStatic
        fun getPermissionText32(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText32() else KFPermissionConstants.getPermissionText32()

        @JvmStatic
        fun getPermissionText33(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText33() else KFPermissionConstants.getPermissionText33()

        @JvmStatic
        fun getPermissionText34(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText34() else KFPermissionConstants.getPermissionText34()

        @JvmStatic
        fun getPermissionText35(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText35() else KFPermissionConstants.getPermissionText35()

        @JvmStatic
        fun getPermissionText36(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText36() else KFPermissionConstants.getPermissionText36()

        @JvmStatic
        fun getPermissionText37(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText37() else KFPermissionConstants.getPermissionText37()

        @JvmStatic
        fun getPermissionText38(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText38() else KFPermissionConstants.getPermissionText38()

        /**
         * Switches by mode like text 38, with HH used unless the business type is exactly 1.
         */
        @JvmStatic
        fun getPermissionText40(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText40() else KFPermissionConstants.getPermissionText40()

        /**
         * Like every switching getter, this performs its own BusinessApiProvider lookup, so
         * filling a screen with several texts repeats that lookup once per text.
         */
        @JvmStatic
        fun getPermissionText41(): String =
            if (isHHMode()) HHPermissionConstants.getPermissionText41() else KFPermissionConstants.getPermissionText41()
    }
}
