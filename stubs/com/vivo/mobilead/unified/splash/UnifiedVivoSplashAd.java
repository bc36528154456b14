// Stand-in for vivo's ad SDK, not the SDK itself: a splash ad whose view is a purple placeholder
// with a Skip button. It reports onAdTimeOver once the fetch timeout's seconds have passed after
// it was handed over. See StandInAd.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd extends StandInAd<UnifiedVivoSplashAdListener> {
    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        super(activity, params, listener);
    }

    @Override
    protected void filled() {
        placeholder(new FrameLayout(activity), 0xFF4A148C, 0, 0,
                () -> { report("onAdShow"); listener.onAdShow(); },
                () -> { report("onAdClick"); listener.onAdClick(); },
                "Skip", () -> { main.removeCallbacksAndMessages(null); report("onAdSkip"); listener.onAdSkip(); });
        report("onAdReady");
        listener.onAdReady(view);
        main.postDelayed(() -> { report("onAdTimeOver"); listener.onAdTimeOver(); }, params.getFetchTimeout() * 1000L);
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }
}
