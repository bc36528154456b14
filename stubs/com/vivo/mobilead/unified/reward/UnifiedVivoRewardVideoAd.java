// Stand-in for vivo's ad SDK, not the SDK itself: a reward video ad. A load reports onAdReady and
// onVideoCached; a show reports onAdShow, then the video counts as watched: onRewardVerify and
// onAdClose. See StandInAd.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoRewardVideoAd extends StandInAd<UnifiedVivoRewardVideoAdListener> {
    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params, listener);
    }

    @Override
    protected void filled() {
        report("onAdReady");
        listener.onAdReady();
        if (mediaListener != null) {
            report("onVideoCached");
            mediaListener.onVideoCached();
        }
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    /**
     * The activity argument is ignored in this stub and every callback fires at once, in the same
     * call, while vivo's SDK plays the video in the activity it is given.
     */
    public void showAd(Activity activity) {
        if (!showable()) {
            return;
        }
        report("onAdShow");
        listener.onAdShow();
        report("onRewardVerify");
        listener.onRewardVerify();
        report("onAdClose");
        listener.onAdClose();
    }
}
