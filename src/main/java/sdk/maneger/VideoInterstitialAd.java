/*
 * Runs a video interstitial through the vivo ad SDK against the Unity player activity. show builds
 * the ad, attaches a media listener and starts loading, and playback then comes from onVideoCached
 * rather than from the call itself. The private static mInterstitialVideoAd is set on each call
 * and set to null when an ad closes or its video errors. handlerBidding and onCreate add nothing
 * beyond the defaults.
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

/**
 * Loads a video interstitial and plays it when the video is cached. The ad lives in a static
 * field, so each call replaces the reference to any earlier ad, which still plays once cached.
 */
public class VideoInterstitialAd extends Activity {

    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
    public static AdParams videoAdParams;
    public static AdParams imageAdParams;
    private static UnifiedVivoInterstitialAd mInterstitialVideoAd;
    private static FrameLayout mFrameLayout;
    private static VivoNativeAd mVivoNativeAd;
    public static boolean isClick;

    private static final String TAG = "InterstialActivity";

    public static void show() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        mInterstitialVideoAd = new UnifiedVivoInterstitialAd(UnityPlayerActivity.ACT, builder.build(), new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdClose() {
                // This clears the shared static field, whichever ad created by show is the one
                // closing.
                mInterstitialVideoAd = null;
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                // A load failure is only logged; nothing is sent to Unity, and the field still
                // refers to the failed ad.
                Log.d("2023--Interstia", "onAdFailed-----" + error.toString());
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }
        });

        // Captured in a final local so that the cache callback shows the ad built by this call,
        // even after a later call replaces the static field or a close sets it to null.
        final UnifiedVivoInterstitialAd videoAd = mInterstitialVideoAd;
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
                mInterstitialVideoAd = null;
            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoCached() {
                videoAd.showVideoAd(UnityPlayerActivity.ACT);
            }
        });
        // Loading starts only after both listeners are set, and display then follows from
        // onVideoCached.
        mInterstitialVideoAd.loadVideoAd();
    }

    public static void handlerBidding(int price) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
