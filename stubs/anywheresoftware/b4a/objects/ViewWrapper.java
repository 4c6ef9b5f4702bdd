// Stand-in for the B4A runtime's ViewWrapper (stubs/, see README): a real Android view whose click
// raises <eventName>_click.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;

public class ViewWrapper<T extends View> extends ObjectWrapper<T> {
	public static int lastId;

	protected void innerInitialize(final BA ba, final String eventName, T view) {
		setObject(view);
		view.setId(++lastId);
		// Only a click listener is set, so <eventName>_longclick never fires in this stub, unlike
		// B4A, whose views also raise LongClick.
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(ViewWrapper.this, eventName + "_click");
			}
		});
	}

	public void setColor(int color) {
		object.setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		object.setBackground(drawable);
	}

	/** The place that AddView gave, which holds before any layout pass. */
	public int getTop() {
		return ((BALayout.LayoutParams) object.getLayoutParams()).top;
	}

	public int getHeight() {
		return object.getLayoutParams().height;
	}
}
