// Stand-in for vivo's ad SDK, not the SDK itself: an interstitial ad, as a picture (loadAd, showAd)
// or as a video (loadVideoAd, then showVideoAd once the video is cached). It hands over no view: a
// show only reports onAdShow. See StandInAd.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoInterstitialAd extends StandInAd<UnifiedVivoInterstitialAdListener> {
    private boolean video;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params, listener);
    }

    public void loadVideoAd() {
        video = true;
        loadAd();
    }

    @Override
    protected void filled() {
        report("onAdReady");
        listener.onAdReady();
        if (video && mediaListener != null) {
            report("onVideoCached");
            mediaListener.onVideoCached();
        }
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    public void showAd() {
        if (!showable()) {
            return;
        }
        report("onAdShow");
        listener.onAdShow();
    }

    public void showVideoAd(Activity activity) {
        showAd();
    }
}
