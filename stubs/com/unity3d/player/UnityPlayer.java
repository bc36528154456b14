// Stand-in for Unity's player, not the engine: the game's view is a blank FrameLayout, and a message
// to the game is only logged under the tag "Unity".
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    /**
     * Unity's own UnitySendMessage calls the named method on the named GameObject with the
     * message; this one reaches no game.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", "UnitySendMessage " + gameObject + " " + method + " " + message);
    }
}
