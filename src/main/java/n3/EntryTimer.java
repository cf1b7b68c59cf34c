/*
 * Keeps refresh time windows for a route: one default timer plus per-route-index timers held in a
 * map. Windows start from config: the duration (seconds if positive, else minutes times 60)
 * becomes start and config.refreshEnd becomes end. setCurrentIndex invalidates timers at or before
 * the index and resets later ones. startTimer and updateEntry refuse invalid timers; otherwise
 * they call touch, which marks the timer started and stamps the current time, and then overwrite
 * start and end.
 */
package n3;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.didi.hawaii.utils.HWSystem;

import java.util.HashMap;
import java.util.Map;

public final class EntryTimer {
    /**
     * 无效值标记
     */
    public final static int UNSET = Integer.MIN_VALUE;

    public final RefreshConfig config;

    public long lastTime;
    public boolean started;

    @NonNull
    public final TimerEntry defaultTimer;

    @SuppressLint("UseSparseArrays")
    public final Map<Integer, TimerEntry> entries = new HashMap<>();//key为路线索引

    public EntryTimer(RefreshConfig cfg) {

        config = cfg;
        // The default timer uses id -1 and starts from the configured duration and end.
        defaultTimer = new TimerEntry(-1, refreshDuration(), cfg.refreshEnd);
    }

    private int refreshDuration() {
        // A positive seconds value wins; e.g. refreshSeconds 0 and refreshMinutes 5 give 300,
        // while refreshSeconds 30 gives 30 whatever the minutes are.
        return config.refreshSeconds > 0 ? config.refreshSeconds : config.refreshMinutes * 60;
    }

    public void clear() {
        this.entries.clear();
    }

    public TimerEntry get(int id) {
        return entries.get(id);
    }


    /**
     * 返回默认刷新定时器
     */
    public TimerEntry getDefaultTimer() {
        return defaultTimer;
    }

    /**
     * 重置默认刷新定时器
     */
    public void resetDefault() {
        // Restores the default timer from config, which also makes it valid again after it held
        // UNSET.
        defaultTimer.set(refreshDuration(), config.refreshEnd);
    }

    /**
     * 设置当前路线索引，索引及之前的定时器失效，之后的定时器重置
     */
    public void setCurrentIndex(int index) {
        // Clearing started means the next touch marks the timer as started again.
        started = false;
        currentIndex = index;
        // Null map values are skipped. Each other entry is either invalidated or reset, so no
        // entry keeps its old window.
        for (Map.Entry<Integer, TimerEntry> entry : entries.entrySet()) {
            TimerEntry timer = entry.getValue();
            if (timer == null) {
                continue;
            }
            int id = entry.getKey();
            // E.g. index 2: ids 0, 1 and 2 get UNSET for start and end, while id 3 is reset to the
            // configured duration and end.
            if (id <= currentIndex) {
                // id小于等于当前路线索引，定时器失效
                TimerEntry.setEnd(timer, UNSET);
                TimerEntry.setStart(timer, UNSET);
            } else {
                // id大于当前路线索引，定时器重置
                timer.set(refreshDuration(), config.refreshEnd);
            }
        }
    }

    /**
     * 上一次触发的时间
     */
    public long getLastTime() {
        return lastTime;
    }

    /**
     * 是否已触发过
     */
    public boolean isStarted() {
        return started;
    }

    /**
     * 标记已触发并记录当前时间
     */
    public final void touch() {

        if (!started) {
            started = true;
        }
        // lastTime is refreshed on every call, even when started was already true.
        lastTime = HWSystem.currentTime();
    }

    public boolean startTimer(int start, int end) {
        // An invalid default timer is left untouched: touch is skipped, so started and lastTime
        // keep their values.
        if (defaultTimer.isInvalid()) {
            return false;
        }
        // touch
        touch();

        TimerEntry.setStart(defaultTimer, start);
        TimerEntry.setEnd(defaultTimer, end);

        return true;
    }

    public boolean updateEntry(int index, int start, int end) {
        TimerEntry timer = entries.get(index);
        // A missing index and an invalidated timer are treated the same way and give false.
        if (timer == null || timer.isInvalid()) {
            return false;
        }
        // touch
        touch();

        TimerEntry.setEnd(timer, end);
        TimerEntry.setStart(timer, start);
        return true;
    }

    /**
     * Starts at -1, so a setCurrentIndex(-1) call invalidates only ids of -1 or below.
     */
    public volatile int currentIndex = -1;

    /**
     * 记录每条路线的刷新时间段
     */
    public static class TimerEntry {

        public final int id;

        public int start;//开始时间

        public int end;//结束时间

        public TimerEntry(int id, int start, int end) {

            this.id = id;
            this.start = start;
            this.end = end;
        }

        public void set(int start, int end) {

            this.start = start;
            this.end = end;
        }

        public static int setStart(TimerEntry timerEntry, int i) {
            timerEntry.start = i;
            return i;
        }

        public static int setEnd(TimerEntry timerEntry, int i) {
            timerEntry.end = i;
            return i;
        }

        public boolean isInvalid() {
            // UNSET (Integer.MIN_VALUE) in either field marks the whole window as unusable.
            return start == UNSET || end == UNSET;
        }

        public int getStart() {
            // Callers get 0 instead of the sentinel while the window is invalid; getEnd does the
            // same.
            return isInvalid() ? 0 : start;
        }

        public int getEnd() {
            return isInvalid() ? 0 : end;
        }

        public int getId() {
            return id;
        }
    }
}
