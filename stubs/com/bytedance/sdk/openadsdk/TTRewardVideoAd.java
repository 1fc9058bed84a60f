// Stand-in for Pangle's reward video: shows nothing; after the current message it plays the
// show, complete, reward and close callbacks on the listener, granting the reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    private boolean shown;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle);
        void onSkippedVideo();
    }

    public class MediationManager {
        public boolean isReady() {
            // Here the ad counts as ready until showRewardVideoAd is called, whatever the load
            // state. Bar-click, error and skip callbacks are never fired.
            return !shown;
        }
    }

    public MediationManager getMediationManager() {
        return new MediationManager();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "reward", 0, "");
            listener.onRewardArrived(true, 1, new Bundle());
            listener.onAdClose();
        });
    }
}
