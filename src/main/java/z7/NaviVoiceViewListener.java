/*
 * Turns VoiceView callbacks into show or hide calls on the view's parent layout through
 * VoiceViewUtils. State changes and dismissal both show the parent, only onVoiceViewHidden hides
 * it, and onVoiceViewShown does nothing; every handler ignores a null view.
 */
package z7;

import voiceview.VoiceView;
import voiceview.VoiceViewBridge;

import viewutil.VoiceViewUtils;

/**
 * 根据 VoiceView 的状态切换显示或隐藏其父布局
 */
public class NaviVoiceViewListener implements VoiceViewBridge.VoiceViewListener {


    @Override
    public void onVoiceViewShown(VoiceView view) {
    }

    @Override
    public void onVoiceViewStateChanged(VoiceView view, int oldState) {
        if (null != view) {
            VoiceViewUtils.showView(view.getVoiceViewParent());
        }
    }

    @Override
    public void onVoiceViewHidden(VoiceView view) {
        if (null != view) {
            VoiceViewUtils.hideView(view.getVoiceViewParent());
        }
    }

    @Override
    public void onVoiceViewDismissed(VoiceView view) {
        // Dismissal shows the parent rather than hiding it, so the container stays visible
        // afterwards.
        if (null != view) {
            VoiceViewUtils.showView(view.getVoiceViewParent());
        }
    }
}
