/*
 * Each handler pairs a result callback with its interface id.
 */
package response;

import app.dalmedor.ResponseCallback;

/** Handles the answer to one TSM interface. */
public interface ResponseHandler extends ResponseCallback {
    int getInterfaceId();
}
