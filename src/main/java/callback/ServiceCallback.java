/*
 * Implementers put together the request params as a single JSONObject.
 */
package callback;

import org.json.JSONObject;

/** Gives the params of a TSM service request. */
public interface ServiceCallback {
    JSONObject getParams();
}
