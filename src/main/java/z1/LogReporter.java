/*
 * A process-wide reporter held in a lazily created singleton. init builds a ReportClient from the
 * SDK config and the report host, then sends the start event. Every report overload ends in the
 * three-argument report, which checks that init has created the client and drops the event if it
 * has not. init must therefore run before any report call.
 */
package z1;

import android.content.Context;
import android.util.Log;

import bootstrap.Initializer;

import config.SdkConfig;

import env.EnvConfig;

import util.Checks;

import java.util.HashMap;
import java.util.Map;

public class LogReporter {

    public ReportClient client;

    /**
     * The holder class is loaded on the first getInstance call, and the JVM creates INSTANCE only
     * once, even across threads.
     */
    public static final class Holder {
        public static final LogReporter INSTANCE = new LogReporter();
    }

    public static LogReporter getInstance() {
        return Holder.INSTANCE;
    }

    public void init(Context context, SdkConfig config) {
        Initializer.init(context);
        client = new ReportClient(context, config.getToken(), config.getGreatId(),
                config.getAppKey(), EnvConfig.getReportHost());

        reportStart();
    }

    public final void reportStart() {
        report(ReportCodes.CODE_1);
    }

    public void report(String eventId) {
        report(eventId, null, null);
    }

    public void report(String eventId, Map<String, Object> detail) {
        report(eventId, detail, null);
    }

    /**
     * Wraps the code in a detail map. For example, reportCode("x", 3) sends the detail {code=3}
     * with no extra.
     */
    public void reportCode(String eventId, int code) {
        Map<String, Object> detail = new HashMap<>();
        detail.put("code", code);
        report(eventId, detail, null);
    }

    public void report(String eventId, Map<String, Object> detail, Map<String, Object> extra) {
        Checks.check(client != null, "logReporter==null!!!");
        if (client != null) {
            client.send(eventId, detail, extra);
        }
    }

    /**
     * The exception message and the full stack trace go into extra under "desc" and "st", and no
     * detail is sent.
     */
    public void reportException(Exception e) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("desc", e.getMessage());
        extra.put("st", Log.getStackTraceString(e));
        report(ReportCodes.EXCEPTION_CODE, null, extra);
    }

}
