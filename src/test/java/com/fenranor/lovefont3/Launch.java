/*
 * Starts the app's launcher activity under Robolectric the way the host would, and keeps the
 * controller so tests can recreate the activity. start polls the main looper in 5 ms steps until
 * other.afterFirstLayout turns true, then returns other.mostCurrent. texts reads the texts of the
 * views on the activity's root layout, and the launch test prints them.
 */
package com.fenranor.lovefont3;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as its host would and prints each text its screen shows:
 * mvn -B -q test -Dtest=Launch [-Ddevice.root=FOLDER]. The tests start the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	/** The started screen's controller; recreate() on it stands for a rotation. */
	static ActivityController<? extends other> controller;

	/** Starts the launcher activity and runs the main looper until activity_create has run. */
	static other start() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.fenranor.lovefont3");
		// The class comes from the manifest's launcher entry and must extend other; setup()
		// creates, starts, resumes and shows the activity.
		controller = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(other.class), launcher).setup();
		// Gives up after at most 100 passes (500 ms) without failing, and returns whatever
		// mostCurrent then holds.
		for (int i = 0; i < 100 && !other.afterFirstLayout; i++)
			idle(5);
		// One more pass runs the runnables posted during the pass that set the flag.
		idle(5);
		return other.mostCurrent;
	}

	static void idle(long millis) {
		// Advances the main looper's clock and runs every posted runnable that falls due within
		// that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The texts of the screen's views that have one, in the order they were added. */
	static List<String> texts(other activity) {
		List<String> texts = new ArrayList<String>();
		ViewGroup layout = activity.layout;
		for (int i = 0; i < layout.getChildCount(); i++) {
			View v = layout.getChildAt(i);
			// Only direct children are read, and views with empty text are skipped, so indices
			// count texts and not views.
			if (v instanceof TextView && ((TextView) v).length() > 0)
				texts.add(((TextView) v).getText().toString());
		}
		return texts;
	}

	@Test
	public void launch() throws Exception {
		for (String text : texts(start()))
			System.out.println(text);
	}
}
