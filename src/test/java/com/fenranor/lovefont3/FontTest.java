/*
 * Tests installing and restoring the bundled love.ttf over a fake /system/fonts inside a temporary
 * folder, which the MLfiles stub reaches through the device.root system property. makeDevice
 * builds that folder with an empty su file, so the device counts as rooted, and two font files
 * holding short lower-case text; it also reads the asset so installed files can be compared byte
 * for byte. Each test starts the screen through Launch, clicks install or restore, advances the
 * main looper in steps, then checks files, permissions, backups, dialogs and the logged reboot.
 */
package com.fenranor.lovefont3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Install and restore on a device folder with su and two of the sixteen fonts. */
@RunWith(RobolectricTestRunner.class)
public class FontTest {
	@Rule
	public TemporaryFolder device = new TemporaryFolder();
	private File fonts;
	private byte[] love;

	@Before
	public void makeDevice() throws Exception {
		fonts = device.newFolder("system", "fonts");
		device.newFolder("system", "xbin");
		// An empty file is enough, because the stub's GetRoot only checks that su exists.
		Files.write(device.getRoot().toPath().resolve("system/xbin/su"), new byte[0]);
		write("Padauk.ttf", "padauk");
		write("Roboto-Regular.ttf", "roboto");
		// The stub reads this property on every call, mapping each /system path into the temporary
		// folder.
		System.setProperty("device.root", device.getRoot().toString());
		try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open("love.ttf")) {
			love = in.readAllBytes();
		}
	}

	@After
	public void forgetDevice() {
		// Cleared so that later tests, such as ScreenTest expecting "Unroot", see a device without
		// root.
		System.clearProperty("device.root");
	}

	private void write(String font, String text) throws Exception {
		Files.write(new File(fonts, font).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private String read(String font) throws Exception {
		return new String(Files.readAllBytes(new File(fonts, font).toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * The installed font must equal the asset byte for byte and have mode 644, and its .bak must
	 * hold the text the file had before.
	 */
	private void assertInstalled(String font, String original) throws Exception {
		assertArrayEquals(love, Files.readAllBytes(new File(fonts, font).toPath()));
		assertEquals("rw-r--r--", PosixFilePermissions.toString(Files.getPosixFilePermissions(new File(fonts, font).toPath())));
		assertEquals(original, read(font + ".bak"));
	}

	/**
	 * Every progress dialog shown must be closed, the latest alert must be titled Completed with
	 * the given message prefix, and exactly one reboot must have been logged.
	 */
	private static void assertCompleted(String message) {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof ProgressDialog)
				assertFalse(d.isShowing());
		}
		AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Completed", shadowOf(done).getTitle().toString());
		assertTrue(shadowOf(done).getMessage().toString().startsWith(message));
		// The stub logs "reboot" under the tag device instead of rebooting.
		assertEquals(1, ShadowLog.getLogsForTag("device").stream().filter(l -> l.msg.equals("reboot")).count());
	}

	@Test
	public void installsOverTheFontsThatAreThereKeepingTheOriginals() throws Exception {
		other screen = Launch.start();
		// Index 2 is the device info text, whose last line is the root status.
		assertTrue(Launch.texts(screen).get(2).endsWith("Root Status : Rooted"));
		screen.installButton.getObject().performClick();
		// At 100 ms the fonts are replaced but the reboot has not happened yet, as the empty
		// device log checked below shows.
		Launch.idle(100);
		assertInstalled("Padauk.ttf", "padauk");
		assertInstalled("Roboto-Regular.ttf", "roboto");
		// ZawgyiOne.ttf was not there before, and install does not create it: only fonts already
		// present are replaced.
		assertFalse(new File(fonts, "ZawgyiOne.ttf").exists());
		assertTrue(new File(device.getRoot(), "system/JohnDoe.ttf").exists());
		assertTrue(ShadowLog.getLogsForTag("device").isEmpty());
		// Five more seconds let the delayed completion run, closing the progress dialog and
		// rebooting.
		Launch.idle(5000);
		assertCompleted("Congratulations! Myanmar Installed");
	}

	@Test
	public void aRotationDuringTheWaitStillInstallsAndReboots() throws Exception {
		other screen = Launch.start();
		screen.installButton.getObject().performClick();
		Launch.idle(100);
		// Recreating the activity in mid-wait stands for a rotation; the completion must still
		// run, and the reboot be logged exactly once.
		Launch.controller.recreate();
		Launch.idle(5000);
		assertCompleted("Congratulations! Myanmar Installed");
	}

	@Test
	public void aSecondInstallKeepsTheOriginalBackups() throws Exception {
		other screen = Launch.start();
		screen.installButton.getObject().performClick();
		// 5100 ms covers the whole wait, so the first install has finished before the second
		// click.
		Launch.idle(5100);
		screen.installButton.getObject().performClick();
		Launch.idle(100);
		// The .bak files still hold the original text rather than the love font, so the second
		// install did not back up over them.
		assertInstalled("Padauk.ttf", "padauk");
		assertInstalled("Roboto-Regular.ttf", "roboto");
	}

	@Test
	public void restoreAfterInstallPutsTheOriginalsBack() throws Exception {
		other screen = Launch.start();
		screen.installButton.getObject().performClick();
		Launch.idle(5100);
		// Cleared so that assertCompleted counts only the reboot that restore logs.
		ShadowLog.clear();
		screen.restoreButton.getObject().performClick();
		Launch.idle(5100);
		assertEquals("padauk", read("Padauk.ttf"));
		assertEquals("roboto", read("Roboto-Regular.ttf"));
		// No .bak files are left behind.
		assertEquals(Arrays.asList("Padauk.ttf", "Roboto-Regular.ttf"), sorted(fonts.list()));
		assertFalse(new File(device.getRoot(), "system/JohnDoe.ttf").exists());
		assertCompleted("Congratulations! Original Restored");
	}

	private static List<String> sorted(String[] names) {
		// Sorts the passed array in place, since File.list gives no fixed order.
		Arrays.sort(names);
		return Arrays.asList(names);
	}

	@Test
	public void withoutRootNothingIsTouched() throws Exception {
		// Deleted before start, so the root check at startup finds no su.
		new File(device.getRoot(), "system/xbin/su").delete();
		other screen = Launch.start();
		for (android.view.View button : Arrays.asList(screen.installButton.getObject(), screen.restoreButton.getObject())) {
			button.performClick();
			// The alert appears at once, with no looper time, and both buttons give the same one.
			AlertDialog attention = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Attention!", shadowOf(attention).getTitle().toString());
			assertEquals("Your device not have Root Access!", shadowOf(attention).getMessage().toString());
		}
		// Plenty of time for any delayed work, and still nothing may have changed.
		Launch.idle(5100);
		assertEquals(Arrays.asList("Padauk.ttf", "Roboto-Regular.ttf"), sorted(fonts.list()));
		assertEquals("padauk", read("Padauk.ttf"));
		assertFalse(new File(device.getRoot(), "system/JohnDoe.ttf").exists());
	}
}
