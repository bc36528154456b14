/*
 * Loads a native express ad and shows it centred in an overlay on UnityPlayerActivity.root. loadAd
 * goes through initAd, which disposes of the previous ad view and requests a new ad. onAdReady
 * swaps the old container for a new FrameLayout that wraps the ad view and adds it to root on the
 * UI thread. A click or a close calls destroy, which hides the container and removes it. One
 * instance keeps its view and container between loads, so a later load cleans up after the earlier
 * one.
 */
package sdk.maneger;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.game.UnityPlayerActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeAdAlertConfirm {

    private FrameLayout container = null;
    private UnifiedVivoNativeExpressAd mNativeAdvanceAd;
    private UnityPlayerActivity appActivity;
    private VivoNativeExpressView nativeExpressView;
	private static String TAG;
    public NativeAdAlertConfirm(UnityPlayerActivity appActivity) {
        Log.v(TAG, "NativeAdAfterStage ");
        this.appActivity = appActivity;
    }


    private UnifiedVivoNativeExpressAdListener mNativeAdListener = new UnifiedVivoNativeExpressAdListener() {
        // 广告准备完毕时回调，参数vivoNativeExpressView中返回广告
        @Override
        public void onAdReady(final VivoNativeExpressView view) {
            // Kept so the next initAd can destroy this view before requesting another ad.
            nativeExpressView = view;
            nativeExpressView.setMediaListener(mediaListener);
            // The old container is detached right away here, while the new one is attached through
            // a post below.
            if(container != null){
            	container.removeAllViews();
            	UnityPlayerActivity.root.removeView(container);
            }
            container = new FrameLayout(appActivity);
            container.setVisibility(View.VISIBLE);
             
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            container.addView(view, params);
            // Adding through root.post runs on the UI thread after this callback returns.
            UnityPlayerActivity.root.post(new Runnable() {
                public void run() {
                    UnityPlayerActivity.root.addView(container);
                }
            });

        }

        // 广告点击时回调，参数vivoNativeExpressView中返回广告
        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            // A click removes the overlay the same way a close does.
            destroy();
        }

        // 广告关闭时回调，参数vivoNativeExpressView中返回广告
        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            destroy();
        }

        // 广告展示时回调，参数vivoNativeExpressView中返回广告
        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {

        }

        // 广告请求失败时回调，参数vivoAdError为广告错误信息
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {

            // Failures are only logged; no overlay is created, and any earlier overlay stays as it
            // was.
            Log.e("NativeAdAlertConfirm", "000000" + vivoAdError.toString());

        }
    };

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoPlay() {

        }

        @Override
        public void onVideoCompletion() {

        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.e("NativeAdAlertConfirm--",vivoAdError.toString());
        }

        @Override
        public void onVideoCached() {

        }
    };

    protected void destroy() {
        // Posted so the view changes happen on the UI thread; the container field keeps its value,
        // so the next onAdReady will try to detach it again.
        UnityPlayerActivity.root.post(new Runnable() {
            public void run() {
                if (container != null) {
                    container.setVisibility(View.GONE);
                    container.removeAllViews();
                    UnityPlayerActivity.root.removeView(container);
                }
            }
        });

    }

        private void initAd() {
        Log.v(TAG, "initAd ");
        // The old container is emptied but stays attached to root until the next onAdReady or
        // destroy removes it.
        if (null != nativeExpressView) {
            nativeExpressView.destroy();
            if (container != null) {
                container.removeAllViews();
            }
        }

        AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_POSITION_ID");
        builder.setVideoPolicy(2);
        mNativeAdvanceAd = new UnifiedVivoNativeExpressAd(appActivity, builder.build(),mNativeAdListener);
        mNativeAdvanceAd.loadAd(); // 请求并加载广告
    }

    public  void loadAd() {
        initAd();
    }
}
