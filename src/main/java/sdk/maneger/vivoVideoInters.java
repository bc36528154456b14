/*
 * Builds a vivo video interstitial for the Unity player activity, hooks a media listener to it and
 * loads it, leaving display to the cache callback. Its static fields are separate from those of
 * VideoInterstitialAd, so the two classes never share an ad reference. mInterstitialVideoAd holds
 * the latest ad until a close or a video error sets it to null, while handlerBidding ignores its
 * price.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.unity3d.game.UnityPlayerActivity;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class vivoVideoInters extends Activity {

    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
    public static AdParams videoAdParams;
    public static AdParams imageAdParams;
    private static UnifiedVivoInterstitialAd mInterstitialVideoAd;
    private static FrameLayout mFrameLayout;
    private static VivoNativeAd mVivoNativeAd;
    public static boolean isClick;

    private static final String TAG = "InterstialActivity";

    public static void show() {
        // 视频插屏
        AdParams.Builder builder = new AdParams.Builder("YOUR_VIDEO_INTERSTITIAL_POSITION_ID");
        mInterstitialVideoAd = new UnifiedVivoInterstitialAd(UnityPlayerActivity.ACT, builder.build(), new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdClose() {
                // The shared field is set to null on close, even if a newer call has already
                // replaced it.
                mInterstitialVideoAd = null;
            }

            @Override
            public void onAdFailed(VivoAdError error) {

                // A failure is written to the debug log only, and no retry or Unity message
                // follows.
                Log.d("2023--vivoVideoInters22", "onAdFailed---2222--" + error.toString());
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }
        });
        //增加视频监听
        final UnifiedVivoInterstitialAd videoAd = mInterstitialVideoAd;
        // The listener closes over videoAd, the ad from this call, so a later call that overwrites
        // mInterstitialVideoAd does not change which ad plays.
        mInterstitialVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoError(VivoAdError error) {
                // A video error only sets the field to null; the ad object is not otherwise
                // released here.
                mInterstitialVideoAd = null;
            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoCached() {
                // Playback starts here, once the video data is cached, for the ad that cached it.
                videoAd.showVideoAd(UnityPlayerActivity.ACT);
            }
        });
        //加载视频插屏
        mInterstitialVideoAd.loadVideoAd();
    }

    /**
     * The price argument is accepted but not used.
     */
    public static void handlerBidding(int price) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
