// Stand-in for vivo's ad SDK, not the SDK itself: what the stand-in ads share. No ad service runs here.
// A load answers on the main looper: an empty position id fails, any other is filled. A view that an
// ad hands over is a plain placeholder, a solid colour with the word "AD". Each callback is logged
// with the ad's class as tag, then the position id and the callback. An ad that is shown before it
// has loaded shows nothing.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public abstract class StandInAd<L> {
    protected final Activity activity;
    protected final AdParams params;
    protected final L listener;
    protected final Handler main = new Handler(Looper.getMainLooper());
    protected MediaListener mediaListener;
    protected View view;
    protected boolean loaded;

    protected StandInAd(Activity activity, AdParams params, L listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        main.post(() -> {
            if (TextUtils.isEmpty(params.getPositionId())) {
                VivoAdError error = new VivoAdError(402, "the position id is empty");
                report("onAdFailed " + error);
                failed(error);
            } else {
                loaded = true;
                filled();
            }
        });
    }

    protected abstract void filled();

    protected abstract void failed(VivoAdError error);

    /** Whether the ad has loaded; one that has not shows nothing, and says so. */
    protected boolean showable() {
        if (!loaded) {
            report("showAd before onAdReady: nothing shown");
        }
        return loaded;
    }

    protected void report(String callback) {
        Log.i(getClass().getSimpleName(), params.getPositionId() + " " + callback);
    }

    /** Makes frame the placeholder, at least widthDp by heightDp, with a button that shows word. */
    protected <T extends FrameLayout> T placeholder(T frame, int color, int widthDp, int heightDp,
            Runnable onShow, Runnable onClick, String word, Runnable onButton) {
        float density = activity.getResources().getDisplayMetrics().density;
        frame.setMinimumWidth(Math.round(widthDp * density));
        frame.setMinimumHeight(Math.round(heightDp * density));
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setTextSize(20);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(color);
        ad.setOnClickListener(v -> onClick.run());
        frame.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView button = new TextView(activity);
        button.setText(word);
        button.setTextColor(Color.WHITE);
        button.setPadding(12, 6, 12, 6);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0xFF757575));
        states.addState(new int[0], new ColorDrawable(0xFF212121));
        button.setBackground(states);
        button.setOnClickListener(v -> onButton.run());
        frame.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view = frame;
        return frame;
    }

    public void destroy() {
        report("destroy");
        main.removeCallbacksAndMessages(null);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
