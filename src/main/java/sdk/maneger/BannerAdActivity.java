/*
 * Loads a banner ad and pins it to the bottom centre of the Unity activity's content frame.
 * showBanner releases any previous ad, builds parameters from the position id in SettingSp and
 * creates a new banner. When the ad is ready, its view is added to the content FrameLayout. All ad
 * state is static, so only the most recent banner is tracked. The Activity lifecycle methods only
 * tear the ad down through closeAD.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.game.UnityPlayerActivity;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import util.SettingSp;

public class BannerAdActivity extends Activity implements View.OnClickListener {

	private static FrameLayout mFrameLayout;
	private static AdParams adParams;

	private static ViewGroup mContainer;
	private static View adView;
    public static UnifiedVivoBannerAd mBottomIAdListener;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void displayAD(){

	}

	/**
	 * Empties the container if one is set, then destroys the current banner object.
	 */
	private void closeAD(){

		// 關閉廣告
		if(mContainer != null){
			mContainer.removeAllViews();
		}
		if(mBottomIAdListener != null){
			mBottomIAdListener.destroy();
		}
	}


	public static void showBanner(){
		Log.d("2023---------", "showBanner-----");

		// Releases the previous banner object before the field below is overwritten by a new one.
		if(mBottomIAdListener != null )
			mBottomIAdListener.destroy();

		Log.d("2023---------", "3333-----");

		// When video interstitials are off, the banner is cut short: 5 s later the callback
		// destroys whatever mBottomIAdListener refers to then, which is normally the banner
		// created below.
		if (!AdsManager.IsjsShowVideo){
			Handler handler = new Handler(Looper.getMainLooper()); // 在主线程上运行
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {

					if(mBottomIAdListener != null){
						mBottomIAdListener.destroy();


					}


				}
			}, 5000);
		}

		String bannerPositionId = SettingSp.getInstance().getStringValue("banner_position_id","YOUR_BANNER_POSITION_ID");
	 	AdParams.Builder builder = new AdParams.Builder(bannerPositionId);
		builder.setWxAppid("开发者自己的微信appid");
		// 广告每隔 30 秒刷新一次
		builder.setRefreshIntervalSeconds(30);
		adParams = builder.build();
		// android.R.id.content is the frame holding the activity's content, so the banner is laid
		// over the Unity view rather than beside it.
		mFrameLayout = UnityPlayerActivity.ACT.getWindow().getDecorView().findViewById(android.R.id.content );
		mBottomIAdListener = new UnifiedVivoBannerAd(UnityPlayerActivity.ACT, adParams, new UnifiedVivoBannerAdListener() {
			@Override
			public void onAdReady(View view) {
				Log.d("2023---------", "onAdReady-----");
				// The view is only known here, so it is attached in the callback instead of right
				// after loadAd.
				adView = view;
				if (adView != null) {
					FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
					mFrameLayout.addView(adView, lp);
				}
			}

			@Override
			public void onAdShow() {
				Log.d("2023---------", "onAdShow-----");
			}

			@Override
			public void onAdClose() {
				Log.d("2023---------", "onAdClose-----");
			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				// Failures are only logged; nothing retries or falls back.
				Log.d("2023---------", "onAdFailed-----" + vivoAdError.toString());
			}

			@Override
			public void onAdClick() {
			}
		});
		mBottomIAdListener.loadAd();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		closeAD();

	}

	@Override
	public void onClick(View view) {

	}
}
