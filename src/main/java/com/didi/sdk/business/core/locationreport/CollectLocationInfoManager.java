/*
 * Keeps a repeating timer that, on each tick, snapshots the current order, GPS source, business
 * status and online state into a CollectInfo and sends it through UploadServiceController. The
 * single instance registers a location listener and the FilterListener entries from
 * ListenerRegistry when it is created. Status changes go through updateStatus, which picks the
 * interval and restarts the timer only when needed. A location update restarts the timer if none
 * was recorded for over two minutes. currentOrder comes from updateOrderInfo.
 */
package com.didi.sdk.business.core.locationreport;

import android.os.Bundle;

import com.didi.sdk.business.api.BusinessInfoHolder;
import com.didi.sdk.business.api.LocationApi;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.core.broadorder.api.FilterListener;
import com.didi.sdk.business.core.broadorder.api.model.FilterOrderI;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService;
import com.didi.sdk.business.core.locationreport.upload.UploadServiceController;
import com.didi.sdk.foundation.protobuf.GPSSource;
import com.didi.sdk.tools.utils.IntervalTimer;

import registry.ListenerRegistry;
import service.ServiceHolder;
import trip.TripOrder;

public final class CollectLocationInfoManager {

    public static final int DEFAULT_INTERVAL_MS = 3000;
    public static final int LOCATION_STALE_MS = 120000;

    /**
     * This is the period passed to the timer on restarts; every place in this class that sets it
     * uses DEFAULT_INTERVAL_MS.
     */
    public int uploadIntervalMs = DEFAULT_INTERVAL_MS;

    public static final String TAG = "CollectLocationInfoManager -> ";

    // 服务中状态
    public static final int STATUS_SERVING = 1;
    // 出车状态
    public static final int STATUS_DEPARTED = 9999;
    // 代表收车状态
    public static final int STATUS_FINISHED = 10000;
    //临时记录业务状态
    public static int lastBizStatus = -1;

    /**
     * This is the interval the timer was last started with by applyStatusInterval. Starting at 0
     * makes the first status update always restart the timer. Other restarts leave it unchanged.
     */
    public long lastIntervalMs = 0L;
    /**
     * Set only by recordLocationTime; while it is 0, the first location update is always treated
     * as stale.
     */
    public long lastLocationTime;

    public static final CollectLocationInfoManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Field initializers run before this body, so locationListener and filterOrderManager already
     * exist when they are used here.
     */
    private CollectLocationInfoManager() {
        LocationService.getInstance().addListener(locationListener);
        registerFilterListeners();
    }

    /**
     * INSTANCE is created when this holder class is first initialised, which the JVM does once, on
     * the first getInstance call.
     */
    public static final class SingletonHolder {
        public static final CollectLocationInfoManager INSTANCE = new CollectLocationInfoManager();

        private SingletonHolder() {
        }

        public static CollectLocationInfoManager getInstance() {
            return INSTANCE;
        }
    }

    /////////////////////////////////////
    // 过滤播单的ListenerList
    /////////////////////////////////////

    public final FilterOrderManager filterOrderManager = new FilterOrderManager();

    public FilterOrderManager getFilterOrderManager() {
        return filterOrderManager;
    }

    public FilterOrderI currentOrder;

    /////////////////////////////////////
    // 坐标更新定时器
    /////////////////////////////////////
    public TimeCounter timer;

    public final LocationApi.LocationListener locationListener = new LocationApi.LocationListenerAdapter() {
        @Override
        public void onLocationChanged(LocationApi.LocationInfo location) {
            long curTime = System.currentTimeMillis();
            // The timer restarts only after a gap of more than 120000 ms, using the current
            // uploadIntervalMs; frequent updates leave the running timer alone. lastLocationTime
            // is not updated here.
            if ((curTime - lastLocationTime) > LOCATION_STALE_MS) { //距上次记录定位时间超过2分钟，则重启上报定时器
                scheduleUpload(uploadIntervalMs);
            }
        }
    };

