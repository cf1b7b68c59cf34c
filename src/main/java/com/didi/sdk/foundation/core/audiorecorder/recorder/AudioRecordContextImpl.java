/*
 * Supplies the RecordContext used by the recording library, registered under SERVICE_ALIAS through
 * @Provides. Most getters read AudioRecordBizHolder.INSTANCE on every call, so they reflect
 * whatever the holder holds at that moment, while caller, client type, language, test mode and
 * logging are fixed constants. Uploading and logging are bridged into the holder:
 * InternalUploadService hands uploads to the holder's uploader and converts its response, and
 * InternalLogger routes to the holder's logger. The upload service, logger and timezone offset are
 * created once and kept in static fields guarded by double-checked locking on the class.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.audiorecorder.model.UploadResponse;
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.AudioUploadCallback;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder;
import com.didi.sdk.tools.utils.DeviceUtils;

import java.util.Calendar;
import java.util.Map;

import org.json.JSONObject;

import annotations.Provides;
import recording.RecordContext;
import upload.UploadService;

@Provides(value = RecordContext.class, alias = AudioRecordContextImpl.SERVICE_ALIAS)
public class AudioRecordContextImpl implements RecordContext {


    /**
     * Values written as scene_flag in getExtraParams.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_TRIP = 1;


    /**
     * -1 marks the offset as not yet computed; getTimezoneOffset replaces it on first use.
     */
    public static int timezoneOffset = -1;

    /**
     * Public static caches filled lazily by getLogger and getUploadService and shared by all
     * instances.
     */
    public static Logger logger;

    public static UploadService uploadService;

    public static final String SERVICE_ALIAS = "kf_hh_mixing";


    @NonNull
    @Override
    public Context getAppContext() {
        return AudioRecordBizHolder.INSTANCE.getContext();
    }

    @NonNull
    @Override
    public String getBusinessId() {
        return AudioRecordBizHolder.INSTANCE.getBizId();
    }

    @NonNull
    @Override
    public String getCaller() {
        return "record_in_trip";
    }

    @Override
    public int getClientType() {
        return 1;
    }


    @Nullable
    @Override
    public String getLanguage() {
        return null;
    }


    @Override
    public String getUserId() {
        return AudioRecordBizHolder.INSTANCE.getUserId();
    }

    @NonNull
    @Override
    public String getSessionId() {
        return AudioRecordBizHolder.INSTANCE.getConfig().getSessionId();
    }

    @Nullable
    @Override
    public String getExtraParams() {
        // Example: in a trip scene with an order whose base product id is 7, the result holds
        // scene_flag 1 and base_product_id 7; with no current order only scene_flag is written.
        // Any exception is swallowed, and the keys added before it are still returned.
        JSONObject obj = new JSONObject();
        try {
            AudioRecordBizHolder holder = AudioRecordBizHolder.INSTANCE;
            boolean isInTrip = holder.isInTripScene();
            obj.put("scene_flag", isInTrip ? MODE_TRIP : MODE_NORMAL);
            BizOrder order = holder.getCurrentOrder();
            if (null != order)
                obj.put("base_product_id", order.getBaseProductId());
        } catch (Exception exception) {

        }
        return obj.toString();
    }


    @Override
    public int getProductType() {
        return AudioRecordBizHolder.INSTANCE.getConfig().getProductType();
    }


    @Override
    public String getAccessToken() {
        return AudioRecordBizHolder.INSTANCE.getAccessToken();
    }

    @Override
    public String getCacheDirPath() {
        AudioRecordBizHolder holder = AudioRecordBizHolder.INSTANCE;
        return holder.getConfig().getCacheDir().getAbsolutePath();
    }

    @Override
    public UploadService getUploadService() {
        // The outer check skips locking once the service exists; the inner check stops two threads
        // that both saw null from creating two services.
        if (null == uploadService)
            synchronized (AudioRecordContextImpl.class) {
                if (null == uploadService)
                    uploadService = new InternalUploadService<UploadResponse>();
            }
        return uploadService;
    }


    @NonNull
    @Override
    public String getDeviceId() {
        return AudioRecordBizHolder.INSTANCE.getDeviceId();
    }

    @Override
    public boolean isTestMode() {
        return false;
    }


    @Override
    public String getVersionName() {
        return AudioRecordBizHolder.INSTANCE.getVersionName();
    }


    @NonNull
    @Override
    public String getChannel() {
        AudioRecordBizHolder holder = AudioRecordBizHolder.INSTANCE;
        return holder.getConfig().getChannel();
    }


    @Override
    public int getVersionCode() {
        AudioRecordBizHolder holder = AudioRecordBizHolder.INSTANCE;
        return holder.getConfig().getVersionCode();
    }

    @Override
    public boolean isLogEnabled() {
        return true;
    }


    @Override
    public int getTimezoneOffset() {
        // First call parses the offset string from DeviceUtils; if it is not an integer, it falls
        // back to Calendar.ZONE_OFFSET in milliseconds divided by 60000 to give minutes, e.g.
        // UTC+8 gives 28800000 / 60000 = 480. ZONE_OFFSET leaves out daylight saving.
        if (-1 == timezoneOffset)
            synchronized (AudioRecordContextImpl.class) {
                if (-1 == timezoneOffset)
                    try {
                        timezoneOffset = Integer.parseInt(DeviceUtils.getTimeZoneOffset());
                    } catch (NumberFormatException e) {
                        Calendar cal = Calendar.getInstance();
                        timezoneOffset = cal.get(Calendar.ZONE_OFFSET) / 60000;
                    }
            }

        return timezoneOffset;

    }


    @Nullable
    @Override
    public Logger getLogger() {
        if (null == logger)
            synchronized (AudioRecordContextImpl.class) {
                if (null == logger)
                    logger = new InternalLogger();
            }
        return logger;
    }


    @Override
    public long getStartTime() {
        AudioRecordBizHolder holder = AudioRecordBizHolder.INSTANCE;
        return
                holder.getConfig().getStartTime();
    }

    @Override
    public boolean isBizEnabled() {
        return AudioRecordBizHolder.INSTANCE.isBizEnabled();
    }

    /**
     * Private constructor means only getUploadService creates instances.
     */
    public static class InternalUploadService<T extends UploadResponse> implements UploadService {

        private InternalUploadService() {}

        @Override
        public void upload(String url, Map<String, Object> params, final Callback<T> callback) {
            AudioRecordBizHolder holder =
                    AudioRecordBizHolder.INSTANCE;
            // Adapts the holder's uploader callback to the library callback: on success errno,
            // errmsg and retry are copied into the library's UploadResponse, and on failure
            // onFailed is called with no detail.
            holder.getUploader().upload(url, params, new AudioUploadCallback() {
                @Override
                public void onSuccess(@NonNull AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse response) {
                    com.didi.sdk.audiorecorder.model.UploadResponse result = new com.didi.sdk.audiorecorder.model.UploadResponse();
                    result.errno = response.getErrno();
                    result.errmsg = response.getErrmsg();
                    result.retry = response.getRetry();
                    callback.onSuccess((T) result);
                }

                @Override
                public void onFailure() {
                    callback.onFailed();
                }
            });
        }
    }

    /**
     * One-argument logs go to the holder logger at debug level; logs with a throwable go at error
     * level.
     */
    public static class InternalLogger implements Logger {

        private InternalLogger() {}

        @Override
        public void log(String log) {
            AudioRecordBizHolder.INSTANCE.getLogger().debug(log);
        }

        @Override
        public void log(String log, Throwable throwable) {
            AudioRecordBizHolder.INSTANCE.getLogger().error(log, throwable);
        }
    }
}
