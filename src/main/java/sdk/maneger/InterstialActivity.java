/*
 * Requests an interstitial ad and shows it as soon as it is ready. Each show() call rebuilds the
 * parameters from SettingSp, replaces mVivoInterstitialAd with a new ad and starts loading it. If
 * loading fails, it falls back to the native ad held by UnityPlayerActivity, on the UI thread. The
 * shared mediaListener only logs video events.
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

import util.SettingSp;

public class InterstialActivity extends Activity {
	private static final String TAG = "InterstialActivity";
    public static AdParams imageAdParams;
	public static String posid;
	private static VivoNativeAd mVivoNativeAd;
	public static boolean isClick;
	public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
	private static FrameLayout mFrameLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public static void show(){

		String interstitialPositionId = SettingSp.getInstance().getStringValue("interstitial_position_id", "YOUR_INTERSTITIAL_POSITION_ID");

		AdParams.Builder builder = new AdParams.Builder(interstitialPositionId);
		builder.setWxAppid("开发者自己的微信appid");
		builder.setFloorPrice(10);
		imageAdParams = builder.build();
		// 插屏（半插屏）广告
		final UnifiedVivoInterstitialAd[] ad = new UnifiedVivoInterstitialAd[1];
		ad[0] = mVivoInterstitialAd = new UnifiedVivoInterstitialAd(UnityPlayerActivity.ACT, imageAdParams, new UnifiedVivoInterstitialAdListener() {
			@Override
			public void onAdReady() {
				Log.d("2023--Interstia", "onAdReady-----");
				// Shows this ad, even if show() ran again before it was ready.
				ad[0].showAd();
			}

			@Override
			public void onAdShow() {
				Log.d("2023--Interstia", "onAdShow-----");
			}

			@Override
			public void onAdClose() {
			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				Log.d("2023--Interstia", "onAdFailed-----" + vivoAdError.toString());
				// Fallback: posting to root moves the native ad request onto the UI thread, and it
				// is skipped while nativeAdAlertConfirm is null.
				UnityPlayerActivity.root.post(new Runnable() {
					@Override
					public void run() {
						if(UnityPlayerActivity.nativeAdAlertConfirm!=null)
							UnityPlayerActivity.nativeAdAlertConfirm.loadAd();
					}
				});
			}

			@Override
			public void onAdClick() {
			}
		});
		mVivoInterstitialAd.loadAd();
		// The media listener is attached after loadAd, to whichever ad the static field holds at
		// that moment.
		mVivoInterstitialAd.setMediaListener(mediaListener);

	}

	public static MediaListener mediaListener = new MediaListener() {
		@Override
		public void onVideoStart() {
			Log.d(TAG, "onVideoStart");
		}

		@Override
		public void onVideoPlay() {
			Log.d(TAG, "onVideoPlay");
		}

		@Override
		public void onVideoPause() {
			Log.d(TAG, "onVideoPause");
		}

		@Override
		public void onVideoError(VivoAdError vivoAdError) {
			Log.d(TAG, "onVideoError: " + vivoAdError.toString());
		}

		@Override
		public void onVideoCompletion() {
			Log.d(TAG, "onVideoCompletion");
		}

		@Override
		public void onVideoCached() {
			Log.d(TAG, "onVideoCached");
		}
	};


	public static void handlerBidding(int adhandlerIsWinningType) {

	}

}
