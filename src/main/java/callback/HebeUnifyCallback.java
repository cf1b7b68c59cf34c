/*
 * Declares callback methods an implementer supplies to receive success or failure responses,
 * status and progress values, cancellation and completion.
 */
package callback;

import com.xiaojukeji.finance.hebe.net.response.HebeUnifyResponse;

public interface HebeUnifyCallback {
    void onSuccess(HebeUnifyResponse response, int paramInt);

    void onComplete();

    void onCancel();

    void onStatusChange(int status);

    void onProgress(int progress);

    void onFailure(HebeUnifyResponse response, int paramInt);
}
