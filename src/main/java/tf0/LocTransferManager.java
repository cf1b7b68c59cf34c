/*
 * Relays data between location and Bluetooth services on one background thread. The constructor
 * starts a HandlerThread and binds handler to its looper. Each interface method posts a Runnable
 * that calls the matching *Internal method, so set changes and isRunning updates run in posting
 * order on that thread. Location data goes to every BtService, Bluetooth data to every LocService,
 * and state changes to the BtServices. start and stop flip isRunning and call onStart or onStop on
 * the BtServices only; data that arrives while stopped is logged and dropped.
 */
package tf0;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import locapi.BtService;
import locapi.LocService;
import locapi.LocTransferService;
import locapi.TransferLogger;
import spi.ServiceProvider;

/**
 * 定位与蓝牙数据传输管理类
 */
@ServiceProvider(LocTransferService.class)
public class LocTransferManager implements LocTransferService {

    public HandlerThread internalThread;

    /**
     * Plain HashSets changed by the posted Runnables; the services' equals and hashCode decide
     * duplicates, and iteration order does not follow registration order.
     */
    public HashSet<BtService> btServices = new HashSet<>();
    public HashSet<LocService> locServices = new HashSet<>();

    /**
     * Gates data delivery and the onStart and onStop calls; the *Internal methods read and write
     * it.
     */
    public boolean isRunning = false;

    public LocTransferManager() {
        internalThread = new HandlerThread("BTLOC_TRANSFER_INTERNAL_THREAD");
        internalThread.start();
        // getLooper waits until the thread's looper exists, so handler is ready when the
        // constructor returns.
        handler = new Handler(internalThread.getLooper());
    }

    // 内部线程
    public volatile Handler handler;

    @Override
    public void registerLoggerInterface(TransferLogger logger) {
        // A null logger is ignored and the previous one is kept; the static field is shared by
        // every instance and by every LocLogger call.
        if (logger != null) {
            LocLogger.logger = logger;
        }
    }

    @Override
    public void addLocListener(final LocService service) {
        // When handler is null, the call is dropped without a log; every posting method below does
        // the same.
        if (handler == null) {
            return;
        }
        // The service is registered later on the internal thread, not before this method returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                addLocService(service);
            }
        });
    }

    public final void addLocService(LocService service) {
        // add returns false for a service already in the set, and that case only logs.
        if (!locServices.add(service)) {
            LocLogger.logInfo("[LocTransfer] loc service has been added");
        }
    }

    @Override
    public void removeLocListener(final LocService service) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                removeLocService(service);
            }
        });
    }

    public final void removeLocService(LocService service) {
        locServices.remove(service);
    }

    @Override
    public void addBtListener(final BtService service) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                addBtService(service);
            }
        });
    }

    public final void addBtService(BtService service) {
        // A duplicate add leaves the set unchanged and does not start that service again.
        if (!btServices.add(service)) {
            LocLogger.logInfo("[LocTransfer] bt service has been added");
            return;
        }
        // 启动状态下 即时开启service;
        if (isRunning) {
            service.onStart();
        }
    }

    @Override
    public void removeBtListener(final BtService service) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                removeBtService(service);
            }
        });
    }

    public final void removeBtService(BtService service) {
        // Removal sends no onStop, even while running; removing an absent service changes nothing.
        btServices.remove(service);
    }

    @Override
    public void start() {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                startInternal();
            }
        });
    }

    public final void startInternal() {
        LocLogger.logDebug("[LocTransfer] startInternal --> isRunning:" + isRunning);
        // 已启动，直接返回
        if (isRunning) {
            return;
        }

        // Set before the loop, so BtServices added later are started by addBtService; LocServices
        // never get a start call.
        isRunning = true;
        for (BtService service : btServices) {
            service.onStart();
        }
    }

    @Override
    public void setLocData(final int bizType, final Map<String, String> data) {
        if (handler == null) {
            return;
        }
        // Posts run in FIFO order: calling setLocData and then start delivers nothing, because
        // setLocDataInternal runs while isRunning is still false.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setLocDataInternal(bizType, data);
            }
        });
    }

    public final void setLocDataInternal(int biz, final Map<String, String> locDeft) {
        if (!isRunning) {
            LocLogger.logInfo("[LocTransfer] setLocDataInternal: service not running");
            return;
        }

        if (btServices.isEmpty()) {
            LocLogger.logInfo("[LocTransfer] setLocDataInternal: bt service is empty");
            return;
        }

        for (BtService service : btServices) {
            // Each service gets its own HashMap copy, so changes one listener makes reach neither
            // the other listeners nor the caller's map.
            service.onData(biz, new HashMap<String, String>(locDeft));
        }
    }

    @Override
    public void setBtData(final int bizType, final Map<String, String> data) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                setBtDataInternal(bizType, data);
            }
        });
    }

    public final void setBtDataInternal(int biz, final Map<String, String> blueDeft) {
        if (!isRunning) {
            LocLogger.logInfo("[LocTransfer] setBtDataInternal: service not running");
            return;
        }

        // Bluetooth data flows the other way, to the LocServices, so only that set is checked.
        if (locServices.isEmpty()) {
            LocLogger.logInfo("[LocTransfer] setBtDataInternal: loc service is empty");
            return;
        }

        for (LocService service : locServices) {
            service.onData(biz, new HashMap<String, String>(blueDeft));
        }
    }

    @Override
    public void stop() {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                stopInternal();
            }
        });
    }

    public final void stopInternal() {
        LocLogger.logDebug("[LocTransfer] stopInternal --> isRunning:" + isRunning);
        if (!isRunning) {
            return;
        }

        // Cleared before onStop so later data posts are dropped; the services stay registered, and
        // the next start calls onStart on them again.
        isRunning = false;
        for (BtService service : btServices) {
            service.onStop();
        }
    }

    @Override
    public void onStateChanged(final int bizType) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                onStateChangedInternal(bizType);
            }
        });
    }

    public final void onStateChangedInternal(int bizType) {
        if (!isRunning) {
            LocLogger.logInfo("[LocTransfer] onStateChangedInternal: service not running");
            return;
        }

        if (btServices.isEmpty()) {
            LocLogger.logInfo("[LocTransfer] onStateChangedInternal: bt service is empty");
            return;
        }

        // State changes go only to the BtServices, never to the LocServices.
        for (BtService service : btServices) {
            service.onStateChanged(bizType);
        }
    }
}
