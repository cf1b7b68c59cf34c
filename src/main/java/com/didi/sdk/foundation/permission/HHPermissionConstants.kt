/*
 * Supplies the localized titles and body texts for permission prompts covering location, camera,
 * microphone, calendar, storage, notifications and Bluetooth. Each text is read from string
 * resources only when its accessor is called. All accessors sit in a companion object and share
 * two lazily initialized values: the application Resources and the app name. The first call of any
 * accessor needs the global context holder already set up. The first call of an accessor that
 * formats with the app name also needs the app info holder ready.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources
import com.didi.sdk.business.api.AppInfoHolder
import com.didi.sdk.business.api.GlobalContextHolder

/**
 * Has no instance members; every accessor lives in the companion object and is reached through the
 * class name.
 */
class HHPermissionConstants {
    companion object {
        /**
         * Resolved once, on the first accessor call, from the application context rather than an
         * Activity, so the cached object holds no Activity reference. Kotlin's default lazy is
         * synchronized, so concurrent first calls still yield a single value.
         */
        private val res: Resources by lazy { GlobalContextHolder.getInstance().appContext.resources }
        /**
         * Read once and cached for the life of the process, so a later change to the name in the
         * app info holder is not seen here. Only the accessors that pass it as a format argument
         * trigger this read.
         */
        private val appName by lazy { AppInfoHolder.getInstance().appName }

        @JvmStatic
        fun locWindowTitle(): String {
            return res.getString(R.string.hh_loc_permission_tips_window_title)
        }

        @JvmStatic
        fun locWindowContent(): String {
            return res.getString(R.string.hh_loc_permission_tips_window_content)
        }



        @JvmStatic
        fun locForegroundCardTitle(): String {
            return res.getString(R.string.hh_loc_foreground_permission_tips_card_title)
        }

        @JvmStatic
        fun locForegroundCardContent(): String {
            return res.getString(R.string.hh_loc_foreground_permission_tips_card_content)
        }

        @JvmStatic
        fun locBackgroundCardTitle(): String {
            return res.getString(R.string.hh_loc_background_permission_tips_card_title)
        }

        /**
         * Passes the cached app name as a format argument, so the returned text has the name
         * substituted into the resource's placeholder. Resources.getString formats with the
         * current default locale.
         */
        @JvmStatic
        fun locBackgroundCardContent(): String {
            return res.getString(R.string.hh_loc_background_permission_tips_card_content, appName)
        }

        @JvmStatic
        fun locBackgroundDialogTitle(): String {
            return res.getString(R.string.hh_loc_background_permission_tips_dialog_title)
        }

        @JvmStatic
        fun locBackgroundDialogContent(): String {
            return res.getString(R.string.hh_loc_background_permission_tips_dialog_content, appName)
        }

        /**
         * The next twelve accessors form three groups of four: card title, card content, dialog
         * title and dialog content. There is one group for each mode named in the functions: GPS
         * only, network only and off.
         */
        @JvmStatic
        fun locToggleCardTitleGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_gps_only)
        }

        @JvmStatic
        fun locToggleCardContentGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_gps_only)
        }

        @JvmStatic
        fun locToggleDialogTitleGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_gps_only)
        }

        @JvmStatic
        fun locToggleDialogContentGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_gps_only)
        }

        @JvmStatic
        fun locToggleCardTitleNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_net_only)
        }

        @JvmStatic
        fun locToggleCardContentNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_net_only)
        }

        @JvmStatic
        fun locToggleDialogTitleNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_net_only)
        }

        @JvmStatic
        fun locToggleDialogContentNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_net_only)
        }

        @JvmStatic
        fun locToggleCardTitleOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_title_for_off)
        }

        @JvmStatic
        fun locToggleCardContentOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_content_for_off)
        }

        @JvmStatic
        fun locToggleDialogTitleOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_off)
        }

        @JvmStatic
        fun locToggleDialogContentOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_off)
        }

        /**
         * Camera texts exist for both the window and the dialog form, and neither takes a format
         * argument.
         */
        @JvmStatic
        fun cameraWindowTitle(): String {
            return res.getString(R.string.hh_camera_permission_tips_window_title)
        }

        @JvmStatic
        fun cameraWindowContent(): String {
            return res.getString(R.string.hh_camera_permission_tips_window_content)
        }

        @JvmStatic
        fun cameraDialogTitle(): String {
            return res.getString(R.string.hh_camera_permission_tips_dialog_title)
        }

        @JvmStatic
        fun cameraDialogContent(): String {
            return res.getString(R.string.hh_camera_permission_tips_dialog_content)
        }

        @JvmStatic
        fun micWindowTitle(): String {
            return res.getString(R.string.hh_mic_permission_tips_window_title)
        }

        @JvmStatic
        fun micWindowContent(): String {
            return res.getString(R.string.hh_mic_permission_tips_window_content)
        }

        @JvmStatic
        fun micDialogTitle(): String {
            return res.getString(R.string.hh_mic_permission_tips_dialog_title)
        }

        /**
         * There is one microphone dialog title but three dialog content texts, each named for a
         * case. Nothing here chooses among them, so the caller must pick the matching one.
         */
        @JvmStatic
        fun micDialogContentTripCheck(): String {
            return res.getString(R.string.hh_mic_permission_tips_dialog_content_for_trip_check)
        }

        @JvmStatic
        fun micDialogContentAutoEndOff(): String {
            return res.getString(R.string.hh_mic_permission_tips_dialog_content_for_auto_end_off)
        }

        @JvmStatic
        fun micDialogContentStartOff(): String {
            return res.getString(R.string.hh_mic_permission_tips_dialog_content_for_start_off)
        }

        @JvmStatic
        fun calendarWindowTitle(): String {
            return res.getString(R.string.hh_calendar_permission_tips_window_title)
        }

        @JvmStatic
        fun calendarWindowContent(): String {
            return res.getString(R.string.hh_calendar_permission_tips_window_content)
        }

        @JvmStatic
        fun sdcardWindowTitle(): String {
            return res.getString(R.string.hh_sdcard_permission_tips_window_title)
        }

        /**
         * Like the background-location card and dialog content, this text has the cached app name
         * substituted into it, so it forces the app name read on first use.
         */
        @JvmStatic
        fun sdcardWindowContent(): String {
            return res.getString(R.string.hh_sdcard_permission_tips_window_content, appName)
        }

        @JvmStatic
        fun sdcardDialogTitle(): String {
            return res.getString(R.string.hh_sdcard_permission_tips_dialog_title)
        }

        @JvmStatic
        fun sdcardDialogContent(): String {
            return res.getString(R.string.hh_sdcard_permission_tips_dialog_content)
        }


        @JvmStatic
        fun notificationWindowTitle(): String {
            return res.getString(R.string.hh_notification_permission_tips_window_title)
        }

        /**
         * Formats with the app name like sdcardWindowContent does, whereas the notification title
         * does not.
         */
        @JvmStatic
            fun notificationWindowContent(): String {
                return res.getString(R.string.hh_notification_permission_tips_window_content, appName)
            }

        @JvmStatic
        fun bluetoothWindowTitle(): String {
            return res.getString(R.string.hh_bluetooth_permission_tips_window_title)
        }

        /**
         * A plain lookup with no format argument, so calling it never triggers the app name read.
         */
        @JvmStatic
        fun bluetoothWindowContent(): String {
            return res.getString(R.string.hh_bluetooth_permission_tips_window_content)
        }


    }
}
