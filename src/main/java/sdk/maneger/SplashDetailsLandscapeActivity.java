/*
 * Shows a landscape splash ad and then finishes itself. onCreate publishes the static activity
 * reference, inflates the layout, builds the parameters from SettingSp and loads the ad. onAdReady
 * places the ad view in the splash container. A failure, a skip or the end of the timer finishes
 * the activity. A pause followed by a resume also finishes it rather than waiting for the ad, and
 * the back key is ignored.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.jq.byrzyzc.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import util.SettingSp;

public class SplashDetailsLandscapeActivity extends Activity {

    private UnifiedVivoSplashAdListener splashAdListener;

    private AdParams adParams;
    public static View adView;
    private FrameLayout mSplashContainer;
    private static final String TAG = "SplashDetailsLandscapeActivity";
    /**
     * Set by onPause, so coming back from the background ends the splash at once instead of
     * showing the ad again.
     */
    private boolean isForceMain = false;
    /**
     * Static reference set in onCreate and cleared in onDestroy.
     */
    public static SplashDetailsLandscapeActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        // Must run before the ad is constructed, because adParams is read when UnifiedVivoSplashAd
        // is created below.
        initLandscapeParams();

        splashAdListener = new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdFailed(final VivoAdError vivoAdError) {
                goToMainActivity();
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdReady(final View view) {
                adView = view;
                if (adView != null) {
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // Clearing first ensures the container holds only this ad view.
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(adView);
                }
            }

            @Override
            public void onAdSkip() {
                goToMainActivity();
            }

            @Override
            public void onAdTimeOver() {
                goToMainActivity();
            }
        };

        UnifiedVivoSplashAd mSplashAd = new UnifiedVivoSplashAd(this, splashAdListener, adParams);
        mSplashAd.loadAd();
    }

    private void initLandscapeParams() {
        String splashPositionId = SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(splashPositionId);
        // The fetch timeout comes from the splash_ad_time setting and is 3 when that setting is
        // absent.
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time",3));
        builder.setWxAppid("开发者自己的微信appid");
        builder.setSplashOrientation(2);
        builder.setFloorPrice(15); //本条流量底价设置
        adParams = builder.build();
    }

    protected void loadAd() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static references so they do not keep the finished activity and its ad view
        // reachable.
        activity = null;
        adView = null;
    }

    private void goToMainActivity() {
        // Only finishes this activity; whatever activity sits below it in the back stack comes to
        // the front.
        finish();
    }

    /**
     * The empty body swallows the back key, so the user cannot leave before the ad ends or fails.
     */
    @Override
    public void onBackPressed() {
    }
}
