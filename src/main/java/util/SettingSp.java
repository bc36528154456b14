/*
 * A singleton over the private SharedPreferences file "setting": init builds it, getInstance hands
 * it out, and the getters return the caller's default for a key that is absent.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, such as the ad position ids, read from its SharedPreferences "setting".
 * The start hands it the context through init.
 */
public class SettingSp {
	private static SettingSp instance;
	private final SharedPreferences preferences;

	private SettingSp(Context context) {
		preferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
	}

	public static void init(Context context) {
		// Keeps the application context rather than the caller itself; a second init replaces the
		// instance.
		instance = new SettingSp(context.getApplicationContext());
	}

	public static SettingSp getInstance() {
		// null until init has run.
		return instance;
	}

	public String getStringValue(String key, String defaultValue) {
		return preferences.getString(key, defaultValue);
	}

	public int getInt(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}
}
