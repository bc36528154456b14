/*
 * Makes the activity the app runs in. onCreate sets the Unity player as the content view and
 * publishes the activity, that view and a NativeAdAlertConfirm in static fields, which the ad code
 * and Unity's calls read without holding a reference. It then starts the ads and opens
 * SplashDetailsLandscapeActivity over itself. One static floating icon ad is kept so that each
 * showVivoIcon call replaces the last.
 */
package com.unity3d.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import sdk.maneger.AdsManager;
import sdk.maneger.NativeAdAlertConfirm;
import sdk.maneger.SplashDetailsLandscapeActivity;
import util.SettingSp;

/**
 * The launcher: shows the Unity game's view, which the ads are laid on, starts the ads and opens
 * the splash on top of itself.
 */
public class UnityPlayerActivity extends Activity {
	/**
	 * Overwritten by every onCreate; showVivoIcon and Reward.ADShowAlert use it, so onCreate must
	 * have run first.
	 */
	public static UnityPlayerActivity ACT;
	public static ViewGroup root;
	public static NativeAdAlertConfirm nativeAdAlertConfirm;
	private static UnifiedVivoFloatIconAd floatIconAd;
	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ACT = this;
		// Comes before adsInit, since SettingSp.getInstance returns null until init has run.
		SettingSp.init(this);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		root = mUnityPlayer;
		nativeAdAlertConfirm = new NativeAdAlertConfirm(this);
		AdsManager.adsInit();
		startActivity(new Intent(this, SplashDetailsLandscapeActivity.class));
	}

	/** Today's date, as yyyy-MM-dd. */
	public String GetTime() {
		// Locale.US keeps the digits ASCII whatever the device language; the day is that of the
		// device's default time zone.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis()));
	}

	/** Replaces the floating icon ad on screen, if any, with a new one. */
	public static void showVivoIcon() {
		if (floatIconAd != null) {
			floatIconAd.destroy();
		}
		floatIconAd = new UnifiedVivoFloatIconAd(ACT, new AdParams.Builder("YOUR_ICON_POSITION_ID").build(), new UnifiedVivoFloatIconAdListener() {
			@Override
			public void onAdReady() {
				// Reads the static field, so it shows whichever ad is current when this fires, and
				// only after that ad has loaded.
				floatIconAd.showAd(ACT);
			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				Log.d("showVivoIcon", "onAdFailed-----" + vivoAdError.toString());
			}

			@Override
			public void onAdShow() {
			}

			@Override
			public void onAdClick() {
			}

			@Override
			public void onAdClose() {
			}
		});
		floatIconAd.loadAd();
	}
}
