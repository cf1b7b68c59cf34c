/*
 * Carries a web response's body stream, status, MIME type, encoding and headers for the handlers
 * to read or replace.
 */
package hybrid;

import java.io.InputStream;
import java.util.Map;

/**
 * A web resource's response as the app's web handlers give it. Its status setter and its origin
 * each go by two names: setStatus / setStatusAndReason and getOrigin / getTag.
 */
public interface ResponseDelegate {
    InputStream getData();

    void setData(InputStream data);

    int getStatusCode();

    String getReasonPhrase();

    String getMimeType();

    void setMimeType(String mimeType);

    String getEncoding();

    void setEncoding(String encoding);

    Map<String, String> getResponseHeaders();

    void setResponseHeaders(Map<String, String> headers);

    /**
     * Forwards to setStatusAndReason, which in turn forwards back here; an implementation that
     * overrides either one makes both names reach its code.
     */
    default void setStatus(int statusCode, String reasonPhrase) {
        setStatusAndReason(statusCode, reasonPhrase);
    }

    default void setStatusAndReason(int statusCode, String reasonPhrase) {
        setStatus(statusCode, reasonPhrase);
    }

    /** The platform response it wraps. */
    default Object getOrigin() {
        return getTag();
    }

    default Object getTag() {
        return getOrigin();
    }
}
