/*
 * Clicks the about, guide, more-apps and share buttons of the launched screen and checks the
 * intent that each click starts, read back from Robolectric's record of started activities. The
 * guide test also counts B4A-tag log messages before and after running the main looper, so that it
 * can count the interstitial events the ad stub posts. Each test gets its screen from
 * Launch.start.
 */
package com.fenranor.lovefont3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {

	/**
	 * Each call takes the next recorded start, so consecutive clicks see their own intents; it is
	 * null when the click started nothing.
	 */
	private static Intent click(other screen, android.view.View view) {
		view.performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	private static long logged(String message) {
		// Matches whole messages exactly, over all logs of the current test.
		return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.equals(message)).count();
	}

	@Test
	public void aboutAndGuideOpenTheirScreens() throws Exception {
		other screen = Launch.start();
		assertEquals(about.class.getName(), click(screen, screen.aboutButton.getObject()).getComponent().getClassName());
		// The interstitial has loaded by now, so it shows; a second click finds none ready and asks a load.
		assertEquals(guide.class.getName(), click(screen, screen.guideButton.getObject()).getComponent().getClassName());
		assertEquals(guide.class.getName(), click(screen, screen.guideButton.getObject()).getComponent().getClassName());
		// Read before the looper runs, so the later count adds only loads posted after the clicks.
		long received = logged("I Received");
		// Ten milliseconds of looper time let the posted open, close and load runnables run.
		Launch.idle(10);
		assertEquals(1, logged("I Opened"));
		// Loads asked by the second click and by the opened and closed events.
		assertEquals(received + 3, logged("I Received"));
	}

	@Test
	public void moreAppsOpensTheWebPage() throws Exception {
		other screen = Launch.start();
		Intent view = click(screen, screen.appsButton.getObject());
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.apps.example/p/we-apps.html", view.getDataString());
	}

	@Test
	public void shareOffersTheTextThroughAChooser() throws Exception {
		other screen = Launch.start();
		Intent chooser = click(screen, screen.shareButton.getObject());
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share App Via...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Get Free!!", send.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.startsWith("#MyanmarLoveFont App! "));
		// The share click must also have put the sent text on the clipboard as its first item.
		ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}
}
