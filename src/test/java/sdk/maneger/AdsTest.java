/*
 * Checks, under Robolectric, what each ad entry point does after the game activity starts: which
 * ads show, in what order and after how long, where their views land and what reaches Unity. Shows
 * are read from the lines the ad classes log, and messages to Unity from the lines under the tag
 * Unity. Time moves only when a test drives the main looper.
 */
package sdk.maneger;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jq.byrzyzc.vivo.R;
import com.unity3d.game.UnityPlayerActivity;
import com.unity3d.game.ad.Reward;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Each ad call made from the app's start, as the Unity game makes it, on the stand-in ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * INTERSTITIAL is the id that newProcess writes to the settings, so a shown interstitial can
	 * be told apart from the fixed ids.
	 */
	private static final String BANNER = "YOUR_BANNER_POSITION_ID", ICON = "YOUR_ICON_POSITION_ID",
			VIDEO_INTERSTITIAL = "YOUR_INTERSTITIAL_POSITION_ID", INTERSTITIAL = "picture";

	/** Statics outlive a test in Robolectric; a new process starts with these. */
	@Before
	public void newProcess() {
		AdsManager.isShowChapde = 0;
		AdsManager.isShowcp = AdsManager.isShowBanner = AdsManager.newchap = true;
		AdsManager.isShowVideo = AdsManager.isShowchap = false;
		BannerAdActivity.mBottomIAdListener = null;
		Reward.videoAward = "";
		setting("interstitial_position_id", INTERSTITIAL);
	}

	private static void setting(String key, String value) {
		RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	private static UnityPlayerActivity start() {
		// Each call makes a new activity, takes it through create, start and resume, and so points
		// UnityPlayerActivity's statics at it.
		return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
	}

	private static ActivityController<SplashDetailsLandscapeActivity> splash() {
		return Robolectric.buildActivity(SplashDetailsLandscapeActivity.class, shadowOf(start()).getNextStartedActivity()).setup();
	}

	/** Robolectric's clock moves a few milliseconds as a view is laid out, so waits keep a margin. */
	private static void run(long millis) {
		// Moves the clock by millis and runs every task due by then; 0 runs only what is due now,
		// such as a posted load.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The position ids of the ads shown, in order. */
	private static List<String> shown() {
		List<String> ids = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.endsWith(" onAdShow")) {
				// Strips the 9 characters of " onAdShow": "YOUR_BANNER_POSITION_ID onAdShow" gives
				// YOUR_BANNER_POSITION_ID.
				ids.add(item.msg.substring(0, item.msg.length() - 9));
			}
		}
		return ids;
	}

	private static List<String> toUnity() {
		List<String> messages = new ArrayList<>();
		ShadowLog.getLogsForTag("Unity").forEach(item -> messages.add(item.msg));
		return messages;
	}

	private static ViewGroup content() {
		// Child 0 is the game's view; a banner or icon laid on it becomes child 1.
		return UnityPlayerActivity.ACT.findViewById(android.R.id.content);
	}

	@Test
	public void startShowsTheGameAndOpensTheSplash() {
		UnityPlayerActivity game = start();
		assertSame(game, UnityPlayerActivity.ACT);
		assertTrue(UnityPlayerActivity.root instanceof UnityPlayer);
		assertSame(UnityPlayerActivity.root, content().getChildAt(0));
		assertNotNull(UnityPlayerActivity.nativeAdAlertConfirm);
		assertEquals(SplashDetailsLandscapeActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void splashShowsItsAdIgnoresBackAndEndsOnTimeOver() {
		RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putInt("splash_ad_time", 5).commit();
		SplashDetailsLandscapeActivity splash = splash().get();
		run(0);
		assertEquals(1, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
		splash.onBackPressed();
		// With splash_ad_time 5, the splash is still open at 4,900 ms and finishing at 5,000 ms;
		// the back press changed nothing.
		run(4_900);
		assertFalse(splash.isFinishing());
		run(100);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashEndsOnPauseThenResume() {
		ActivityController<SplashDetailsLandscapeActivity> splash = splash();
		splash.pause().resume();
		assertTrue(splash.get().isFinishing());
	}

	@Test
	public void bannerLiesAtTheBottomCentre() {
		start();
		AdsManager.oppenBanner();
		run(100);
		View banner = content().getChildAt(1);
		assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		assertEquals(asList(BANNER), shown());
	}

	@Test
	public void aNewBannerReplacesTheOldAndWithVideosOffGoesAfterFiveSeconds() {
		start();
		BannerAdActivity.showBanner();
		run(0);
		// A second banner still leaves two children, so it took the place of the first.
		BannerAdActivity.showBanner();
		run(0);
		assertEquals(2, content().getChildCount());
		AdsManager.IsjsShowVideo = false;
		BannerAdActivity.showBanner();
		// With videos off, the banner goes after 5,000 ms: it is present at 4,999 and gone one
		// millisecond later.
		run(4999);
		assertEquals(2, content().getChildCount());
		run(1);
		assertEquals(1, content().getChildCount());
	}

	@Test
	public void interstitialShowsWhenReady() {
		start();
		InterstialActivity.show();
		run(0);
		assertEquals(asList(INTERSTITIAL), shown());
	}

	@Test
	public void failuresFallBackOrEnd() {
		// Empty position ids make every load fail, which drives each fallback.
		setting("interstitial_position_id", "");
		setting("video_position_id", "");
		setting("splash_position_id", "");
		ActivityController<SplashDetailsLandscapeActivity> splash = splash();
		run(0);
		assertTrue(splash.get().isFinishing());

		InterstialActivity.show();
		run(0);
		// The failed interstitial is replaced by a native express ad in a container on the game's
		// view.
		assertTrue(((ViewGroup) UnityPlayerActivity.root.getChildAt(0)).getChildAt(0) instanceof VivoNativeExpressView);

		Reward.codeNum = 7;
		AdsManager.oppenADS_VIDEO();
		run(100);
		assertEquals("视频加载失败...", ShadowToast.getTextOfLatestToast());
		// The failed video sends callFail with Reward.codeNum, 7 here, to both game objects and
		// shows the failure toast.
		assertEquals(asList("UnitySendMessage AndroidObject callFail 7", "UnitySendMessage ClientIdeObject callFail 7"), toUnity());
	}

	@Test
	public void nativeAdShowsCentredUntilClicked() {
		start();
		AdsManager.oppenADS_NATIVE();
		run(0);
		ViewGroup express = (ViewGroup) ((ViewGroup) UnityPlayerActivity.root.getChildAt(0)).getChildAt(0);
		assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) express.getLayoutParams()).gravity);
		assertEquals(asList("YOUR_NATIVE_POSITION_ID"), shown());
		// Child 0 of the express view is its AD area; clicking it removes the whole container, as
		// the close button, child 1, does in the next test.
		express.getChildAt(0).performClick();
		run(0);
		assertEquals(0, UnityPlayerActivity.root.getChildCount());
	}

	@Test
	public void nativeAdCloseRemovesItsContainer() {
		start();
		AdsManager.oppenADS_NATIVE();
		run(0);
		((ViewGroup) ((ViewGroup) UnityPlayerActivity.root.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
		run(0);
		assertEquals(0, UnityPlayerActivity.root.getChildCount());
	}

	@Test
	public void rewardVideoSendsTheAwardToUnityAndShowsOnceMore() {
		start();
		Reward.videoAward = "gold";
		AdsManager.oppenADS_VIDEO();
		run(100);
		// An award goes as callMsg, with its text, to both AndroidObject and ClientIdeObject.
		assertEquals(asList("UnitySendMessage AndroidObject callMsg gold", "UnitySendMessage ClientIdeObject callMsg gold"), toUnity());
		VideoActivity.showVid();
		VideoActivity.showVid();
		// There are two shows in all across the first video and both showVid calls, and the
		// failure toast comes last, so one call found no video.
		assertEquals(2, shown().size());
		assertEquals("视频加载失败...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rewardForTheNativeSideShowsAnAlertAndAnEmptyOneSendsNothing() {
		start();
		Reward.videoAward = "Web_Requset_Native";
		VideoActivity.loadVideo();
		run(100);
		// This award text brings an alert instead of a message to Unity.
		assertEquals("已获取激励", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		Reward.videoAward = "";
		VideoActivity.loadVideo();
		run(100);
		assertEquals(2, shown().size());
		// An empty award still plays the video, but nothing goes to Unity in either step.
		assertTrue(toUnity().isEmpty());
	}

	@Test
	public void videoInterstitialsPlayOnceCached() {
		start();
		VideoInterstitialAd.show();
		vivoVideoInters.show();
		vivoVideoInters.show();
		run(0);
		// All three play after one run, in the order asked.
		assertEquals(asList(VIDEO_INTERSTITIAL, "YOUR_VIDEO_INTERSTITIAL_POSITION_ID", "YOUR_VIDEO_INTERSTITIAL_POSITION_ID"), shown());
	}

	@Test
	public void plaqueShowsEveryThirdCallAlternatingVideoAndBannerOrInterstitial() {
		start();
		for (int call = 1; call <= 9; call++) {
			AdsManager.oppenADS_PLAQUE();
			run(100);
		}
		// Nine calls yield three shows, in this order; the other six show nothing.
		assertEquals(asList(BANNER, VIDEO_INTERSTITIAL, INTERSTITIAL), shown());
	}

	@Test
	public void fullVideoAlternatesAndWithVideosOffShowsOnlyInterstitials() {
		start();
		for (int call = 1; call <= 4; call++) {
			AdsManager.IsjsShowVideo = call <= 2;
			AdsManager.oppenADS_Full_VIDEO();
			run(100);
		}
		// With videos on, the two calls give a video interstitial and then an interstitial; with
		// videos off, both give interstitials.
		assertEquals(asList(VIDEO_INTERSTITIAL, INTERSTITIAL, INTERSTITIAL, INTERSTITIAL), shown());
	}

	@Test
	public void rotationStartsAfterAMinuteAndTicksEveryFortySeconds() {
		start();
		run(59_000);
		assertTrue(shown().isEmpty());
		run(2_000 + 3 * 40_000);
		// 181,000 ms in all covers ticks near 60, 100, 140 and 180 s, which show a banner, an
		// icon, a banner and a video interstitial.
		assertEquals(asList(BANNER, ICON, BANNER, VIDEO_INTERSTITIAL), shown());
	}

	@Test
	public void rotationWithVideosOffAlternatesBannerAndIcon() {
		start();
		AdsManager.IsjsShowVideo = false;
		run(61_000 + 3 * 40_000);
		// Over the same 181,000 ms, with videos off, an icon comes where the video interstitial
		// came.
		assertEquals(asList(BANNER, ICON, BANNER, ICON), shown());
	}

	@Test
	public void iconAdFloatsOnTheContent() {
		start();
		UnityPlayerActivity.showVivoIcon();
		run(0);
		assertEquals(2, content().getChildCount());
		assertEquals(asList(ICON), shown());
	}

	@Test
	@Config(instrumentedPackages = "com.unity3d.game")
	public void videosAreOffOnlyOnTheTwoListedDays() {
		start();
		assertTrue(AdsManager.IsjsShowVideo);
		SystemClock.setCurrentTimeMillis(1700654400000L); // 2023-11-22 12:00 UTC
		start();
		// A start at this instant turns videos off; a start two days later turns them on again.
		assertFalse(AdsManager.IsjsShowVideo);
		SystemClock.setCurrentTimeMillis(1700654400000L + 2 * 86_400_000L);
		start();
		assertTrue(AdsManager.IsjsShowVideo);
	}

	@Test
	public void sendAdsRecordsTheCallAndTheFlagsWait() {
		start();
		AdsManager.sendAds(6, 2);
		// Type 6 is recorded as ADS_VIDEO and the second argument as the index.
		assertEquals(AdsManager.ADS_TYPE.ADS_VIDEO, AdsManager.AdsType);
		assertEquals(2, AdsManager.AdsIndex);
		AdsManager.isshowchaping();
		AdsManager.isshowFullVIDEO();
		run(29_999);
		assertFalse(AdsManager.isShowVideo);
		run(1);
		// isShowVideo turns on exactly 30,000 ms after these calls.
		assertTrue(AdsManager.isShowVideo);
		run(89_999);
		assertFalse(AdsManager.isShowchap);
		run(1);
		// isShowchap turns on at 120,000 ms in all (30,000 + 90,000).
		assertTrue(AdsManager.isShowchap);
	}
}
