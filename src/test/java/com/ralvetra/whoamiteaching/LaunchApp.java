/*
 * Gets the launch intent from the package manager, loads the activity class it names and runs that
 * activity through setup. It then walks the window's view tree depth first and prints the text of
 * each visible TextView. Buttons extend TextView, so their labels are printed too.
 */
package com.ralvetra.whoamiteaching;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): launches the app as the launcher would and prints the texts
 * that its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
	@Test
	public void launch() throws ClassNotFoundException {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ralvetra.whoamiteaching");
		Class<? extends Activity> launched =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// Passing in the launch intent gives the screen the same intent the launcher would
		// deliver.
		Activity activity = Robolectric.buildActivity(launched, intent).setup().get();
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// isShown also needs every ancestor to be visible, so text inside hidden groups is
		// skipped.
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
