/*
 * Keeps one driver's identity and location codes, copied from an ITrackerContext and optional
 * TrackerExtraData by updateAll, and persists the country and coordinate codes in
 * SharedPreferences under keys built from the driver id. updateAll should run before the
 * stored-value methods, because driverId is part of every key. isCountryStored and
 * isCoordinateStored compare the in-memory code with the stored one, and saveToPrefs writes the
 * current codes back.
 */
package d40;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.TrackerExtraData;

import codec.ValueCodec;
import storage.KeyEncoder;
import storage.TrackerPrefs;

public class DriverInfo {
    public String country;
    public String coordinate;
    public String extraData;
    /**
     * Is -1 until a context supplies a biz type; the prefix check in updateAll reads it right
     * after it is assigned.
     */
    public int bizType = -1;
    public String token = null;
    public String driverId = null;
    public int dataSourceType;
    /**
     * Empty means getPrefixedDriverId returns the bare id; once updateAll sets it to C it is never
     * cleared, even if a later context no longer matches.
     */
    public String prefix = "";

    public int getDataSourceType() {
        return dataSourceType;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCountry() {
        return country;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getToken() {
        return token;
    }

    /**
     * With prefix C and id 42 this returns C42; with an empty prefix it returns driverId
     * unchanged, which may be null.
     */
    public String getPrefixedDriverId() {
        if (TextUtils.isEmpty(prefix)) {
            return driverId;
        } else {
            return prefix + driverId;
        }
    }

    public void updateFrom(ITrackerContext context) {
        updateAll(context, null);
    }

    public void updateAll(ITrackerContext context, TrackerExtraData data) {
        // A null context leaves every identity field as it was, yet extraData can still be updated
        // from data.
        if (context != null) {
            token = context.getToken();
            driverId = context.getDriverId();
            bizType = context.getBizType();
            dataSourceType = context.getDataSourceType();
            Country countryObj = context.getCountry();
            // Null country or coordinate objects keep the previous codes rather than clearing
            // them.
            if (countryObj != null) {
                country = countryObj.getCode();
            }
            GPSCoordinate gpsCoordinate = context.getGPSCoordinate();
            if (gpsCoordinate != null) {
                coordinate = gpsCoordinate.getCode();
            }
            // hitchhiking drivers of this biz type get a "C" prefix on their id
            if (context.getAppSource() == AppSource.DIDI_HITCHHIKING && bizType == TrackerConstants.ErrorCodes.ERROR_CODE) {
                prefix = "C";
            }
        }
        if (data != null) {
            extraData = data.getValue();
        }
    }

    public boolean isCountryStored(Context context) {
        // TextUtils.equals also counts two nulls as equal.
        return TextUtils.equals(country, getStoredCountry(context));
    }

    public final String getStoredCountry(Context context) {
        SharedPreferences prefs = TrackerPrefs.getPrefs(context);
        String storedValue = prefs.getString(
                KeyEncoder.encode(driverId + TrackerConstants.DRIVER_COUNTRY_KEY), 
                null);
        return ValueCodec.decode(storedValue);
    }

    public boolean isCoordinateStored(Context context) {
        return TextUtils.equals(coordinate, getStoredCoordinate(context));
    }

    public final String getStoredCoordinate(Context context) {
        SharedPreferences prefs = TrackerPrefs.getPrefs(context);
        String storedValue = prefs.getString(
                KeyEncoder.encode(driverId + TrackerConstants.DRIVER_COORDINATE_KEY), 
                null);
        return ValueCodec.decode(storedValue);
    }

    public void saveToPrefs(Context context) {
        SharedPreferences.Editor editor = TrackerPrefs.edit(context);
        // Empty codes are skipped, so an earlier stored value under the same key is kept rather
        // than removed.
        if (!TextUtils.isEmpty(country)) {
            editor.putString(
                    KeyEncoder.encode(driverId + TrackerConstants.DRIVER_COUNTRY_KEY), 
                    ValueCodec.encode(country));
        }
        if (!TextUtils.isEmpty(coordinate)) {
            editor.putString(
                    KeyEncoder.encode(driverId + TrackerConstants.DRIVER_COORDINATE_KEY), 
                    ValueCodec.encode(coordinate));
        }
        // apply updates memory at once and writes to disk in the background, returning no success
        // flag.
        editor.apply();
    }
}
