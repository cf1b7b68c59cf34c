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
     * The nested holder builds the singleton lazily, and the JVM's class initialisation makes that
     * thread-safe on the first getInstance call.
     */
    public static final class Holder {
        public static final LogReporter INSTANCE = new LogReporter();
    }

    public static LogReporter getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Replaces the client on each call and reports CODE_1 only after the new client exists. Until
     * init runs, report sends nothing.
     */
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

    public void report(String eventId, Map<String, Object> p1) {
        report(eventId, p1, null);
    }

    public void reportCode(String eventId, int code) {
        Map<String, Object> p1 = new HashMap<>();
        p1.put("code", code);
        report(eventId, p1, null);
    }

    /**
     * A null client fails the check, and nothing is passed on.
     */
    public void report(String eventId, Map<String, Object> p1, Map<String, Object> p2) {
        Checks.check(client != null, "logReporter==null!!!");
        if (client != null) {
            client.send(eventId, p1, p2);
        }
    }

    public void reportException(Exception e) {
        Map<String, Object> p2 = new HashMap<>();
        p2.put("desc", e.getMessage());
        p2.put("st", Log.getStackTraceString(e));
        report(ReportCodes.EXCEPTION_CODE, null, p2);
    }

}
