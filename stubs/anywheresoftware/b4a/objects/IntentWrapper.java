// Stand-in for the B4A runtime's IntentWrapper (stubs/, see README): a real Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.Serializable;

import anywheresoftware.b4a.ObjectWrapper;

public class IntentWrapper extends ObjectWrapper<Intent> {

	public void Initialize(String action, String uri) {
		setObject(uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
	}

	public void SetType(String type) {
		object.setType(type);
	}

	public void PutExtra(String name, Object value) {
		Bundle extra = new Bundle();
		extra.putSerializable(name, (Serializable) value);
		object.putExtras(extra);
	}

	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(object, title));
	}
}
