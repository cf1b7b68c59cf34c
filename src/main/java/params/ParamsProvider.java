/*
 * Callers check isValid first; both getters may throw JSONException while building their object.
 */
package params;

import org.json.JSONException;
import org.json.JSONObject;

/** The params and header of a TSM request. */
public interface ParamsProvider {
    boolean isValid();

    JSONObject getParams() throws JSONException;

    JSONObject getHeader() throws JSONException;
}
