/*
 * Receives camera info, detection results paired with their bytes, errors and text messages from a
 * detection run.
 */
package ye;

import androidx.annotation.Nullable;

import com.didi.safety.onesdk.callback.OneSdkCameraInfo;
import com.didichuxing.alphaonesdk.databean.DetectResultBean;

/**
 * 检测结果回调监听。
 */
public interface DetectListener {
    void onCameraInfo(OneSdkCameraInfo cameraInfo);

    @Nullable
    void onResult(byte[] bytes, DetectResultBean resultBean);

    void onError(Throwable throwable);

    void onMessage(String message);
}
