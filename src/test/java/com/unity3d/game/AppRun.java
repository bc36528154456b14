/*
 * Runs the app off a device. main hands its arguments to one Robolectric test through a system
 * property, since JUnitCore creates the test class itself; it prints any failure and exits with 0
 * only on success. The test starts the game activity and builds the splash from the intent the
 * game started. It then works through the arguments in order, letting the main looper catch up
 * after each.
 */
package com.unity3d.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

/**
 * Starts the app under Robolectric, its Android here, then makes the Unity game's calls given as
 * arguments, in order: Class.method, Class.method:6:2 (int arguments), Class.field=value (a String
 * or an int) and wait:SECONDS. After each, the main looper runs what is due; calls joined by +
 * are all made first, as the game makes them before an ad has loaded. Not a test.
 */
public class AppRun {
	public static void main(String[] args) {
		System.setProperty("robolectric.logging", "stdout");
		// Makes Robolectric instrument the Android jar at run time rather than use a
		// preinstrumented one.
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		System.setProperty("apprun.args", String.join("\n", args));
		Result result = new JUnitCore().run(Launch.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Launch {
		private ActivityController<? extends Activity> splash;

		@Test
		public void run() throws Exception {
			ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
			Intent next = shadowOf(game.get()).getNextStartedActivity();
			// Built from that very intent, as Android would, so the splash sees whatever extras
			// the game put in it.
			splash = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
			settle();
			for (String arg : System.getProperty("apprun.args").split("\n")) {
				if (arg.isEmpty()) {
					continue;
				}
				System.out.println("> " + arg);
				if (arg.startsWith("wait:")) {
					// For example, wait:5 moves the clock 5 seconds and runs everything that falls
					// due on the way.
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(arg.substring(5))));
				} else if (arg.contains("=")) {
					String name = arg.substring(0, arg.indexOf('='));
					String value = arg.substring(arg.indexOf('=') + 1);
					// For example, com.unity3d.game.ad.Reward.codeNum=7 splits at the last dot of
					// the name into Reward and codeNum; the field must be public and static.
					Field field = Class.forName(name.substring(0, name.lastIndexOf('.'))).getField(name.substring(name.lastIndexOf('.') + 1));
					field.set(null, field.getType() == int.class ? Integer.parseInt(value) : value);
				} else {
					for (String each : arg.split("\\+")) {
						// Every part joined by + is called before settle runs, e.g. A.x+B.y.
						call(each.split(":"));
					}
				}
				settle();
			}
		}

		private static void call(String[] parts) throws Exception {
			String name = parts[0];
			Class<?> type = Class.forName(name.substring(0, name.lastIndexOf('.')));
			Object[] values = new Object[parts.length - 1];
			for (int i = 1; i < parts.length; i++) {
				values[i - 1] = Integer.parseInt(parts[i]);
			}
			// The first public method with that name and argument count is invoked on null, so it
			// must be static; sendAds:6:2 passes 6 and 2.
			for (Method method : type.getMethods()) {
				if (method.getName().equals(name.substring(name.lastIndexOf('.') + 1)) && method.getParameterCount() == values.length) {
					method.invoke(null, values);
					return;
				}
			}
			throw new NoSuchMethodException(name + " with " + values.length + " arguments");
		}

		/** Runs what is due, and ends the splash as Android would once it has finished. */
		private void settle() {
			shadowOf(Looper.getMainLooper()).idle();
			if (splash != null && splash.get().isFinishing()) {
				// Robolectric does not finish a finishing activity's lifecycle by itself; nulling
				// the field makes this happen only once.
				splash.pause().stop().destroy();
				System.out.println("SplashDetailsLandscapeActivity finished");
				splash = null;
			}
		}
	}
}
