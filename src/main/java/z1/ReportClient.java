/*
 * Builds and sends report events. The constructor reads device and app facts once. send copies
 * them, along with the token, the event id and a JSON-encoded detail, into a LogReportParams and
 * hands it to the upload library's reporter. The reportEvent and reportCode overloads all end in
 * send, and token is the only identity field that is not final.
 */
package z1;

import android.content.Context;

import com.didi.greatwall.frame.report.LogReportParams;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.dfbasesdk.logupload2.ninetyfivejjwksir_2;

import util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import s30.ContextHelper;

public class ReportClient {

    public final Context context;

    // 自定义信息
    public final String greatId;
    public final String appKey;

    public String token;

    // 设备信息
    public String model;
    public String clientOS;
    public String appVersion;
    public String userAgent;
    public String ddfp;

    public final ninetyfivejjwksir_2 reporter;

    public ReportClient(Context context, String token, String greatId, String appKey, String host) {
        this.context = context;
        this.token = token;
        this.greatId = greatId;
        this.appKey = appKey;

        // The reporter is set up for the host before any device facts are read, so a failure while
        // reading them cannot leave it unset.
        reporter = new ninetyfivejjwksir_2(host);
        reporter.ninetyfiveitiiagns(host, false);
        // The facts are read in order, and an exception stops the rest. For example, if
        // getAppVersion throws, model and clientOS are set but appVersion, userAgent and ddfp stay
        // null, and events still send with those fields null.
        try {
            model = ContextHelper.getModel();
            clientOS = "Android " + ContextHelper.getOsVersion(context);
            appVersion = ContextHelper.getAppVersion(context);

            // For example, OS version "12", app name "Demo" and version "1.0" give "Android/12
            // Demo/1.0".
            userAgent = String.format("Android/%s %s/%s",
                    ContextHelper.getOsVersion(context),
                    ContextHelper.getAppName(context),
                    appVersion);

            ddfp = SystemUtil.getIMEI(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void reportEvent(String eventId) {
        reportEvent(eventId, null);
    }

    public void reportCode(String eventId, int code) {
        Map<String, Object> detail = new HashMap<>();
        detail.put("code", code);
        reportEvent(eventId, detail);
    }

    public void reportEvent(String eventId, Map<String, Object> detail) {
        send(eventId, detail, null);
    }

    public void send(String eventId, Map<String, Object> detail, Map<String, Object> extra) {
        LogReportParams params = new LogReportParams();
        // 自定义信息
        params.greatId = greatId;
        params.token = token;
        params.eventId = eventId;
        params.sdkVersion = "2.0.8.37";

        // 设备信息
        params.clientOS = clientOS;
        params.appVersion = appVersion;
        params.model = model;
        params.userAgent = userAgent;
        params.ddfp = ddfp;

        // The brand is read fresh on each send, unlike the other device fields, which are cached
        // in the constructor.
        params.brand = ContextHelper.getBrand();

        // A null detail still sends the empty JSON object "{}" as the detail, never null.
        if (detail != null) {
            // For example, the detail {code=3} becomes its JSON form before sending.
            params.eventDetail = JsonUtil.toJson(detail);
        } else {
            params.eventDetail = "{}";
        }
        if (reporter != null) {
            reporter.ninetyfivendpduyd(params);
        }
    }
}
