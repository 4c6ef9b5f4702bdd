// Stand-in for the B4A runtime's TextViewWrapper (stubs/, see README): what labels and buttons
// share.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {

	public void setText(CharSequence text) {
		object.setText(text);
	}

	public void setTextColor(int color) {
		object.setTextColor(color);
	}

	public void setTextSize(float size) {
		object.setTextSize(size);
	}

	public void setGravity(int gravity) {
		object.setGravity(gravity);
	}

	public void setTypeface(Typeface typeface) {
		object.setTypeface(typeface);
	}
}
