/*
 * Exposes permission and location-toggle tip texts as static, read-only string properties backed
 * by Android string resources. A single lazily created Resources handle, taken from the
 * application context held by BusinessContext, is shared by every property in the companion
 * object. Each getter calls getString on that handle when it is read, so the text itself is never
 * cached. The first read of any property triggers the context lookup, so BusinessContext must
 * already hold its application context by then.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessContext
import kotlin.jvm.JvmStatic

/**
 * Holds no instance state; every member lives in the companion object, so creating an instance
 * gives callers nothing.
 */
class KFPermissionConstants {

    companion object {

        // Application resources, resolved once on first use
        private val res by lazy {
            // Kotlin's default lazy is synchronized, so concurrent first reads from several
            // threads still run this lookup once and then share one Resources object.
            BusinessContext.getInstance().appContext.resources
        }

        // keep-start: [strings to be localized]

        @JvmStatic
        val locToggleCardTitleForOff: String
            get() {
                // getString throws Resources.NotFoundException if the id has no value in any
                // resource set, so renaming or removing a string entry fails at runtime rather
                // than at build time.
                return res.getString(R.string.kf_loc_toggle_tips_card_title_for_off)
            }

        @JvmStatic
        val cameraPermissionDialogContent: String
            get() {
                // Each read resolves the string again through the shared Resources handle, so the
                // result follows that handle's configuration at read time.
                return res.getString(R.string.kf_camera_permission_tips_dialog_content)
            }

        @JvmStatic
        val micPermissionWindowTitle: String
            get() {
                return res.getString(R.string.kf_mic_permission_tips_window_title)
            }

        @JvmStatic
        val locPermissionWindowContent: String
            get() {
                return res.getString(R.string.kf_loc_permission_tips_window_content)
            }

        @JvmStatic
        val locToggleDialogTitleForOff: String
            get() {
                // The off-state toggle tips come as a card pair and a dialog pair, each with a
                // title and content (four getters in total), which callers choose between by how
                // the tip is shown.
                return res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_off)
            }

        @JvmStatic
        val sdcardPermissionWindowContent: String
            get() {
                return res.getString(R.string.kf_sdcard_permission_tips_window_content)
            }

        @JvmStatic
        val cameraPermissionWindowTitle: String
            get() {
                return res.getString(R.string.kf_camera_permission_tips_window_title)
            }

        @JvmStatic
        val sdcardPermissionDialogContent: String
            get() {
                return res.getString(R.string.kf_sdcard_permission_tips_dialog_content)
            }

        @JvmStatic
        val locToggleCardContentForOff: String
            get() {
                return res.getString(R.string.kf_loc_toggle_tips_card_content_for_off)
            }

        @JvmStatic
        val locToggleDialogContentGpsOnly: String
            get() {
                // The GPS-only and network-only location modes each have their own dialog and card
                // title/content getters, separate from the off-state ones.
                return res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_gps_only)
            }

        @JvmStatic
        val locToggleCardContentGpsOnly: String
            get() {
                return res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_gps_only)
            }

        @JvmStatic
        val locBackgroundPermissionDialogContent: String
            get() {
                // Background-location texts have dialog and card variants, while foreground
                // location has only card variants in this set.
                return res.getString(R.string.kf_loc_background_permission_tips_dialog_content)
            }

        @JvmStatic
        val locToggleDialogContentNetOnly: String
            get() {
                return res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_net_only)
            }

        @JvmStatic
        val locForegroundPermissionCardTitle: String
            get() {
                return res.getString(R.string.kf_loc_foreground_permission_tips_card_title)
            }

        @JvmStatic
        val locBackgroundPermissionCardContent: String
            get() {
                return res.getString(R.string.kf_loc_background_permission_tips_card_content)
            }

        @JvmStatic
        val locToggleDialogTitleNetOnly: String
            get() {
                return res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_net_only)
            }

        @JvmStatic
        val cameraPermissionDialogTitle: String
            get() {
                return res.getString(R.string.kf_camera_permission_tips_dialog_title)
            }

        @JvmStatic
        val locBackgroundPermissionCardTitle: String
            get() {
                return res.getString(R.string.kf_loc_background_permission_tips_card_title)
            }

        @JvmStatic
        val locBackgroundPermissionDialogTitle: String
            get() {
                return res.getString(R.string.kf_loc_background_permission_tips_dialog_title)
            }

        @JvmStatic
        val micPermissionDialogTitle: String
            get() {
                return res.getString(R.string.kf_mic_permission_tips_dialog_title)
            }

        @JvmStatic
        val micDialogContentTripCheck: String
            get() {
                // The microphone dialog has three scenario-specific contents (trip check, auto end
                // off, start off) but one shared dialog title.
                return res.getString(R.string.kf_mic_permission_tips_dialog_content_for_trip_check)
            }

        @JvmStatic
        val cameraPermissionWindowContent: String
            get() {
                return res.getString(R.string.kf_camera_permission_tips_window_content)
            }

        @JvmStatic
        val micPermissionWindowContent: String
            get() {
                return res.getString(R.string.kf_mic_permission_tips_window_content)
            }

        @JvmStatic
        val locForegroundPermissionCardContent: String
            get() {
                // Both getters here and for the card title return a fresh String per call;
                // comparing results by identity instead of equals will not match.
                return res.getString(R.string.kf_loc_foreground_permission_tips_card_content)
            }

        @JvmStatic
        val locToggleCardContentNetOnly: String
            get() {
                return res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_net_only)
            }

        @JvmStatic
        val locToggleDialogTitleGpsOnly: String
            get() {
                return res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_gps_only)
            }

        @JvmStatic
        val locToggleCardTitleGpsOnly: String
            get() {
                return res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_gps_only)
            }

        @JvmStatic
        val locToggleDialogContentForOff: String
            get() {
                return res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_off)
            }

        @JvmStatic
        val locPermissionWindowTitle: String
            get() {
                return res.getString(R.string.kf_loc_permission_tips_window_title)
            }

        @JvmStatic
        val micDialogContentAutoEndOff: String
            get() {
                // Same pattern as the other getters; adding a string means adding its resource id
                // and a matching getter here, inside the keep markers.
                return res.getString(R.string.kf_mic_permission_tips_dialog_content_for_auto_end_off)
            }

        @JvmStatic
        val micDialogContentStartOff: String
            get() {
                return res.getString(R.string.kf_mic_permission_tips_dialog_content_for_start_off)
            }

        @JvmStatic
        val sdcardPermissionWindowTitle: String
            get() {
                // The sdcard, camera, microphone and location permission texts each come as a
                // window title and content pair.
                return res.getString(R.string.kf_sdcard_permission_tips_window_title)
            }

        @JvmStatic
        val locToggleCardTitleNetOnly: String
            get() {
                return res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_net_only)
            }

        @JvmStatic
        val sdcardPermissionDialogTitle: String
            get() {
                // Last getter of the block; like the others it depends on the lazy res above and
                // needs no call order beyond that initialization.
                return res.getString(R.string.kf_sdcard_permission_tips_dialog_title)
            }

        // keep-end: [strings to be localized]

    }
}
