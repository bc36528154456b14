/*
 * Rotates which ad format the Unity game shows, driving everything with timed callbacks on the
 * main looper. adsInit must run first: it stores the activity, builds the handler that sendAds
 * needs and sets IsjsShowVideo, then after 60 s starts oppenADS_NATIVEsmall, which reschedules
 * itself every 40 s. The public static flags are shared toggles. Each show method flips one of
 * them and picks the next format from its old value, so repeated calls alternate formats. Most
 * show methods defer their work by 100 ms on the main thread.
 */
package sdk.maneger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.unity3d.game.UnityPlayerActivity;

import java.lang.ref.WeakReference;

public class AdsManager {
	public static final int MSG_TYPE_ADS = 0x00;
	/**
	 * sendAds maps a message code to these constants by ordinal: 0 is ADS_CLOSE_BANNER and 6 is
	 * ADS_VIDEO, so reordering them changes what each code means.
	 */
	public enum ADS_TYPE {
		ADS_CLOSE_BANNER,
		ADS_CLOSE_NATIVE,
		ADS_FIVESTAR,
		ADS_NATIVE,
		ADS_OPEN_BANNER,
		ADS_PLAQUE,
		ADS_VIDEO
	}

	public static Context context;
	public static Handler handler;

	public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;
	public static int AdsIndex = -1;
	/**
	 * Count of oppenADS_PLAQUE calls; only calls that bring it to a multiple of 3 show anything.
	 */
	public static int isShowChapde = 0;
	public static boolean isShowcp = true;
	public static boolean isShowBanner = true;
	public static boolean isShowVideo = false;
	public static boolean isShowchap = false;
	public static boolean IsjsShowVideo = false;

	public static boolean ishowvivocp = true;
	public static boolean newchap = true;

	/**
	 * After 120 s sets isShowchap, so the next oppenADS_Full_VIDEO takes the plain interstitial
	 * branch; each call posts its own callback and none is cancelled.
	 */
	public static void isshowchaping(){
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Log.e("oppenADS_VIDEO", "readyshow");
				isShowchap = true;
			}
		}, 120000);
	}
	/**
	 * After 30 s sets isShowVideo, so the next qualifying oppenADS_PLAQUE call takes its video
	 * branch instead of banner or interstitial.
	 */
	public static void isshowFullVIDEO(){
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Log.e("oppenADS_VIDEO", "readyshow");
				isShowVideo = true;
			}
		}, 30000);
	}
	public static class JniAdsHandler extends Handler {
		/**
		 * A weak reference lets the activity be garbage collected even while this handler is
		 * alive.
		 */
		WeakReference<UnityPlayerActivity> mActivity;

		JniAdsHandler(UnityPlayerActivity activity){
			mActivity = new WeakReference<UnityPlayerActivity>(activity);
		}
		
		@Override
		public void handleMessage(Message msg) {
		}
	}

	public static void adsInit(){
		context = UnityPlayerActivity.ACT;
		handler = new JniAdsHandler((UnityPlayerActivity)context);
		// IsjsShowVideo is false only when GetTime() equals one of these two fixed strings; the
		// rotations below skip video interstitials while it is false.
		if(UnityPlayerActivity.ACT.GetTime().equals("2023-11-22")||UnityPlayerActivity.ACT.GetTime().equals("2023-11-23"))
		{
			IsjsShowVideo = false;
		}else{
			IsjsShowVideo =true;
		}


		// This local shadows the static handler field, so the delayed start does not replace the
		// JniAdsHandler.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				oppenADS_NATIVEsmall();
			}
		}, 60000);
	}
	 


	/**
	 * what must be 0 to 6, or values()[what] throws before anything is sent, and handler is null
	 * until adsInit has run.
	 */
	public static void sendAds(int what, int index) {
		Message message = new Message();
		message.what = what;
		AdsType = ADS_TYPE.values()[what];
		AdsIndex = index;
		handler.sendMessage(message);
	}


	public static void oppenCLOSE_BANNER() {
		Log.e("oppenCLOSE_BANNER", "1");
	}

	public static void oppenADS_CLOSE_NATIVE() {
	}

	public static void oppenADS_NATIVE(){
		// Posting to the root view runs loadAd on the UI thread, and nothing happens while
		// nativeAdAlertConfirm is null.
		UnityPlayerActivity.root.post(new Runnable()
		{
			@Override
			public void run()
			{
				if(UnityPlayerActivity.nativeAdAlertConfirm!=null)
					UnityPlayerActivity.nativeAdAlertConfirm.loadAd();
			}
		});
	}
	/**
	 * With IsjsShowVideo true and both flags at their initial true, successive calls show banner,
	 * vivo icon, banner, video interstitial, then repeat every four calls; with it false they
	 * alternate banner and icon.
	 */
	public static  void oppenADS_NATIVEsmall(){

		if(IsjsShowVideo){
			if(newchap) {
				newchap= false;
				BannerAdActivity.showBanner();

			}else {
				newchap = true;

				if(isShowcp) {
					isShowcp = false;
					UnityPlayerActivity.showVivoIcon();
				}else {
					isShowcp = true;
					VideoInterstitialAd.show();
				}
			}

		}else{
			if(newchap) {
				newchap= false;
				BannerAdActivity.showBanner();

			}else {
				newchap = true;

				UnityPlayerActivity.showVivoIcon();
			}
		}
// The reschedule is unconditional, so the loop never stops, and every extra outside call starts
// one more 40 s chain.
Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				oppenADS_NATIVEsmall();
			}
		}, 40000);
	}

	public static void oppenADS_NATIVEBig(){
	}

	public static void oppenADS_PLAQUE()
	{
		// The counter rises at once, but the check runs 100 ms later and reads whatever value the
		// counter holds then.
		isShowChapde++;
		Log.e("oppenADS_PLAQUE", "1");
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				// Tracing from isShowVideo false and isShowBanner true: call 3 shows a banner,
				// call 6 a video interstitial (nothing if IsjsShowVideo is false), call 9 an
				// interstitial, call 12 a video again.
				if (isShowChapde % 3 == 0) {
					if (isShowVideo ){
						isShowVideo = false;
						if (IsjsShowVideo) {
							VideoInterstitialAd.show();
						}
					}else{
						isShowVideo = true;
						if(isShowBanner){
							isShowBanner = false;
							BannerAdActivity.showBanner();
						}else{
							isShowBanner = true;
							InterstialActivity.show();
						}
					}
				}
			}
		}, 100);

	}

	public static void oppenADS_VIDEO()
	{
		Log.e("oppenADS_VIDEO", "1");
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Log.e("oppenADS_VIDEO", "readyshow");
				VideoActivity.loadVideo();
			}
		}, 100);

	}

	public static void oppenADS_Full_VIDEO()
	{
		Log.e("oppenADS_Full_VIDEO", "1");
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// isShowchap starts false, so the first call shows a video interstitial (or a
				// plain interstitial when IsjsShowVideo is false) and the next shows a plain
				// interstitial.
				if (isShowchap){
					isShowchap = false;
					InterstialActivity.show();
				}else{
					isShowchap = true;
					if (IsjsShowVideo) {
						VideoInterstitialAd.show();
					} else {
						InterstialActivity.show();
					}
				}


			}
		}, 100);

	}

	public static void oppenBanner(){
		Log.e("oppenBanner", "1");
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				BannerAdActivity.showBanner();
			}
		}, 100);

	}

	public static void play233FullVideo(){
	}
	public static void play233Reaward(){
	}
	public static void play233chaping(){
	}

}