    public final int computeState() {
        int state = STATUS_FINISHED;
        TripOrder order = ServiceHolder.getInstance().getSession().getOrder();
        boolean isOnlined = OnlineStateBusinessService.getInstance().isOnline();
        // Online with a session order gives STATUS_SERVING, and online without one gives
        // STATUS_DEPARTED. Offline gives STATUS_FINISHED whether or not there is an order.
        if (order == null) {
            if (isOnlined) {
                state = STATUS_DEPARTED;
            } else {
                state = STATUS_FINISHED;
            }
        } else {
            if (isOnlined) {
                state = STATUS_SERVING;
            } else {
                state = STATUS_FINISHED;
            }
        }
        return state;
    }

    public final void registerFilterListeners() {
        for (FilterListener listener : ListenerRegistry.getListeners(FilterListener.class)) {
            filterOrderManager.addListener(listener);
        }
    }

    public void updateStatus(int newBizStatus) {
        // A status of 0 is still passed to applyStatusInterval but is not stored in lastBizStatus.
        if (newBizStatus != 0) {
            lastBizStatus = newBizStatus;
        }
        if (newBizStatus == STATUS_DEPARTED) { // 在线，但未服务
            uploadIntervalMs = DEFAULT_INTERVAL_MS;
            LocationReportBusinessServiceProviderImpl.logWithTag(TAG, "根据业务状态（" + newBizStatus + ": 出车状态）更新坐标流上报间隔：" + uploadIntervalMs + "毫秒");
        } else if (newBizStatus == STATUS_FINISHED) { // 收车
            // If an order is still in the session, finishing leaves uploadIntervalMs as it was.
            if (ServiceHolder.getInstance().getSession().getOrder() == null) {
                uploadIntervalMs = DEFAULT_INTERVAL_MS;
                LocationReportBusinessServiceProviderImpl.logWithTag(TAG, "根据业务状态（" + newBizStatus + ": 收车状态且未服务）更新坐标流上报间隔：" + uploadIntervalMs + "毫秒");
            }
        } else if (newBizStatus == STATUS_SERVING) { // 正在服务
            uploadIntervalMs = DEFAULT_INTERVAL_MS;
            LocationReportBusinessServiceProviderImpl.logWithTag(TAG, "根据业务状态（" + newBizStatus + ": 服务中）更新坐标流上报间隔：" + uploadIntervalMs + "毫秒");
        }
        // Values other than the three known statuses keep the current interval and still reach
        // this call.
        applyStatusInterval(newBizStatus, uploadIntervalMs);
    }

    public void resetFinishServingStatus() {
        if (OnlineStateBusinessService.getInstance().isOnline()) {
            LocationReportBusinessServiceProviderImpl.logWithTag(TAG, "根据出收车状态（已出车）重置坐标流上报间隔~resetFinishServingStatus");
            updateStatus(STATUS_DEPARTED);
        } else {
            LocationReportBusinessServiceProviderImpl.logWithTag(TAG, "根据出收车状态（已收车）重置坐标流上报间隔~resetFinishServingStatus");
            updateStatus(STATUS_FINISHED);
        }
    }

    /**
     * bizStatus is not read here; only the interval and the timer state decide. With
     * lastIntervalMs 3000 and a running timer, passing 3000 does nothing, while passing 5000 or
     * having no timer restarts it.
     */
    public final void applyStatusInterval(int bizStatus, long newIntervalMs) {
        //只在需要变更间隔，或当前未启动timer时,启动timer
        if ((lastIntervalMs != newIntervalMs) || timer == null || !timer.isRunning()) {
            restartTimer(newIntervalMs);
            lastIntervalMs = newIntervalMs;
        }
    }

    public void updateOrderInfo(FilterOrderI order) {
        LocationReportBusinessServiceProviderImpl.logWithTag(TAG, "更新坐标流中订单信息：" + order);
        currentOrder = order;
    }

