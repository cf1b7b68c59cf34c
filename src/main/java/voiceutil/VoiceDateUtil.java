package voiceutil;

import java.util.Calendar;

public final class VoiceDateUtil {
    private VoiceDateUtil() {
    }

    /** Whether the time falls on today's date, by the phone's clock and time zone. */
    public static boolean isToday(long timeMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
