// Stand-in for the B4A runtime's ServiceHelper (stubs/, see README).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** This app has no Starter service to wait for, so the activity goes on at once: true tells
		 * the caller to run the runnable itself. */
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean fromActivity) {
			return true;
		}
	}
}
