/*
 * Keeps the next reward video's code and award in statics, and shows a message in a plain alert on
 * the game activity.
 */
package com.unity3d.game.ad;

import android.app.AlertDialog;

import com.unity3d.game.UnityPlayerActivity;

/**
 * What the next reward video pays: the Unity game sets both fields before it asks for a video.
 */
public class Reward {
	public static int codeNum;
	public static String videoAward = "";

	public static void ADShowAlert(String text) {
		// Needs UnityPlayerActivity.ACT to be set; the OK button only dismisses the alert.
		new AlertDialog.Builder(UnityPlayerActivity.ACT)
				.setMessage(text)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
