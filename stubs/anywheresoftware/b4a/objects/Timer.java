// Stand-in for the B4A runtime's Timer (stubs/, see README): while enabled, raises <eventName>_tick
// every interval on the main looper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
	private BA ba;
	private String tickEvent;
	private long interval;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.tickEvent = eventName + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean enabled) {
		BA.handler.removeCallbacks(this);
		if (enabled)
			BA.handler.postDelayed(this, interval);
	}

	public void run() {
		// The next tick is posted first, so that a tick sub that disables the timer cancels it.
		BA.handler.postDelayed(this, interval);
		ba.raiseEvent(this, tickEvent);
	}
}
