// Stand-in for the B4A runtime's Msgbox (stubs/, see README): keeps the dialogs that
// Common.Msgbox and Common.ProgressDialogShow opened, so that they close when the activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.app.ProgressDialog;

import java.util.ArrayList;

import anywheresoftware.b4a.keywords.Common;

public class Msgbox {
	public static boolean isDismissing;
	public static final ArrayList<Dialog> msgboxes = new ArrayList<Dialog>();
	public static ProgressDialog progressDialog;

	public static void dismiss(boolean includeProgressDialog) {
		isDismissing = true;
		for (Dialog d : msgboxes)
			d.dismiss();
		msgboxes.clear();
		if (includeProgressDialog)
			Common.ProgressDialogHide();
	}
}
