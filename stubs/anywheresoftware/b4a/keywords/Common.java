// Stand-in for the B4A runtime's Common keywords (stubs/, see README): the built-in functions that
// the app calls, handed to Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static float Density = 1;
	public static final Object Null = null;

	public static int DipToCurrent(int length) {
		return Math.round(length * Density);
	}

	/** A percentage of the activity's layout width. */
	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	public static ObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
		ObjectWrapper<Bitmap> b = new ObjectWrapper<Bitmap>();
		try (InputStream in = File.OpenInput(dir, fileName)) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	/**
	 * Msgbox returns as soon as the dialog is shown in this stub, unlike B4A, where the call waits
	 * until the user closes the dialog.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.msgboxes.add(new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show());
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		Msgbox.progressDialog = ProgressDialog.show(ba.activity, "", text);
	}

	public static void ProgressDialogHide() {
		if (Msgbox.progressDialog != null)
			Msgbox.progressDialog.dismiss();
		Msgbox.progressDialog = null;
	}

	/** Starts an activity class (as getObject() gives it) or an Intent from the current activity. */
	public static void StartActivity(BA ba, Object activity) {
		Activity current = ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity;
		current.startActivity(activity instanceof Intent ? (Intent) activity : new Intent(current, (Class<?>) activity));
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.context.getResources().getDisplayMetrics());
	}

	public static class LayoutValues {
		private final DisplayMetrics metrics;

		LayoutValues(DisplayMetrics metrics) {
			this.metrics = metrics;
		}

		/** The screen's diagonal in inches. */
		public double getApproximateScreenSize() {
			return Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
		}
	}
}
