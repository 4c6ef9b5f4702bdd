// Stand-in for the B4A clipboard library (stubs/, see README): plain text on Android's
// ClipboardManager.
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class BClipboard {
	private static ClipboardManager clipboard(BA ba) {
		return (ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	public static void clrText(BA ba) {
		setText(ba, "");
	}

	public static void setText(BA ba, String text) {
		clipboard(ba).setPrimaryClip(ClipData.newPlainText("", text));
	}

	public static String getText(BA ba) {
		ClipData clip = clipboard(ba).getPrimaryClip();
		return clip == null ? "" : clip.getItemAt(0).coerceToText(ba.context).toString();
	}
}
