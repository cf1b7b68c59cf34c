/*
 * Defines the contract a recording-service provider implements and the data types that travel
 * across it. A caller passes an InitCallback to init, which hands back the provider. From the
 * provider it reaches the recording controller, the low-level Recorder with its state and error
 * listeners, the ViewPositioner that places a window in an Activity, the serving info, the
 * AudioRecordConfig and a Logger that reports integer status codes. AudioRecordConfig is either
 * parsed from JSON with Gson or built with fixed defaults, and it converts its second-based
 * durations to milliseconds on read. ViewPositioner.PositionInfo is immutable and can only be
 * created through its Builder.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;

import com.didichuxing.foundation.provider.annotation.ProviderMarker;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

@ProviderMarker
public interface RecordServiceProvider {

    /**
     * Completion is reported through InitCallback.onSuccess rather than a return value, so the
     * provider instance can arrive after this method returns.
     */
    void init(InitCallback callback);

    boolean isSupported();

    void release();

    RecordController getController();

    Recorder getRecorder();

    ViewPositioner getViewPositioner();

    com.didi.sdk.business.api.serving.model.ServingInfo getServingInfo();

    AudioRecordConfig getAudioRecordConfig();

    Logger getLogger();

    /** 初始化完成监听 */
    interface InitCallback {
        /**
         * Receives the provider that finished initialising, so a caller can start using it from
         * this callback.
         */
        void onSuccess(RecordServiceProvider instance);
    }

    /** 状态码及取值 */
    interface StatusCodes {
        /**
         * Several names here share one value: VALUE_01A through VALUE_01I are all "1", and
         * VALUE_02A through VALUE_02C are all "2". Comparing a received string against these
         * constants therefore cannot tell such names apart. The INDEX_ constants are separate ints
         * that range from 0 to 7.
         */
        interface StatusValues {
            int INDEX_O = 7;
            String VALUE_01A = "1";
            int INDEX_D = 1;
            String VALUE_01B = "1";
            String VALUE_01C = "1";
            String VALUE_01D = "1";
            String VALUE_01E = "1";
            String VALUE_01F = "1";
            String VALUE_01G = "1";
            String VALUE_01H = "1";
            String VALUE_01I = "1";
            String VALUE_02 = "11";
            String VALUE_02A = "2";
            String VALUE_02B = "2";
            String VALUE_02C = "2";
            int INDEX_E = 2;
            String VALUE_03 = "4";
            String VALUE_03A = "3";
            String VALUE_03B = "3";
            String VALUE_03C = "3";
            int INDEX_F = 3;
            String VALUE_04A = "4";
            String VALUE_04B = "4";
            String VALUE_04C = "4";
            int INDEX_G = 4;
            String VALUE_05 = "3";
            String VALUE_05A = "5";
            String LABEL_A = "5";
            int INDEX_H = 0;
            String VALUE_06 = "6";
            String LABEL_B = "6";
            int INDEX_I = 1;
            String VALUE_07 = "7";
            String VALUE_07A = "7";
            int INDEX_J = 2;
            String LABEL_C = "1";

            String VALUE_10 = "3";
            String VALUE_10A = "10";
            String VALUE_12 = "2";
            String VALUE_14 = "3";

            String VALUE_17 = "2";

            String VALUE_21 ="0";

            String VALUE_22 ="6";

            String VALUE_28 ="2";

            String VALUE_29 ="0";

            String VALUE_32 = "4";

            String VALUE_35 = "0";
            String VALUE_38 = "1";

            String VALUE_39 = "2";

            String VALUE_40 ="5";

            String VALUE_42 = "1";

            String VALUE_43 = "1";

            String VALUE_44 = "8";

            String VALUE_45 = "2";

            String VALUE_49 = "0";

            String VALUE_50 = "9";

            String VALUE_51 = "0";

            String VALUE_52 = "0";

            String VALUE_53 = "0";

            int INDEX_K = 3;
            int INDEX_M = 5;
            int INDEX_N = 6;
            int INDEX_L=4;
            int VALUE_PLUS_1 = 1;

            int VALUE_MINUS_1 = -1;
        }

        /**
         * Each CODE_n constant equals its own suffix, from 1 to 20, and matches the int statusCode
         * parameter of Logger.log.
         */
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_12 = 12;
        int CODE_13 = 13;
        int CODE_14 = 14;
        int CODE_15 = 15;
        int CODE_16 = 16;
        int CODE_17 = 17;
        int CODE_18 = 18;
        int CODE_19 = 19;
        int CODE_20 = 20;
    }

    /** 日志记录器 */
    interface Logger {
        /**
         * The overloads add, in order, a sub code, an info string and a log id, so each longer
         * form extends the one before it by one argument.
         */
        void log(int statusCode);
        void log(int statusCode, String subCode);
        void log(int statusCode, String subCode, String info);
        void log(int statusCode, String subCode, String info, String logId);
    }

    /** 录音配置 */
    class AudioRecordConfig {
        /**
         * All duration defaults here are in seconds; the Millis getters multiply by
         * MILLIS_PER_SECOND when they are read.
         */
        public static final int DEFAULT_PROLONGED_RECORD_TIME = 600; // 10 分钟
        public static final int DEFAULT_PROLONGED_RECORD_TIME2 = 1800; // 30 分钟

        public static final int DEFAULT_SEGMENT_LEN = 5;
        /**
         * These private defaults are read only by defaultConfig; a config parsed by fromJson does
         * not receive them.
         */
        private static final int DEFAULT_GUARD_TRAVEL_TIME_SPLIT = 30;

        public static final int DEFAULT_MICROPHONE_NO_RESPONSE_TIME = 180;  // 3分钟

        private static final int DEFAULT_AUDIO_EXPIRED_DAY = 14;
        private static final int DEFAULT_MAX_UPLOAD_RETRY = 5;

        public static final int MILLIS_PER_SECOND = 1000;

        /**
         * The SerializedName keys are the JSON field names that fromJson maps onto these fields; a
         * key missing from the JSON leaves its field at 0 or null.
         */
        @SerializedName("upload_url")
        private String mUploadUrl;

        @SerializedName("sensitive_words_upload_url")
        private String mSensitiveWordsUploadUrl;

        // 最大上传重试次数
        @SerializedName(value = "max_retry")
        private int mMaxUploadRetry;

        // 录音过期天数
        @SerializedName(value = "max_save_day")
        private int mAudioExpiredDay;

        // 分片长度
        @SerializedName(value = "auto_split_length")
        private int mAudioSegmentLen;

        // 守护行程分片长度
        @SerializedName(value = "guard_travel_split_length")
        private int mGuardTravelTimeSplit;

        // 麦克风无响应时间
        @SerializedName(value = "microphone_no_response_time")
        private int mGrantPermisTimeout;

        /**
         * Stored in seconds and read through getProlongedRecordTimeMillis; prolonged_duration2
         * works the same way through its own getter.
         */
        @SerializedName(value = "prolonged_duration")
        private int mProlongedRecordTime;

        @SerializedName(value = "prolonged_duration2")
        private int mProlongedRecordTime2;

        // 麦克风占用弹窗和语音提示
        @SerializedName(value = "microphone_block")
        private MicrophoneBlock mMicrophoneBlock;

        /**
         * Gson fills this nested object from the microphone_block JSON key. It is Serializable, so
         * it can be passed where Serializable values are required.
         */
        public static class MicrophoneBlock implements Serializable {
            @SerializedName(value = "text")
            private String mText; // 弹窗文本
            @SerializedName(value = "tts")
            private String mTts; // 语音文本
            @SerializedName(value = "time_arr")
            private int[] mTimeArr; // 占用时间
            @SerializedName(value = "flag")
            private int mFlag; // 阻断标识

            /**
             * 弹窗文本
             */
            public String getText() {
                return mText;
            }

            public void setText(String text) {
                this.mText = text;
            }

            /**
             * 语音播报文本
             */
            public String getTts() {
                return mTts;
            }

            public void setTts(String tts) {
                this.mTts = tts;
            }

            /**
             * 占用时间
             */
            public int[] getTimeArr() {
                // Returns the stored array reference itself, so changes made by a caller to its
                // elements are seen by this object.
                return mTimeArr;
            }

            public void setTimeArr(int[] timeArr) {
                this.mTimeArr = timeArr;
            }

            /**
             * 阻断标识
             */
            public int getFlag() {
                return mFlag;
            }

            public void setFlag(int flag) {
                this.mFlag = flag;
            }

            @Override
            public String toString() {
                return "MicrophoneBlock{" +
                        "mText=" + mText +
                        ", mTts=" + mTts +
                        ", mTitmeArr=" + Arrays.toString(mTimeArr) +
                        ", mFlag=" + mFlag +
                        '}';
            }
        }

        /**
         * Declares NullPointerException for empty input and JsonParseException, but a parse
         * failure is caught inside, logged, and turned into a null return, so callers must check
         * the result for null.
         */
        public static AudioRecordConfig fromJson(final String jsonStr) throws NullPointerException, JsonParseException {
            // A thread with no Looper has a null myLooper, so it passes this check; only a call
            // made on the main thread throws IllegalStateException.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException("Failed to create AudioRecordConfig instance, shouldn't be invoke in main-thread.");
            }
            // TextUtils.isEmpty is true for both null and "", so either one throws here before
            // Gson is reached.
            if (TextUtils.isEmpty(jsonStr)) {
                throw new NullPointerException("Failed to create AudioRecordConfig instance, because of empty jsonStr.");
            }
            AudioRecordConfig instance = null;
            // Gson builds the object through the implicit no-argument constructor, which sets
            // nothing, so absent keys give 0 or null rather than the DEFAULT_ constants. For
            // example, a JSON without max_retry yields getMaxUploadRetry() == 0.
            try {
                instance = new Gson().fromJson(jsonStr, AudioRecordConfig.class);
            } catch (JsonParseException e) {
                Log.w("AudioRecordConfig", "Failed to parse AudioRecordConfig.", e);
            }
            return instance;
        }

        /**
         * Sets the segment length (5), expiry days (14), guard split (30), upload retries (5),
         * microphone timeout (180 s) and first prolonged time (600 s). The second prolonged time
         * and the microphone block are not set, so they stay 0 and null, and
         * getProlongedRecordTime2Millis returns 0.
         */
        public static AudioRecordConfig defaultConfig() {
            final AudioRecordConfig configMap = new AudioRecordConfig();
            configMap.setAudioSegmentLen(DEFAULT_SEGMENT_LEN);
            configMap.setAudioExpiredDay(DEFAULT_AUDIO_EXPIRED_DAY);
            configMap.setGuardTravelTimeSplit(DEFAULT_GUARD_TRAVEL_TIME_SPLIT);
            configMap.setMaxUploadRetry(DEFAULT_MAX_UPLOAD_RETRY);
            configMap.setGrantPermisTimeout(DEFAULT_MICROPHONE_NO_RESPONSE_TIME);
            configMap.setProlongedRecordTime(DEFAULT_PROLONGED_RECORD_TIME);
            // Both upload URLs are left null, so code that reads them from a default config must
            // handle null.
            configMap.setUploadUrl(null);
            configMap.setSensitiveWordsUploadUrl(null);
            return configMap;
        }

        public String getUploadUrl() {
            return mUploadUrl;
        }

        public void setUploadUrl(String uploadUrl) {
            this.mUploadUrl = uploadUrl;
        }

        public int getMaxUploadRetry() {
            return mMaxUploadRetry;
        }

        public void setMaxUploadRetry(int maxUploadRetry) {
            this.mMaxUploadRetry = maxUploadRetry;
        }

        public int getAudioExpiredDay() {
            return mAudioExpiredDay;
        }

        public void setAudioExpiredDay(int audioExpiredDay) {
            this.mAudioExpiredDay = audioExpiredDay;
        }

        public int getAudioSegmentLen() {
            return mAudioSegmentLen;
        }

        public void setAudioSegmentLen(int audioSegmentLen) {
            this.mAudioSegmentLen = audioSegmentLen;
        }

        /**
         * 守护行程分片长度
         */
        public void setGuardTravelTimeSplit(int guardTravelTimeSplit) {
            this.mGuardTravelTimeSplit = guardTravelTimeSplit;
        }

        public int getGuardTravelTimeSplit() {
            return mGuardTravelTimeSplit;
        }

        public String getSensitiveWordsUploadUrl() {
            return mSensitiveWordsUploadUrl;
        }

        public void setSensitiveWordsUploadUrl(String sensitiveWordsUploadUrl) {
            this.mSensitiveWordsUploadUrl = sensitiveWordsUploadUrl;
        }

        /**
         * Converts the stored seconds with int arithmetic. The default of 180 gives 180 * 1000 =
         * 180000 ms. The product fits in an int only while the seconds value stays at or below
         * 2147483.
         */
        public int getGrantPermisTimeoutMillis() {
            return mGrantPermisTimeout * MILLIS_PER_SECOND;
        }

        /**
         * 麦克风无响应时间，单位秒
         */
        public void setGrantPermisTimeout(int grantPermisTimeout) {
            this.mGrantPermisTimeout = grantPermisTimeout;
        }

        /**
         * The default of 600 seconds gives 600000 ms.
         */
        public int getProlongedRecordTimeMillis() {
            return mProlongedRecordTime * MILLIS_PER_SECOND;
        }

        public void setProlongedRecordTime(int seconds) {
            this.mProlongedRecordTime = seconds;
        }

        /**
         * With prolonged_duration2 set to 1800 this returns 1800000 ms; when the field is never
         * set it returns 0.
         */
        public int getProlongedRecordTime2Millis() {
            return mProlongedRecordTime2 * MILLIS_PER_SECOND;
        }

        public void setProlongedRecordTime2(int seconds) {
            this.mProlongedRecordTime2 = seconds;
        }

        public MicrophoneBlock getMicrophoneBlock() {
            return mMicrophoneBlock;
        }

        public void setMicrophoneBlock(MicrophoneBlock microphoneBlock) {
            this.mMicrophoneBlock = microphoneBlock;
        }

        @Override
        public String toString() {
            return "AudioRecordConfig{" +
                    "mUploadUrl='" + mUploadUrl + '\'' +
                    ", mMaxUploadRetry=" + mMaxUploadRetry +
                    ", mAudioExpiredDay=" + mAudioExpiredDay +
                    ", mAudioSegmentLen=" + mAudioSegmentLen +
                    ", mSensitiveWordsUploadUrl=" + mSensitiveWordsUploadUrl +
                    ", mGrantPermisTimeout=" + mGrantPermisTimeout +
                    ", mProlongedRecordTime=" + mProlongedRecordTime +
                    ", mMicrophoneBlock=" + mMicrophoneBlock +
                    '}';
        }
    }


    /**
     * Subclasses supply the start, pause, resume and end behaviour. The base class only keeps the
     * optional ControllerCallback.
     */
    abstract class RecordController {
        protected RecordCallbacks.ControllerCallback errorCallback;

        /**
         * With this constructor errorCallback stays null, so getErrorCallback can return null.
         */
        public RecordController() {
        }

        /**
         * The callback is stored in a protected field, so subclasses can report errors through it
         * directly.
         */
        public RecordController(RecordCallbacks.ControllerCallback errorCallback) {
            this.errorCallback = errorCallback;
        }

        public RecordCallbacks.ControllerCallback getErrorCallback() {
            return errorCallback;
        }

        public abstract boolean isStarted();

        public abstract void start();

        public abstract void end();

        public abstract void pause();

        public abstract boolean isPaused();

        public abstract void resume();
    }


    /**
     * State listeners and error callbacks are registered and unregistered in pairs. A listener
     * added here should be removed with the matching remove method before release.
     */
    interface Recorder {
        void addStateListener(StateListener stateListener);

        void removeStateListener(StateListener stateListener);

        void start();

        void stop();

        boolean isRecording();

        void addErrorCallback(ErrorCallback errorCallback);

        void removeErrorCallback(ErrorCallback errorCallback);

        void release();
    }

    /**
     * Adds no methods, so an implementation of it must still provide all four StateListener
     * callbacks.
     */
    interface SimpleStateListener extends StateListener {
    }

    /** 录音器状态改变监听 */
    interface StateListener {
        void onStart();

        void onPause();

        void onResume();

        void onStop();
    }


    /**
     * Errors arrive as an int code only. The shown code does not tie these codes to StatusCodes.
     */
    interface ErrorCallback {
        void onError(int errCode);
    }


    /**
     * The single-argument show takes no PositionInfo, so placement is left to the implementation;
     * the second overload passes an explicit position.
     */
    interface  ViewPositioner {
        void show(Activity activity);

        void hide(Activity activity);

        void show(Activity activity, final PositionInfo info);

        /**
         * Every field except mode is final, and there is no setter for mode, so an instance does
         * not change after build.
         */
        final class PositionInfo {

            @Retention(RetentionPolicy.SOURCE)
            public @interface GravityMode {}

            /**
             * Both sentinels are negative so they cannot clash with a zero mode. The Builder's
             * mode is 0 when position is never called.
             */
            public static final int MODE_KEEP = -1;// 保持原状
            public static final int MODE_UNSET = -2;// 不操作该参数

            private final int gravity;
            private final int x;
            private final int y;
            private int mode;
            private final Rect activeRegion;

            @GravityMode
            public int getGravity() {
                return gravity;
            }

            public int getX() {
                return x;
            }

            public int getY() {
                return y;
            }

            public int getMode() {
                return mode;
            }

            public Rect getActiveRegion() {
                return activeRegion;
            }

            @Override public String toString() {
                return "LocationProvider{" +
                        "mGravity=" + gravity +
                        ", mX=" + x +
                        ", mY=" + y +
                        ", mMode=" + mode +
                        ", mActiveRegion=" + activeRegion +
                        '}';
            }

            private PositionInfo(@GravityMode int gravity, int x, int y,
                                 int mode, Rect activeRegion) {
                this.gravity = gravity;
                this.x = x;
                this.y = y;
                this.mode = mode;
                this.activeRegion = activeRegion;
            }

            public static class Builder {
                /**
                 * Filled once, when the Builder class is first initialised, from the system
                 * display metrics at that moment. Later size or rotation changes are not reflected
                 * in it.
                 */
                private static final Rect SCREEN_RECT;

                static {
                    final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                    SCREEN_RECT = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
                }

                @GravityMode
                private int gravity = Gravity.END | Gravity.BOTTOM | Gravity.CENTER;
                private int x;
                private int y;
                private int mode;
                private Rect activeRegion;

                @Deprecated
                public Builder gravity(@GravityMode int gravity) {
                    this.gravity = gravity;
                    return this;
                }

                /** 设置窗口位置 */
                public Builder position(int x, int y) {
                    // Defaults the mode to MODE_KEEP (-1), so position(10, 20) is the same as
                    // position(10, 20, MODE_KEEP).
                    return position(x, y, MODE_KEEP);
                }

                /**
                 * 设置窗口位置
                 * @param mode 位置调整策略
                 */
                public Builder position(int x, int y, int mode) {
                    this.x = x;
                    this.y = y;
                    this.mode = mode;
                    return this;
                }

                /** 设置窗口活动范围 */
                public Builder activeRegion(Rect activeRegion) {
                    this.activeRegion = activeRegion;
                    return this;
                }

                /** 设置活动范围为全屏 */
                public Builder fullScreen() {
                    // Shares the single static SCREEN_RECT instance with every Builder that calls
                    // fullScreen.
                    return activeRegion(SCREEN_RECT);
                }

                public PositionInfo build() {
                    // Callers must set a region through activeRegion or fullScreen before build.
                    // The assert checks this only when assertions are enabled; otherwise a null
                    // region is passed through to PositionInfo.
                    assert activeRegion != null;
                    return new PositionInfo(gravity, x, y,
                            mode, activeRegion);
                }
            }
        }

    }

}
