// Stand-in for vivo's ad SDK, not the SDK itself: a banner ad whose view is a blue placeholder
// with a close button. See StandInAd.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd extends StandInAd<UnifiedVivoBannerAdListener> {
    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params, listener);
    }

    @Override
    protected void filled() {
        placeholder(new FrameLayout(activity), 0xFF1565C0, 320, 50,
                () -> { report("onAdShow"); listener.onAdShow(); },
                () -> { report("onAdClick"); listener.onAdClick(); },
                "X", () -> { report("onAdClose"); listener.onAdClose(); destroy(); });
        report("onAdReady");
        listener.onAdReady(view);
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }
}
