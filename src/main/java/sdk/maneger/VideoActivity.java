/*
 * Loads a rewarded video ad through the vivo ad SDK on the Unity player activity and shows it as
 * soon as the SDK reports it ready. The listener sends load failures to two Unity objects as
 * callFail, and on reward verification either raises a native alert or forwards Reward.videoAward
 * as callMsg. The ad is kept in the static mVivoVideoAd, which showVid shows and then clears.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.unity3d.game.UnityPlayerActivity;
import com.unity3d.game.ad.Reward;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import util.SettingSp;

public class VideoActivity extends Activity {

    public static UnifiedVivoRewardVideoAd mVivoVideoAd;
    public static AdParams.Builder builder;
    public static SurfaceView mView;
    public static View AdView;
    public static boolean isShow;

    public static void loadVideo() {
        // The ad position id is read from SettingSp under video_position_id, falling back to the
        // given default when nothing is stored.
        String positionId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");

        builder = new AdParams.Builder(positionId);
        builder.setWxAppid("开发者自己的微信appid");
        // A one-element array lets the listener reach the ad it is passed to, because a local
        // cannot be read inside its own initializer; onAdReady then shows that exact ad even if
        // mVivoVideoAd is later replaced or cleared.
        final UnifiedVivoRewardVideoAd[] ad = new UnifiedVivoRewardVideoAd[1];
        ad[0] = mVivoVideoAd = new UnifiedVivoRewardVideoAd(UnityPlayerActivity.ACT, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                ad[0].showAd(UnityPlayerActivity.ACT);
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Toast.makeText(UnityPlayerActivity.ACT, "视频加载失败...", Toast.LENGTH_SHORT).show();
                // Reward.codeNum is sent as its decimal string, so 3 becomes "3", and the same
                // message goes to both Unity objects.
                UnityPlayer.UnitySendMessage("AndroidObject", "callFail", Reward.codeNum + "");
                UnityPlayer.UnitySendMessage("ClientIdeObject", "callFail", Reward.codeNum + "");
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onRewardVerify() {
                // The value Web_Requset_Native selects a native alert instead of a Unity message;
                // the alert is posted to the main looper with a 100 ms delay, so it runs on the UI
                // thread after this callback returns.
                if (Reward.videoAward.equals("Web_Requset_Native")){
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Reward.ADShowAlert("已获取激励");
                        }
                    }, 100);
                }else {
                    // An empty reward string sends nothing to Unity.
                    if (Reward.videoAward.length() != 0){
                        UnityPlayer.UnitySendMessage("AndroidObject", "callMsg", Reward.videoAward);
                        UnityPlayer.UnitySendMessage("ClientIdeObject", "callMsg", Reward.videoAward);
                    }
                }
            }
        });
        mVivoVideoAd.loadAd();
        mVivoVideoAd.setMediaListener(mediaListener);
    }

    /**
     * Shows the stored ad once and drops the reference, so a second call before the next loadVideo
     * only shows the failure toast.
     */
    public static void showVid() {
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(UnityPlayerActivity.ACT);
            mVivoVideoAd = null;
        } else {
            Toast.makeText(UnityPlayerActivity.ACT, "视频加载失败...", Toast.LENGTH_SHORT).show();
        }
    }

    public static MediaListener mediaListener = new MediaListener() {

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
        public void onVideoError(VivoAdError vivoAdError) {

        }

        @Override
        public void onVideoCompletion() {
        }

        @Override
        public void onVideoCached() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
