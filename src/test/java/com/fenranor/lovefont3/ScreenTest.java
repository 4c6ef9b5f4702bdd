/*
 * Checks the texts the started screen shows, in order, that the banner ends at the layout's
 * bottom, and that an SDK level the app knows appears as its Android version. The second test sets
 * SDK_INT by reflection, so the value read when the test instance is built is written back after
 * each test.
 */
package com.fenranor.lovefont3;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
	/**
	 * Captured when the instance is built, before any test changes it.
	 */
	private final int sdk = Build.VERSION.SDK_INT;

	@After
	public void restoreSdk() {
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
	}

	@Test
	public void showsTheDeviceAndTheButtons() throws Exception {
		other screen = Launch.start();
		assertEquals(Arrays.asList("All Android[#Root]",
				"\u1019\u100a\u1039\u101e\u100a\u1039\u1037 Android \u1016\u102f\u1014\u1039\u1038\u1000\u102d\u102f\u1019\u1006\u102d\u102f \u103b\u1019\u1014\u1039\u1019\u102c\u1005\u102c\u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u1031\u1015\u1038\u1014\u102d\u102f\u1004\u1039\u101e\u100a\u1039\u104b :)",
				"Brand Name : " + Build.MANUFACTURER + "\nDevice Name : " + Build.MODEL
						+ "\nAndroid Version : ?\nRoot Status : Unroot",
				"\u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u1019\u100a\u1039",
				"\u1019\u1030\u101c\u1021\u1010\u102d\u102f\u1004\u1039\u1038\u103b\u1015\u1014\u1039\u101c\u100a\u1039\u1011\u102c\u1038\u101b\u103d\u102d\u1019\u100a\u1039",
				"\u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u1021\u101e\u102f\u1036\u1038\u103b\u1015\u102f\u1014\u100a\u1039\u1038",
				"\u1021\u103b\u1001\u102c\u1038 App \u1019\u103a\u102c\u1038\u101b\u101a\u1030\u101b\u1014\u1039",
				"Ad"), Launch.texts(screen));
		// The banner ends at the screen's bottom edge.
		android.view.View banner = screen.bannerAd.getObject();
		assertEquals(screen.layout.getHeight(), banner.getBottom());
	}

	@Test
	public void mapsAnSdkLevelInTheListToItsVersion() throws Exception {
		// Set before start, because the info text is built when the screen starts.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
		String info = Launch.texts(Launch.start()).get(2);
		// The third line of the info text is the version line.
		assertEquals("Android Version : 6.0", info.split("\n")[2]);
	}
}
