// Stand-in for vivo's ad SDK, not the SDK itself: the view of a native express ad, a green
// placeholder that its ad fills, with a close button.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private final UnifiedVivoNativeExpressAd ad;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAd ad) {
        super(context);
        this.ad = ad;
    }

    public void setMediaListener(MediaListener mediaListener) {
        ad.setMediaListener(mediaListener);
    }

    public void destroy() {
        ad.destroy();
    }
}
