/*
 * Generic result callback: either a typed response or the IOException that failed the request.
 */
package zd0;

import java.io.IOException;

/** The answer to an address request. */
public interface Callback<T> {
    void onSuccess(T response);

    void onFailure(IOException error);
}
