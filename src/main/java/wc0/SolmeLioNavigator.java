/*
 * Starts the POI selection page for a result with an intent bound to this app's package, carrying
 * the param's address type and entrance page id. No matching page becomes an AddressException; the
 * theme's animations run only on request.
 */
package wc0;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.sdk.address.address.AddressException;
import com.sdk.address.address.DidiAddressTheme;
import com.sdk.poibase.PoiSelectParam;

/** Opens the POI-selection page with the address pages' theme. */
public final class SolmeLioNavigator {
    public static final String ACTION_SELECT_POI = "com.sdk.address.action.SELECT_POI";
    public static final String EXTRA_ADDRESS_TYPE = "address_type";
    public static final String EXTRA_ENTRANCE_PAGE_ID = "entrance_page_id";

    private final DidiAddressTheme theme;

    private SolmeLioNavigator(DidiAddressTheme theme) {
        this.theme = theme;
    }

    /**
     * Each call builds a new navigator holding the given theme.
     */
    public static SolmeLioNavigator getInstance(Activity activity, DidiAddressTheme theme) {
        return new SolmeLioNavigator(theme);
    }

    /** Starts the page for a result; withAnim plays the theme's page animations. */
    public void startPage(Activity activity, PoiSelectParam<?, ?> param, int requestCode, boolean withAnim)
            throws AddressException {
        // setPackage keeps resolution inside this app, so only its own activity can answer.
        Intent intent = new Intent(ACTION_SELECT_POI).setPackage(activity.getPackageName())
                .putExtra(EXTRA_ADDRESS_TYPE, param.addressType)
                .putExtra(EXTRA_ENTRANCE_PAGE_ID, param.entrancePageId);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            throw new AddressException("no POI selection page", e);
        }
        if (withAnim) {
            // Called right after the start so the animations apply to that transition.
            activity.overridePendingTransition(theme.enterPageAnim, theme.exitPageAnim);
        }
    }
}
