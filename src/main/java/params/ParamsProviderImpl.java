/*
 * Wraps a ServiceCallback: isValid tells whether one was given, and getParams reads through it.
 */
package params;

import org.json.JSONObject;

import callback.ServiceCallback;

/** Takes the params from the caller; the header starts empty. */
public final class ParamsProviderImpl implements ParamsProvider {
    private final ServiceCallback serviceCallback;

    public ParamsProviderImpl(ServiceCallback serviceCallback) {
        this.serviceCallback = serviceCallback;
    }

    @Override
    public boolean isValid() {
        return serviceCallback != null;
    }

    @Override
    public JSONObject getParams() {
        // Precondition: isValid is true, since a null callback has no params to read. Null params
        // come back as an empty object.
        JSONObject params = serviceCallback.getParams();
        return params == null ? new JSONObject() : params;
    }

    @Override
    public JSONObject getHeader() {
        return new JSONObject();
    }
}
