// Stand-in for vivo's ad SDK, not the SDK itself: the callbacks of a native express ad.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView view);

    void onAdClick(VivoNativeExpressView view);

    void onAdClose(VivoNativeExpressView view);

    void onAdShow(VivoNativeExpressView view);

    void onAdFailed(VivoAdError vivoAdError);
}
