// Stand-in for vivo's ad SDK, not the SDK itself: a floating icon ad. A show lays an orange
// placeholder with a close button at the left of the activity's content. See StandInAd.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd extends StandInAd<UnifiedVivoFloatIconAdListener> {
    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        super(activity, params, listener);
    }

    @Override
    protected void filled() {
        report("onAdReady");
        listener.onAdReady();
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    public void showAd(Activity activity) {
        placeholder(new FrameLayout(activity), 0xFFE65100, 72, 72,
                () -> { report("onAdShow"); listener.onAdShow(); },
                () -> { report("onAdClick"); listener.onAdClick(); },
                "X", () -> { report("onAdClose"); listener.onAdClose(); destroy(); });
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }
}
