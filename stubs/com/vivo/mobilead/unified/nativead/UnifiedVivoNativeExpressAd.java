// Stand-in for vivo's ad SDK, not the SDK itself: a native express ad that hands over a
// VivoNativeExpressView. See StandInAd.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd extends StandInAd<UnifiedVivoNativeExpressAdListener> {
    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params, listener);
    }

    @Override
    protected void filled() {
        placeholder(new VivoNativeExpressView(activity, this), 0xFF2E7D32, 300, 180,
                () -> { report("onAdShow"); listener.onAdShow(express()); },
                () -> { report("onAdClick"); listener.onAdClick(express()); },
                "X", () -> { report("onAdClose"); listener.onAdClose(express()); });
        report("onAdReady");
        listener.onAdReady(express());
    }

    private VivoNativeExpressView express() {
        return (VivoNativeExpressView) view;
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }
}