    public final int computeBizStatus() {
        int inCharge = 1;
        boolean isOnlined = OnlineStateBusinessService.getInstance().isOnline();
        // This reads currentOrder, not the session order that computeState uses. Offline returns
        // 1, and online without an order returns 2. Completed or cancelled is tested first, so an
        // order that is both arrived and cancelled gives 3. Then arrived gives 4, pending payment
        // gives 5, and anything else gives 2.
        if (!isOnlined) {// 收车
            inCharge = 1;
            return inCharge;
        }
        FilterOrderI order = currentOrder;
        if (order == null) {
            inCharge = 2;
        } else {
            if (order.isCompleted() || order.isCancelled()) {
                inCharge = 3;
            } else if (order.isArrived()) {
                inCharge = 4;
            } else if (order.isPendingPayment()) {
                inCharge = 5;
            } else {
                inCharge = 2;
            }
        }
        return inCharge;
    }


    public void sendNotifyUpload() {
        LocationReportBusinessServiceProviderImpl.logWithTag(TAG, "触发坐标流上报~doSendNotifyUpload");
        Bundle params = new Bundle();
        // A fresh snapshot is built for each upload, so each tick sends the state at that moment.
        params.putSerializable("param_collect_info", buildCollectInfo());
        UploadServiceController.send("HH_ACTION_UPLOAD_COLLECT_INFO", params);
    }

    public final CollectInfo buildCollectInfo() {
        CollectInfo info = new CollectInfo();
        info.mOrder = currentOrder;
        info.gpsSource = getGpsSource();
        info.bizStatus = computeBizStatus();
        info.state = computeState();
        info.carLevel = BusinessInfoHolder.getInstance().getBusinessId();
        return info;
    }

    public final int getGpsSource() {
        int gpsSource;
        LocationApi.LocationInfo locInfo = LocationService.getInstance().getLocation();
        // A missing location counts as a network fix.
        if (locInfo != null && locInfo.isGps()) {
            gpsSource = GPSSource.GPSSourceFromGPSModel.getValue();
        } else {
            gpsSource = GPSSource.GPSSourceFromNetwork.getValue();
        }
        return gpsSource;
    }

    public final void scheduleUpload(long intervalMs) {
        restartTimer(intervalMs);
    }

    public final void restartTimer(long period) {
        if (timer != null) {
            timer.cancel();
        }
        // The previous timer is cancelled first, so two timers never both call sendNotifyUpload.
        // The new one gets Long.MAX_VALUE as its total duration and period as its tick interval.
        timer = new TimeCounter(Long.MAX_VALUE, period);
        timer.start();
    }

    ///////////////////////////////////////
    //触发坐标上报：定时器
    ///////////////////////////////////////
    public class TimeCounter extends IntervalTimer {

        public TimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Every tick builds and sends one upload; finishing needs no work.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            sendNotifyUpload();
        }

        @Override
        public void onFinish() {

        }

    }

    public void recordLocationTime() {
        if (uploadIntervalMs == 0) { //容错保护，防止上报频率为0
            uploadIntervalMs = DEFAULT_INTERVAL_MS;
        }
        // The stale check in locationListener measures time from this stamp.
        lastLocationTime = System.currentTimeMillis();
    }

    public void instantUpload() {
        LocationReportBusinessServiceProviderImpl.logWithTag(TAG, "触发坐标流立即上报~instantUpload，并重置上报间隔为：" + uploadIntervalMs + "毫秒");
        // Restarts with the current interval but leaves lastIntervalMs unchanged, so a later
        // applyStatusInterval still compares against its own last value.
        scheduleUpload(uploadIntervalMs);
    }

    public void startUpload() {
        // Forces the default interval before restarting, whatever updateStatus chose earlier.
        uploadIntervalMs = CollectLocationInfoManager.DEFAULT_INTERVAL_MS;
        LocationReportBusinessServiceProviderImpl.logWithTag(TAG, "开始上报坐标流~startUpload，上报间隔：" + uploadIntervalMs + "毫秒");
        restartTimer(uploadIntervalMs);
    }
}
