/*
 * Checks whether a WebView's original URL has a host on a fixed domain list, matching either the
 * domain itself or any subdomain of it. It also offers toast, SDK-level and byte-size formatting
 * helpers. validateView reads the URL, logs each step through DebugLog and delegates to
 * isWhitelistedUrl, which rebuilds the list through getDomainWhitelist on every call. formatSize
 * picks the largest of B, KB, MB and GB that keeps the value at least 1, then rounds it with
 * formatDouble.
 */
package jy;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class WebUrlValidator {

    /**
     * Reassigned to a fresh list by each getDomainWhitelist call, so reads of this field see
     * whatever list the last call built.
     */
    public static List<String> domainWhitelist;

    /**
     * Uses the application context from SwarmUtil, so no Activity is needed. Toast creation still
     * requires a thread with a Looper, normally the main thread.
     */
    public static void showToast(String text) {
        Toast.makeText(SwarmUtil.getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    public static boolean isWhitelistedUrl(String url) {
        List<String> whiteList = getDomainWhitelist();

        for (String white : whiteList) {
            try {
                URI uri = new URI(url);
                if (uri.getScheme() == null) {
                    url = "http://" + url;
                    uri = new URI(url);
                }

                String host = uri.getHost();
                // Returns false at once rather than trying further entries, because the host is
                // the same for every entry.
                if (TextUtils.isEmpty(host)) {
                    return false;
                }

                white = white.toLowerCase();
                String tmp = host.toLowerCase();

                // Matching is case-insensitive and respects label boundaries. For the entry
                // tech-company.example, the host a.TECH-company.example matches, but
                // mytech-company.example does not, because the leading dot is required.
                if (tmp.endsWith("." + white) || tmp.equals(white)) {
                    return true;
                }
            } catch (Exception e) {
                // An unparsable URL ends the check
                break;
            }
        }

        return false;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * A null view, a null or unparsable original URL, or a host outside the list all lead to
     * false.
     */
    public static boolean validateView(WebView view) {
        if (view != null) {
            String url = view.getOriginalUrl();
            DebugLog.logDebug("validateUrl:" + url);
            if (isWhitelistedUrl(url)) {
                DebugLog.logDebug("validateUrl:true");
                return true;
            }
        }

        DebugLog.logDebug("validateUrl:false");
        return false;
    }

    /**
     * Allocates a new list on every call. The repeated partner-bike.example entry and the order of
     * entries do not change any check, because isWhitelistedUrl returns at the first match.
     */
    public static List<String> getDomainWhitelist() {
        domainWhitelist = new ArrayList<String>();
        domainWhitelist.add("chelun.com");
        domainWhitelist.add("cmbchina.com");
        domainWhitelist.add("common.ofo.so");
        domainWhitelist.add("short-link.example");
        domainWhitelist.add("food-delivery.example");
        domainWhitelist.add("mobility-cn.example");
        domainWhitelist.add("lift-app.example");
        domainWhitelist.add("mobility-platform.example");
        domainWhitelist.add("mobility-global.example");
        domainWhitelist.add("open-api.example");
        domainWhitelist.add("pay-service.example");
        domainWhitelist.add("auto-service.example");
        domainWhitelist.add("business-service.example");
        domainWhitelist.add("static-assets.example");
        domainWhitelist.add("taxi-service.example");
        domainWhitelist.add("pubstatic.ride-app.example");
        domainWhitelist.add("toll-service.example");
        domainWhitelist.add("graph.qq.com");
        domainWhitelist.add("ihap-sc.tech-company.example");
        domainWhitelist.add("quick-taxi.example");
        domainWhitelist.add("partner-bike.example");
        domainWhitelist.add("partner-bike.example");
        domainWhitelist.add("qa-common.ofo.so");
        domainWhitelist.add("render-pre.alipay.com");
        domainWhitelist.add("render.alipay.com");
        domainWhitelist.add("research-site.example");
        domainWhitelist.add("s.mobility-cn.example");
        domainWhitelist.add("tiyan.tech-company.example");
        domainWhitelist.add("ride-app.example");
        domainWhitelist.add("payment-relay.example");
        domainWhitelist.add("car-care.example");
        domainWhitelist.add("tech-company.example");
        domainWhitelist.add("info-portal.example");
        domainWhitelist.add("shuttle-bus.example");
        domainWhitelist.add("insurance-partner.example");
        domainWhitelist.add("zmxy.com.cn");
        return domainWhitelist;
    }

    public static String formatDouble(double d) {
        // Building from the string form of d keeps the short decimal text. As a result, 1.005
        // rounds half-up to 1.01, whereas new BigDecimal(1.005) would hold the binary value just
        // below it and give 1.00.
        BigDecimal bg = new BigDecimal(d + "");
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Each unit step is a factor of 1024. For example, 1536 bytes gives kb=1.5 and mb below 1, so
     * the result is "1.50KB". An input of 500 returns "500B" with no decimals, and sizes of 1024
     * GB or more stay in GB.
     */
    public static String formatSize(long sizeV) {
        double size = sizeV * 1.0d;
        double kb = size / 1024.0d;
        if (kb < 1.0) {
            return sizeV + "B";
        }

        double mb = size / (1024.0d * 1024.0d);
        if (mb < 1.0) {
            return formatDouble(kb) + "KB";
        }

        double gb = size / (1024.0d * 1024.0d * 1024.0d);
        if (gb < 1.0) {
            return formatDouble(mb) + "MB";
        }

        return formatDouble(gb) + "GB";
    }
}
