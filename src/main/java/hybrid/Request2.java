/*
 * Exposes a web request's method, URL, headers, params and flags to the handlers, along with its
 * response.
 */
package hybrid;

import android.net.Uri;

import java.util.Map;

/**
 * A web page's request as the app's web handlers see it.
 */
public interface Request2 extends ValueSource {
    String getMethod();

    Uri getUrl();

    boolean isSecure();

    boolean isCancelled();

    String getUserAgent();

    boolean isRedirect();

    network.Response getResponse();

    Map<String, String> getHeaders();

    Map<String, String> getParams();

    /** Whether it loads the page itself rather than a part of it. */
    default boolean isForMainFrame() {
        // Unless overridden, every request counts as a main-frame request.
        return true;
    }

    /** Same as {@link #getHeaders()}. */
    default Map<String, String> requestHeaders() {
        // Lets callers using either name read the same headers.
        return getHeaders();
    }
}
