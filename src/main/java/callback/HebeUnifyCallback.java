package callback;

import com.xiaojukeji.finance.hebe.net.response.HebeUnifyResponse;

/**
 * Implementations receive the response on both success and failure.
 */
public interface HebeUnifyCallback {
    void onSuccess(HebeUnifyResponse paramResponse, int paramInt);

    void onComplete();

    void onCancel();

    void onStatusChange(int paramInt);

    void onProgress(int paramInt);

    void onFailure(HebeUnifyResponse paramResponse, int paramInt);
}
