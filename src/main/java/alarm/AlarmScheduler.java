/*
 * Static helpers that look up the system AlarmManager from the given context on each call and set
 * or remove a repeating wake-up alarm for a PendingIntent.
 */
package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.SystemClock;

/** Repeating alarms through the system's AlarmManager. */
public final class AlarmScheduler {
    private AlarmScheduler() {
    }

    /** Fires the intent first after delayMs, then every intervalMs. */
    public static void schedule(Context context, long delayMs, long intervalMs, PendingIntent pi) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME_WAKEUP counts time since boot, sleep included, and wakes the device;
        // e.g. elapsed time 100000 ms and delayMs 5000 give a first trigger at 105000.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMs, intervalMs, pi);
    }

    public static void cancel(Context context, PendingIntent pi) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The alarm is removed only for a PendingIntent that matches the one given to schedule.
        manager.cancel(pi);
    }
}
