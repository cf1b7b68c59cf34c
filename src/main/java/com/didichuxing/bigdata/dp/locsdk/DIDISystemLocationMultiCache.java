/*
 * Keeps a filtered track of system GPS fixes. Each raw Location from addSystemLocation is buffered
 * in systemLocations, converted to a DIDILocation and passed to addValidLocation, which uses
 * distance and speed checks against the newest accepted fix to decide whether it joins
 * historyLocations. Fixes it rejects are parked in recentLocations. One ReentrantLock guards the
 * lists, and because it is reentrant, addSystemLocation can hold it while calling the trim, add
 * and replace helpers, which lock it again. All thresholds come from cacheParams.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

public class DIDISystemLocationMultiCache {

    /**
     * Double-checked singleton; volatile makes a fully constructed instance visible to threads
     * that skip the synchronized block.
     */
    public static volatile DIDISystemLocationMultiCache instance = null;

    //定位结果历史列表
    public final LinkedList<DIDILocation> historyLocations;
    //系统历史定位列表
    public final LinkedList<DIDILocation> recentLocations;

    /**
     * Raw platform fixes in arrival order. The oldest are dropped from the head once the count
     * passes maxSystemLocCount.
     */
    public final LinkedList<Location> systemLocations;

    /**
     * Guards all three lists. It must stay reentrant, because public methods here call each other
     * while already holding it.
     */
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Read once in the constructor and never reassigned, so every threshold used by the filters
     * comes from this one snapshot.
     */
    public final ApolloProxy.SysLocCacheParams cacheParams;

    private DIDISystemLocationMultiCache() {
        cacheParams = ApolloProxy.getSysLocCacheParams();

        historyLocations = new LinkedList<>();
        recentLocations = new LinkedList<>();
        systemLocations = new LinkedList<>();
    }

    public static DIDISystemLocationMultiCache getInstance() {
        if (instance == null) {
            synchronized (DIDISystemLocationMultiCache.class) {
                if (instance == null) {
                    instance = new DIDISystemLocationMultiCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the tail, which is the newest entry, or null for an empty list.
     */
    public final DIDILocation getLastLocation(final LinkedList<DIDILocation> locList) {
        lock.lock();
        try {
            return (locList.size() > 0) ? locList.getLast() : null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Drops stale entries first, then caps the count, so the cap counts only survivors. Age is the
     * gap between SystemClock.elapsedRealtime() and each entry's getElapsedRealtime(). Example:
     * maxCount 3 and five fresh entries leaves the newest three.
     */
    public final void trimLocations(final LinkedList<DIDILocation> locList, final int maxCount, final int maxTime) {
        lock.lock();
        try {
            final long nowTime = SystemClock.elapsedRealtime();
            for (Iterator<DIDILocation> it = locList.iterator(); it.hasNext(); ) {
                if (nowTime - it.next().getElapsedRealtime() > maxTime) {
                    it.remove();
                }
            }
            while (locList.size() > maxCount) {
                locList.removeFirst();
            }
        } finally {
            lock.unlock();
        }
    }

    public void clearSystemLocations() {
        lock.lock();
        try {
            systemLocations.clear();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Does nothing on an empty list; otherwise the newest entry is swapped for loc, so the size is
     * unchanged.
     */
    public final void replaceLast(final LinkedList<DIDILocation> locList, final DIDILocation loc) {
        lock.lock();
        try {
            if (!locList.isEmpty()) {
                locList.removeLast();
                locList.add(loc);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * A true result means the fix was handled, whether stored or not. Only false makes
     * addSystemLocation park it in recentLocations. With an empty history, the first fix is kept
     * only above minFirstConfidence, but it still returns true, so a low-confidence first fix goes
     * to neither list.
     */
    public final boolean addValidLocation(final DIDILocation loc) throws IllegalStateException {
        lock.lock();
        try {
            if (historyLocations.isEmpty()) {
                if (loc.getConfidence() > cacheParams.minFirstConfidence) {
                    historyLocations.add(loc);
                }
                return true;
            }
            
            double distance;
            final DIDILocation location = getLastLocation(historyLocations);
            if (location == null) {
                throw new IllegalStateException("lastLocation is null");
            }

            // Distance from the newest accepted fix to the candidate.
            distance = EvilTransform.distance(location.getLongitude(),
                    location.getLatitude(), loc.getLongitude(), loc.getLatitude());
            // Whole seconds between the two getTime() values, truncated by integer division. A
            // candidate older than the last accepted fix throws.
            long deltaTime = (loc.getTime() - location.getTime()) / 1000;
            if (deltaTime < 0) {
                throw new IllegalStateException("location time back=" + deltaTime);
            } else {
                // A move under minMoveDistance refreshes the tail instead of growing the history.
                if (distance < cacheParams.minMoveDistance) {
                    replaceLast(historyLocations, loc);
                    return true;
                } else if ((distance / (deltaTime == 0 ? 1 : deltaTime)) < cacheParams.maxSpeed) {
                    
                    // Speed divides by at least 1, so 30 over 0 s counts as 30 and 50 over 2 s as
                    // 25; each is compared against maxSpeed. With recentCompareMode at 0 or below,
                    // any fix under that speed is accepted.
                    if (cacheParams.recentCompareMode <= 0) {
                        
                        historyLocations.add(loc);
                        return true;
                    } else {
                        
                        // The candidate is rejected if it lies closer to the newest rejected fix
                        // than to the newest accepted one. With no rejected fix, or a distance
                        // that is not smaller, it is accepted.
                        boolean skip = true;
                        final DIDILocation lastLocation = getLastLocation(recentLocations);
                        if (lastLocation == null) {
                            skip = false;
                        } else {
                            final double lastLastDistance = EvilTransform.distance(lastLocation.getLongitude(),
                                    lastLocation.getLatitude(), loc.getLongitude(), loc.getLatitude());
                            
                            if (!(lastLastDistance < distance)) {
                                skip = false;
                            }
                        }
                        if (!skip) {
                            historyLocations.add(loc);
                            return true;
                        }
                    }
                }
            }
            // Reached when the speed reaches maxSpeed or the recent-fix comparison rejects the
            // candidate.
            return false;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns null until the history holds at least minReadyCount fixes.
     */
    public DIDILocation getLastLocationIfReady() {
        if (historyLocations.size() >= cacheParams.minReadyCount) {
            return getLastLocation(historyLocations);
        }
        return null;
    }
    
    /**
     * Leaves systemLocations untouched; clearSystemLocations empties that list separately.
     */
    public void clear() {
        lock.lock();
        try {
            historyLocations.clear();
            recentLocations.clear();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Copies under the lock so callers can iterate without holding it.
     */
    public ArrayList<Location> getSystemLocationsCopy() {
        lock.lock();
        try {
            return new ArrayList<>(systemLocations);
        } finally {
            lock.unlock();
        }
    }

    public final void trimSystemLocations(final LinkedList<Location> list, final int maxCount) {
        lock.lock();
        try {
            while (list.size() > maxCount) {
                list.removeFirst();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * The enabled flag and Utils.isLocationCorrect are checked before locking, so filtered-out
     * fixes never touch the lists.
     */
    public void addSystemLocation(final Location loc) {
        if (!cacheParams.enabled) {
            return;
        }

        if (!Utils.isLocationCorrect(loc)) {
            LogHelper.write("[DIDILocationHistoryCache] => isDIDILocationCorrect=false");
            return;
        }
        
        lock.lock();
        try {
            // Trims before adding, so the list can briefly hold maxSystemLocCount + 1 entries;
            // with a cap of 10 it is trimmed to 10, then grows to 11.
            trimSystemLocations(systemLocations, cacheParams.maxSystemLocCount);
            systemLocations.add(loc);
        
            final DIDILocation inLoc = DIDILocation.fromSystemLocation(loc, "gps", 1, System.currentTimeMillis());
        
            // Both lists are aged and capped before validation, so the comparisons use only fresh
            // tails.
            trimLocations(historyLocations, cacheParams.maxLocCount, cacheParams.historyMaxAge);

            trimLocations(recentLocations, cacheParams.maxLocCount, cacheParams.recentMaxAge);
        
            try {
                // On IllegalStateException the fix is only logged and is added to neither history
                // nor recent.
                final boolean ret = addValidLocation(inLoc);
                if (!ret) {
                    recentLocations.add(inLoc);
                }
            } catch (IllegalStateException e) {
                LogHelper.write("[DIDILocationHistoryCache] => addValidDistLocToList IllegalStateException:" + e.getMessage());
            }
        } finally {
            lock.unlock();
        }
    }
}
