/*
 * Times repeated runs of one operation. start() records the wall clock, and stop() adds the
 * elapsed time to a running total and count, recomputes the average and logs all three.
 */
package d;

import com.didi.sdk.logging.LoggerFactory;

import logger.Logger2;

public final class TimeStat {

    public final Logger2 logger;
    public final boolean started;
    public long startTime;
    public long totalTime;
    public long count;
    public long average;
    public String name;

    public TimeStat(String name) {
        logger = LoggerFactory.getLogger("TimeStat");
        started = true;

        this.name = name;
    }

    public long stop() {
        long ms = System.currentTimeMillis() - startTime;
        totalTime += ms;
        count++;
        // This is integer division and count was just incremented, so it is never zero; for
        // example, 250 ms in total over 3 stops gives 83.
        average = totalTime / count;

        logger.info(name + ": total operation: " + count + ", process time: " + ms + "ms, avg time: " + average + "ms");

        return ms;
    }


    public void start() {
        startTime = System.currentTimeMillis();
    }

    public long getAverage() {
        return average;
    }

}
