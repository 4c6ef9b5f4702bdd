// Stand-in for the B4A runtime's ActivityWrapper (stubs/, see README): the activity's root layout.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {

	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
	}

	/** The debugger's shell mode is not part of this stand-in. */
	public void reinitializeForShell(BA ba, String eventName) {
	}

	public void AddView(View view, int left, int top, int width, int height) {
		object.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
}
