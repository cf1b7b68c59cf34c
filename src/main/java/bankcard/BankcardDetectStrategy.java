/*
 * Guides a bank card capture step by turning each detection result into one of six states and
 * answering the host's queries from that state. handleResult passes results whose flag is 0 or 1
 * to updateState, which stores the outcome in the shared state field. getPromptText, getStateCode
 * and isStateOk read only that field, so they reflect the last result that was handled, not the
 * result passed to them. cropBitmap trims a frame to the first detected card box, and sounds and
 * toasts go through the host's controller.
 */
package bankcard;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.didichuxing.alphaonesdk.databean.DetectResultBean;
import com.didichuxing.alphaonesdk.databean.bankcard.BankcardResultBean;
import com.didichuxing.alphaonesdk.databean.bankcard.bankcardinner.BankcardDetectBean;
import com.didichuxing.security.ocr.R;
import com.didichuxing.security.ocr.BaseDetectStrategy;
import com.didichuxing.security.ocr.DetectHost;

import resutil.ResUtils;

import bitmaputil.BitmapUtils;

public class BankcardDetectStrategy extends BaseDetectStrategy {
    /**
     * State codes held in state; getStateCode maps them to different numbers for the host, so the
     * two sets must not be mixed up.
     */
    public final int stateOk = 0;
    public final int stateDetecting = 1;
    public final int stateNoCard = 2;
    public final int stateNotComplete = 3;
    public final int stateTooFar = 4;
    public final int stateTooClose = 5;
    /**
     * Written only by updateState; it starts at 0, which equals stateOk, until the first update.
     */
    public int state;

    public BankcardDetectStrategy(DetectHost detectHost) {
        super(detectHost);
    }

    @Override
    public Bitmap cropBitmap(Bitmap normalBitmap, Bitmap fullBitmap, DetectResultBean detectResultBean) {
        BankcardResultBean resultBean;
        if (detectResultBean != null
                && (resultBean = detectResultBean.bankcardResultBean) != null
                && resultBean.detection_result != null) {
            // Only the first detected box is used; the frame is returned unchanged when any part
            // of the result is null.
            BankcardDetectBean firstCoordinate = resultBean.detection_result[0];
            normalBitmap = BitmapUtils.crop(normalBitmap, firstCoordinate.x1, firstCoordinate.y1, firstCoordinate.x2, firstCoordinate.y2);
        }
        return normalBitmap;
    }

    public final void updateState(DetectResultBean resultBean, int screenWidth, int screenHeight) {
        // Reset first so every early return, and any flag other than 0 or 1, leaves the state as
        // detecting.
        this.state = stateDetecting;

        if (resultBean == null) {
            return;
        }

        BankcardResultBean cardResultBean = resultBean.bankcardResultBean;
        if (cardResultBean == null) {
            return;
        }

        if (1 == cardResultBean.result_flag) {
            BankcardDetectBean detectResultBean = cardResultBean.detection_result[0];

            // The card counts as placed only when fully visible and, if a box exists, inside the
            // detect area; a missing box skips the area check.
            if (1.0f == cardResultBean.complete &&
                    (detectResultBean == null
                            || host.getController().isInDetectArea(screenWidth, screenHeight, detectResultBean.x1, detectResultBean.y1, detectResultBean.x2, detectResultBean.y2))) {
                // the ratio tells how much of the frame the card fills
                if (cardResultBean.ratio < 0.16f) {
                    // Both limits are inside the accepted range: a ratio of 0.10 gives too far,
                    // 0.16 or 0.30 gives ok, and 0.60 gives too close.
                    this.state = stateTooFar;
                } else if (cardResultBean.ratio > 0.53f) {
                    this.state = stateTooClose;
                } else {
                    this.state = stateOk;
                }
            } else {
                this.state = stateNotComplete;
            }
        } else if (0 == cardResultBean.result_flag) {
            this.state = stateNoCard;
        }
    }

    @Override
    public boolean isAlgoModelDisabled() {
        return !host.getController().getConfig().algoModelSwitch;
    }

    @Override
    public void playStepRecognizeSound() {
        host.getController().playSound("safety_god_sound_step_recognize.mp3");
    }

    @Override
    public boolean isBetterResult(DetectResultBean detectResultBean, DetectResultBean prevDetectResultBean) {
        // With no earlier result, nothing counts as better; otherwise a null current result or one
        // with lower quality than the earlier one returns true.
        if (prevDetectResultBean == null) {
            return false;
        }

        return detectResultBean == null || detectResultBean.bankcardResultBean.quality < prevDetectResultBean.bankcardResultBean.quality;
    }

    @Override
    public String getPromptText(DetectResultBean detectResultBean, int screenWidth, int screenHeight) {
        // Each call in the too far or too close state plays its sound again; ok and detecting give
        // no prompt and return null.
        switch (state) {
            case stateNoCard:
            case stateNotComplete:
                return ResUtils.getString(R.string.safety_onesdk_please_adjust_bankcard);
            case stateTooFar:
                host.getController().playSound("safety_god_sound_too_far.mp3");
                return ResUtils.getString(R.string.safety_onesdk_too_far);
            case stateTooClose:
                host.getController().playSound("safety_god_sound_too_close.mp3");
                return ResUtils.getString(R.string.safety_onesdk_too_close);
        }

        return null;
    }

    @Override
    public int getStateCode(DetectResultBean detectResultBean, int screenWidth, int screenHeight) {
        // Host codes: 0 ok, 1 detecting or no card, 2 too close, 3 too far, 4 not complete.
        switch (state) {
            case stateOk:
                return 0;

            case stateDetecting:
            case stateNoCard:
                return 1;

            case stateNotComplete:
                return 4;

            case stateTooFar:
                return 3;

            case stateTooClose:
                return 2;

        }

        return 1;
    }

    @Override
    public boolean handleResult(DetectResultBean detectResultBean, int screenWidth, int screenHeight, boolean isFinished) {
        if (detectResultBean == null) {
            return true;
        }

        BankcardResultBean cardResultBean = detectResultBean.bankcardResultBean;
        if (cardResultBean == null) {
            return true;
        }

        // Flags 0 and 1 both update the state and return false; a null result or any other flag
        // returns true and leaves the state from the previous result.
        if (1 == cardResultBean.result_flag) {
            updateState(detectResultBean, screenWidth, screenHeight);
            return false;
        } else if (0 == cardResultBean.result_flag) {
            updateState(detectResultBean, screenWidth, screenHeight);
            return false;
        }

        return true;
    }

    @Override
    public void playStepUploadSound() {
        host.getController().playSound("safety_god_sound_step_upload.mp3");
    }

    @Override
    public boolean isStateOk(DetectResultBean detectResultBean, int screenWidth, int screenHeight) {
        // Ignores its arguments and relies on handleResult having run for the current frame.
        return state == stateOk;
    }

    @Override
    public void showAdjustPrompt() {
        host.showToast(ResUtils.getString(R.string.safety_onesdk_please_adjust_bankcard), Toast.LENGTH_SHORT);
    }
}
