// Stand-in for the ad service's banner and interstitial (stubs/, see README). No ad is fetched:
// the banner is a placeholder view with the word "Ad", and each load succeeds on the next pass of
// the main looper.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

public class AdViewWrapper extends ObjectWrapper<TextView> {
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName, String adUnitId) {
		this.ba = ba;
		this.eventName = eventName;
		TextView banner = new TextView(ba.context);
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.BLACK);
		banner.setBackgroundColor(Color.rgb(255, 235, 59));
		setObject(banner);
	}

	public void LoadAd() {
		ba.raiseEventFromUI(this, eventName + "_receivead");
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName;
		}

		public void LoadAd() {
			BA.handler.post(new Runnable() {
				public void run() {
					ready = true;
					ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_receivead");
				}
			});
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			ready = false;
			ba.raiseEventFromUI(this, eventName + "_adopened");
			ba.raiseEventFromUI(this, eventName + "_adclosed");
		}
	}
}
