/*
 * Runs a repeating five-minute broadcast alarm and turns each firing into a collect-info upload
 * request sent through UploadServiceController. scheduleAssistantAlarm and cancelAssistantAlarm
 * build the same action, package and request code, so the PendingIntent made for cancelling
 * matches the scheduled one. onReceive counts firings in the static alarmRunCount, which
 * scheduling resets to zero. The other static helpers request immediate, delayed or forced
 * uploads, each passing a "force" flag in a Bundle.
 */
package com.didi.sdk.business.core.locationreport;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.didi.sdk.business.api.AppContextProvider;
import com.didi.sdk.business.api.AppInfoService;
import com.didi.sdk.business.core.locationreport.upload.UploadServiceController;

import java.util.Calendar;

import alarm.AlarmScheduler;

/**
 * 循环触发引擎
 */
public class AssistantReceiver extends BroadcastReceiver {

    public static final String ACTION_ASSISTANT = "action.service.assistant";

    /**
     * 300000 ms, used both as the first delay and as the repeat period of the alarm.
     */
    public static final long ASSISTANT_INTERVAL_MS = 5 * 60 * 1000;

    public static final long BASIC_UPLOAD_DELAY_MS = 5 * 60 * 1000;

    /**
     * 根据当前小时返回所处时段
     *
     * @param start 开始时间(rise)
     * @param end   结束时间(down)
     */
    public static int getTimePeriod(int start, int end) {
        long curMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(curMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Periods: 0 before start, 1 for the first six hours from start, 2 from start+6 until end,
        // and 3 from end on. With start=6 and end=18, 10:00 gives 1 and 14:00 gives 2. If end is
        // not past start+6, 2 is never returned.
        if (hour < start) {
            return 0;
        } else if (hour < start + 6) {
            return 1;
        } else if (hour < end) {
            return 2;
        } else {
            return 3;
        }
    }

    public static void scheduleBasicUpload() {
        uploadBasicCollectInfo(false, BASIC_UPLOAD_DELAY_MS);
    }

    /**
     * 取消循环触发器
     */
    public static void cancelAssistantAlarm() {
        Context context = AppContextProvider.getInstance().getAppContext();
        Intent intent = new Intent(ACTION_ASSISTANT);
        intent.setPackage(AppInfoService.getInstance().getPackageName());
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmScheduler.cancel(context, pi);
    }

    /**
     * 设定5分钟的循环触发器
     */
    public static void scheduleAssistantAlarm() {
        // Resets the run counter so it counts firings of this schedule only.
        alarmRunCount = 0;
        Context context = AppContextProvider.getInstance().getAppContext();
        Intent intent = new Intent(ACTION_ASSISTANT);
        intent.setPackage(AppInfoService.getInstance().getPackageName());
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmScheduler.schedule(context, ASSISTANT_INTERVAL_MS, ASSISTANT_INTERVAL_MS, pi);
    }

    public static int alarmRunCount = 0;
    public final long lastAlarmTime = 0;

    /** Each firing of the alarm counts a run and sends the collected info. */
    @Override
    public void onReceive(Context context, Intent intent) {
        alarmRunCount++;
        uploadCollectInfo(false);
    }

    /**
     * 立即上报收集信息
     *
     * @param force 是否强制上报
     */
    public static void uploadCollectInfo(boolean force) {
        Context context = AppContextProvider.getInstance().getAppContext();
        Bundle params = new Bundle();
        params.putBoolean("force", force);
        UploadServiceController.send(context, "HH_ACTION_UPLOAD_COLLECT_INFO", params, 12);
    }

    public static void uploadBasicCollectInfo(boolean force, long delay) {
        Context context = AppContextProvider.getInstance().getAppContext();
        Bundle params = new Bundle();
        params.putBoolean("force", force);
        UploadServiceController.sendDelayed(context, "HH_ACTION_UPLOAD_BASIC_COLLECT_INFO", params, 12, delay);
    }

    public static void resetAssistant() {
        // Cancels the alarm without scheduling it again, then sends a forced upload followed by a
        // normal one.
        cancelAssistantAlarm();
        uploadCollectInfo(true);
        uploadCollectInfo(false);
    }
}
