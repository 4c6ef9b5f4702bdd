// Stand-in for the B4A runtime's TypefaceWrapper (stubs/, see README).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

public class TypefaceWrapper extends ObjectWrapper<Typeface> {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

	/** A font file from the app's assets. */
	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}
}
