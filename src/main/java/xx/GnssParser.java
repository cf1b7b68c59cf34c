/*
 * Turns one GNSS measurements event into a single text record: the wall-clock time, nine
 * comma-separated clock fields, a "|" divider, then one group of fields per satellite measurement,
 * each group ending in ";". When the clock or a measurement does not report an optional field, the
 * literal 9999 is written so every column keeps its position. If reading the event throws, the
 * error is logged through LogRegistry and the text built so far is returned, so a caller can get a
 * cut-short record rather than an exception.
 */
package xx;

import android.location.GnssClock;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.util.Collection;

public class GnssParser {
    /**
     * The annotation only marks the Android N requirement for callers; the method itself does not
     * check the SDK level.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String parse(GnssMeasurementsEvent event){
        StringBuilder sb = new StringBuilder();
        try {
            // The record starts with the device's wall-clock millis at the time of parsing, not
            // with any GNSS clock value.
            sb.append(System.currentTimeMillis()).append(",");
            //Clock
            GnssClock gnssClock = event.getClock();
            // Each optional clock field follows the same pattern: the value if the matching has*()
            // check is true, otherwise 9999, then a comma. The order of these blocks sets the
            // column order that any reader of the record depends on.
            if(gnssClock.hasBiasNanos()){
                sb.append(gnssClock.getBiasNanos());
            }else {
                sb.append("9999");
            }
            sb.append(",");
            if(gnssClock.hasBiasUncertaintyNanos()){
                sb.append(gnssClock.getBiasUncertaintyNanos());
            }else {
                sb.append("9999");
            }
            sb.append(",");
            if(gnssClock.hasDriftNanosPerSecond()){
                sb.append(gnssClock.getDriftNanosPerSecond());
            }else {
                sb.append("9999");
            }
            sb.append(",");
            if (gnssClock.hasDriftUncertaintyNanosPerSecond()){
                sb.append(gnssClock.getDriftUncertaintyNanosPerSecond());
            }else {
                sb.append("9999");
            }
            sb.append(",");
            if (gnssClock.hasFullBiasNanos()){
                sb.append(gnssClock.getFullBiasNanos());
            }else {
                sb.append("9999");
            }
            sb.append(",");
            // The discontinuity count and getTimeNanos are written without a has*() check because
            // the clock API offers none for them.
            sb.append(gnssClock.getHardwareClockDiscontinuityCount());
            sb.append(",");
            if (gnssClock.hasLeapSecond()){
                sb.append(gnssClock.getLeapSecond());
            }else {
                sb.append("9999");
            }
            sb.append(",");
            sb.append(gnssClock.getTimeNanos());
            sb.append(",");
            if (gnssClock.hasTimeUncertaintyNanos()){
                sb.append(gnssClock.getTimeUncertaintyNanos());
            }else {
                sb.append("9999");
            }
            // The "|" ends the clock header; with no measurements the record ends right after it.
            sb.append("|");
            //Measurement
            Collection<GnssMeasurement> gnssMeasurements = event.getMeasurements();
            // Each measurement writes 15 fields in a fixed order, so two satellites give
            // "...|f1,...,f15;f1,...,f15;" with a trailing ";".
            for (GnssMeasurement gnssMeasurement : gnssMeasurements){
                sb.append(gnssMeasurement.getAccumulatedDeltaRangeMeters()).append(",");
                sb.append(gnssMeasurement.getAccumulatedDeltaRangeState()).append(",");
                if (gnssMeasurement.hasCarrierFrequencyHz()){
                    sb.append(gnssMeasurement.getCarrierFrequencyHz());
                }else {
                    sb.append("9999");
                }
                sb.append(",");
                if (gnssMeasurement.hasSnrInDb()){
                    sb.append(gnssMeasurement.getSnrInDb());
                }else {
                    sb.append("9999");
                }
                // The leading comma closes the SNR field before the delta-range uncertainty is
                // written.
                sb.append(",").append(gnssMeasurement.getAccumulatedDeltaRangeUncertaintyMeters()).append(",");
                sb.append(gnssMeasurement.getCn0DbHz()).append(",");
                sb.append(gnssMeasurement.getConstellationType()).append(",");
                sb.append(gnssMeasurement.getMultipathIndicator()).append(",");
                sb.append(gnssMeasurement.getPseudorangeRateMetersPerSecond()).append(",");
                sb.append(gnssMeasurement.getPseudorangeRateUncertaintyMetersPerSecond()).append(",");
                sb.append(gnssMeasurement.getReceivedSvTimeNanos()).append(",");
                sb.append(gnssMeasurement.getReceivedSvTimeUncertaintyNanos()).append(",");
                sb.append(gnssMeasurement.getState()).append(",");
                sb.append(gnssMeasurement.getSvid()).append(",");
                sb.append(gnssMeasurement.getTimeOffsetNanos()).append(";");
            }
        } catch (Exception e) {
            // Wrapping in a new Throwable keeps the original exception as the cause, so the logged
            // stack trace shows both.
            LogRegistry.getLogger().logInfo("GNSSParser fail:" + Log.getStackTraceString( new Throwable(e)));
        }
        return sb.toString();
    }
}
