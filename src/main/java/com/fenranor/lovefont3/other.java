/*
 * Shows device information and four actions on an Android screen: install a bundled font over the
 * system fonts, restore the originals, open the guide screen, or open a web page. The lifecycle
 * code builds one process-wide BA on the first create, polls until the layout has a size, then
 * raises "globals", "activity_create" and "activity_resume", which reach the static underscore
 * handlers by lower-cased name. Those handlers reach views and helpers only through mostCurrent,
 * so they need a live instance. Install and restore each run in two timer steps: a 100 ms tick
 * does the root file work and stops itself, then a 5000 ms tick reports and issues a reboot.
 */
package com.fenranor.lovefont3;

import MLfiles.Fileslib.MLfiles;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;

public class other extends Activity implements B4AActivity{
	/**
	 * The instance that is on screen. onCreate and onResume set it and onPause clears it, and
	 * every static handler below dereferences it, so a handler run while no instance is current
	 * would hit a null.
	 */
	public static other mostCurrent;
	/**
	 * Guard for WaitForLayout. onCreate resets it to false, and the poll sets it to true just
	 * before calling afterFirstLayout, so one create runs that method at most once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It decides
	 * whether onCreate builds processBA and is passed to _activity_create as firstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built only on the first onCreate of the process and kept by later instances; every event
	 * raise and hook call here goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, null until afterFirstLayout runs. onResume reads that null as meaning
     * creation is still under way.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call; onCreateOptionsMenu treats null as no items and
     * returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one old instance is kept alive, and the weak reference lets it be collected
     * first.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * The four timers are static, so they outlive any one instance. _process_globals creates them
     * and _activity_create sets their events and intervals on the first create only.
     */
    public static Timer installTimer = null;
public static Timer restoreTimer = null;
public static Timer installDoneTimer = null;
public static Timer restoreDoneTimer = null;
/**
 * Text form of the SDK level, filled in by the switch in _activity_create and shown in the device
 * label.
 */
public static String androidVersion = "";
/**
 * "Rooted" or "Unroot", from the root check in _activity_create; shown in the device label.
 */
public static String rootStatus = "";
public Common __c = null;
public Phone phone = null;
/**
 * View wrappers and drawables from here down are null until _globals creates them, and are given
 * their views in _activity_create.
 */
public ButtonWrapper installButton = null;
public ButtonWrapper restoreButton = null;
public ButtonWrapper guideButton = null;
public ButtonWrapper appsButton = null;
public ColorDrawable installBackground = null;
public ColorDrawable restoreBackground = null;
public ColorDrawable guideBackground = null;
public ColorDrawable appsBackground = null;
public MLfiles fileUtils = null;
public LabelWrapper deviceInfoLabel = null;
public LabelWrapper messageLabel = null;
public TypefaceWrapper appFont = null;
public LabelWrapper headerLabel = null;
public ButtonWrapper shareButton = null;
public ButtonWrapper aboutButton = null;
public BitmapDrawable shareIcon = null;
public BitmapDrawable aboutIcon = null;
public AdViewWrapper bannerAd = null;
public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
public main mainPage = null;
public about aboutPage = null;
public guide guidePage = null;
public blist blistPage = null;
public samsung samsungPage = null;
public oppo oppoPage = null;
public huawei huaweiPage = null;
public vivo vivoPage = null;
public vivo1false vivo1falsePage = null;
public vivoguide vivoguidePage = null;
public xiaomi xiaomiPage = null;

	/**
	 * Builds the process BA on the first create, retires a paused earlier instance, installs an
	 * empty BALayout as content, and starts polling for its first size; nothing else happens until
	 * that poll calls afterFirstLayout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        // On the first create the process BA is built, hook subs are loaded from this class and
        // the screen density is stored for dip conversions; later creates reuse all of it.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.fenranor.lovefont3", "com.fenranor.lovefont3.other");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			// Only a previous instance that is still reachable and is not this one is finished.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (other).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always requested off; this must
		// come before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        mostCurrent = this;
        // Cleared here and set again in afterFirstLayout, so no code holds the old instance's BA
        // in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter helper; only when the helper returns true is the first poll
        // posted here, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the layout has a real size. It builds the activity BA, runs process globals and
	 * then globals, raises activity_create and then activity_resume, in that order, because the
	 * handlers expect the wrappers from _globals to exist before they are used.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting; in that case
        // nothing is set up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.fenranor.lovefont3", "com.fenranor.lovefont3.other");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for each new screen.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			// In shell mode the create event carries the BA objects and activity first, then the
			// activity wrapper is rebuilt for the shell.
			processBA.raiseEvent2(null, true, "CREATE", true, "com.fenranor.lovefont3.other", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before the instance globals, and both come before activity_create,
        // which uses the timers and wrappers they make.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (other) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen true, so the timers are set up once per
		// process.
		isFirst = false;
		// activity_create can start another screen or finish this one, so mostCurrent is checked
		// again before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (other) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called through reflection so the class still loads on platforms without the
				// method; any failure is only printed.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Queues items for onCreateOptionsMenu, which turns them into real menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is turned on only when an activity_actionbarhomeclick sub exists,
            // and it is reached by reflection for the same loading reason as above.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu and the queued items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // The method is reached through reflection so the class still loads below
				        // API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click" in lower case, with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button's event is raised only here and is not passed to the superclass.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * The hook may change the menu; the method always returns true so the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when a handler sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Routes a menu item click to its event and always reports it handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class used when another screen starts this one, as _about_click does with about.getObject().
     */
    public static Class<?> getObject() {
		return other.class;
	}
	/**
	 * Cached results of the sub lookups: null means not yet looked up, so each lookup runs at most
	 * once per instance.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // With a keypress sub, Back on API 18 or later is posted to run after this call and
            // reported as handled at once; other keys run synchronously and fall through to the
            // platform only when the event returns false.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);		
	}
	/**
	 * Raises activity_keypress for one key, either now through runDirectly or later through run
	 * with kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as handled. A false result for Back finishes the screen
			// itself, so Back still closes it when the handler declines.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: null or true consumes the key; a false result goes to the
			// platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);		
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so a later getIntent returns the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // The screen can pause before afterFirstLayout has run; then no pause event is raised and
        // no state changes.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (other) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // userClosed is isFinishing(): true when the screen is closing, false when it is only
        // going to the background or being recreated.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so handlers that fire while paused see no current instance.
        mostCurrent = null;
        // Only an instance that is not finishing is kept, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped so a later onCreate has no stale instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised here so it runs after the platform's own resume
        	// work; ResumeMessage checks the instance again before raising.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a posted message does not keep a finished screen alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is dropped if another instance took over or none is current by the time
			// it runs.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (other) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook gets only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises "globals", which runs _globals and creates this instance's wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // Any value other than PERMISSION_GRANTED is reported as false. One event is raised
            // per permission, in array order.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Raised through the cross-thread path, one event per permission with its name and a
            // granted flag.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
		
	/**
	 * Calls initializeProcessGlobals on the app's main class by reflection; any failure, such as a
	 * missing class or method, is rethrown unchecked and stops creation.
	 */
	public static void initializeProcessGlobals() {
		 try {
		            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		        } catch (Exception e) {
		            throw new RuntimeException(e);
		        }
    }

/**
 * Handler for the about button, whose event prefix "about" is set in _activity_create.
 */
public static String  _about_click() throws Exception{
Common.StartActivity(processBA,about.getObject());
return "";
}

/**
 * Builds the whole screen in code and runs on every create, including after rotation. Positions
 * use percent of screen and dip units, so the layout scales with the device. It also fills
 * androidVersion and rootStatus, sets up the timers on the first create, and starts loading both
 * ads.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._activity.setColor(Colors.White);
// The header spans the full width and is 55 dip tall; messageLabel starts at 55 dip, just below
// it.
mostCurrent.headerLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent.headerLabel.setColor(Colors.RGB(244,67,54));
mostCurrent.headerLabel.setText(BA.ObjectToCharSequence("All Android[#Root]"));
mostCurrent.headerLabel.setTextColor(Colors.White);
mostCurrent.headerLabel.setTextSize(20);
mostCurrent.headerLabel.setGravity(Gravity.CENTER);
mostCurrent.headerLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._activity.AddView(mostCurrent.headerLabel.getObject(),Common.PerXToCurrent(0,mostCurrent.activityBA),Common.PerYToCurrent(0,mostCurrent.activityBA),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.DipToCurrent(55));
// About button: a 30 by 30 dip image 10 dip from the left and 12 dip from the top, which centers
// it vertically in the 55 dip header.
mostCurrent.aboutButton.Initialize(mostCurrent.activityBA,"about");
mostCurrent.aboutIcon.Initialize(Common.LoadBitmap(File.getDirAssets(),"about.png").getObject());
mostCurrent.aboutButton.setBackground(mostCurrent.aboutIcon.getObject());
mostCurrent.aboutButton.setGravity(Gravity.FILL);
mostCurrent._activity.AddView(mostCurrent.aboutButton.getObject(),Common.DipToCurrent(10),Common.DipToCurrent(12),Common.DipToCurrent(30),Common.DipToCurrent(30));
mostCurrent.shareButton.Initialize(mostCurrent.activityBA,"share");
mostCurrent.shareIcon.Initialize(Common.LoadBitmap(File.getDirAssets(),"share.png").getObject());
mostCurrent.shareButton.setBackground(mostCurrent.shareIcon.getObject());
mostCurrent.shareButton.setGravity(Gravity.FILL);
// Share button left edge is full width minus 40 dip, so it mirrors the about button with a 10 dip
// right margin; on a 360 dip wide screen it sits at 320 dip.
mostCurrent._activity.AddView(mostCurrent.shareButton.getObject(),Common.PerXToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(40),Common.DipToCurrent(12),Common.DipToCurrent(30),Common.DipToCurrent(30));
// switchObjectToInt gives the position of the SDK level in the list, and that position picks the
// case; SDK 21 is the 19th value, so index 18 gives "5.0". A level not in the list, such as 20 or
// 26, gives "?".
switch (BA.switchObjectToInt(mostCurrent.phone.getSdkVersion(),2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,21,22,23,24,25)) {
case 0: //2
androidVersion = "1.1";
break;
case 1: //3
androidVersion = "1.5";
break;
case 2: //4
androidVersion = "1.6";
break;
case 3: //5
androidVersion = "2.0";
break;
case 4: //6
androidVersion = "2.0.1";
break;
case 5: //7
androidVersion = "2.1";
break;
case 6: //8
androidVersion = "2.2";
break;
case 7: //9
androidVersion = "2.3 - 2.3.2";
break;
case 8: //10
androidVersion = "\t2.3.3 - 2.3.7";
break;
case 9: //11
androidVersion = "3.0";
break;
case 10: //12
androidVersion = "3.1";
break;
case 11: //13
androidVersion = "3.2";
break;
case 12: //14
androidVersion = "\t4.0.1 - 4.0.2";
break;
case 13: //15
androidVersion = "4.0.3 - 4.0.4";
break;
case 14: //16
androidVersion = "\t4.1.x";
break;
case 15: //17
androidVersion = "\t4.2.x";
break;
case 16: //18
androidVersion = "4.3.x";
break;
case 17: //19
androidVersion = "\t4.4 - 4.4.4";
break;
case 18: //21
androidVersion = "5.0";
break;
case 19: //22
androidVersion = "5.1";
break;
case 20: //23
androidVersion = "6.0";
break;
case 21: //24
androidVersion = "\t7.0";
break;
case 22: //25
androidVersion = "\t7.1";
break;
default: 
androidVersion = "?";
break;
}
// GetRoot runs the root check, and HaveRoot holds its result afterwards.
mostCurrent.fileUtils.GetRoot();
if (mostCurrent.fileUtils.HaveRoot) { 
rootStatus = "Rooted";
 }else {
rootStatus = "Unroot";
 }
// Message label: starts at 1 percent across and is 50 dip tall below the header; it uses the
// bundled font from _globals.
mostCurrent.messageLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent.messageLabel.setText(BA.ObjectToCharSequence("\u1019\u100a\u1039\u101e\u100a\u1039\u1037 Android \u1016\u102f\u1014\u1039\u1038\u1000\u102d\u102f\u1019\u1006\u102d\u102f \u103b\u1019\u1014\u1039\u1019\u102c\u1005\u102c\u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u1031\u1015\u1038\u1014\u102d\u102f\u1004\u1039\u101e\u100a\u1039\u104b :)"));
mostCurrent.messageLabel.setTextColor(Colors.Red);
mostCurrent.messageLabel.setGravity(Gravity.CENTER);
mostCurrent.messageLabel.setTypeface(mostCurrent.appFont.getObject());
mostCurrent._activity.AddView(mostCurrent.messageLabel.getObject(),Common.PerXToCurrent(1,mostCurrent.activityBA),Common.DipToCurrent(55),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.DipToCurrent(50));
// Device label with event prefix "lb". It starts 1 percent of screen height below the message
// label and holds four lines: maker, model, Android version and root status.
mostCurrent.deviceInfoLabel.Initialize(mostCurrent.activityBA,"lb");
mostCurrent.deviceInfoLabel.setGravity(Gravity.CENTER);
mostCurrent.deviceInfoLabel.setText(BA.ObjectToCharSequence("Brand Name : "+mostCurrent.phone.getManufacturer()+"\n"+"Device Name : "+mostCurrent.phone.getModel()+"\n"+"Android Version : "+androidVersion+"\n"+"Root Status : "+rootStatus));
mostCurrent._activity.AddView(mostCurrent.deviceInfoLabel.getObject(),Common.PerXToCurrent(0,mostCurrent.activityBA),mostCurrent.messageLabel.getTop()+mostCurrent.messageLabel.getHeight()+Common.PerYToCurrent(1,mostCurrent.activityBA),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.DipToCurrent(100));
mostCurrent.deviceInfoLabel.setTextColor(Colors.Black);
mostCurrent.deviceInfoLabel.setTypeface(mostCurrent.appFont.getObject());
// ColorDrawable takes a color and a corner radius, here 15, for rounded buttons.
mostCurrent.installBackground.Initialize(Colors.RGB(0,150,136),15);
// Event prefixes "b1" to "b4" route clicks to _b1_click through _b4_click.
mostCurrent.installButton.Initialize(mostCurrent.activityBA,"b1");
mostCurrent.installButton.setTextSize(15);
mostCurrent.installButton.setText(BA.ObjectToCharSequence("\u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u1019\u100a\u1039"));
mostCurrent.installButton.setTypeface(mostCurrent.appFont.getObject());
mostCurrent.installButton.setBackground(mostCurrent.installBackground.getObject());
// The 200 dip wide buttons are centered by putting their left edge at half the width minus 100
// dip; at 360 dip wide that is 80 dip. Each button sits 7 dip below the previous one, read from
// its top and height.
mostCurrent._activity.AddView(mostCurrent.installButton.getObject(),Common.PerXToCurrent(50,mostCurrent.activityBA)-Common.DipToCurrent(100),mostCurrent.deviceInfoLabel.getTop()+mostCurrent.deviceInfoLabel.getHeight()+Common.DipToCurrent(7),Common.DipToCurrent(200),Common.DipToCurrent(50));
mostCurrent.restoreBackground.Initialize(Colors.Black,15);
mostCurrent.restoreButton.Initialize(mostCurrent.activityBA,"b2");
mostCurrent.restoreButton.setText(BA.ObjectToCharSequence("\u1019\u1030\u101c\u1021\u1010\u102d\u102f\u1004\u1039\u1038\u103b\u1015\u1014\u1039\u101c\u100a\u1039\u1011\u102c\u1038\u101b\u103d\u102d\u1019\u100a\u1039"));
mostCurrent.restoreButton.setTextSize(15);
mostCurrent.restoreButton.setTypeface(mostCurrent.appFont.getObject());
mostCurrent.restoreButton.setBackground(mostCurrent.restoreBackground.getObject());
mostCurrent._activity.AddView(mostCurrent.restoreButton.getObject(),Common.PerXToCurrent(50,mostCurrent.activityBA)-Common.DipToCurrent(100),mostCurrent.installButton.getTop()+mostCurrent.installButton.getHeight()+Common.DipToCurrent(7),Common.DipToCurrent(200),Common.DipToCurrent(50));
mostCurrent.guideBackground.Initialize(Colors.RGB(233,30,99),15);
mostCurrent.guideButton.Initialize(mostCurrent.activityBA,"b3");
mostCurrent.guideButton.setText(BA.ObjectToCharSequence("\u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u1021\u101e\u102f\u1036\u1038\u103b\u1015\u102f\u1014\u100a\u1039\u1038"));
mostCurrent.guideButton.setTypeface(mostCurrent.appFont.getObject());
mostCurrent.guideButton.setTextSize(15);
mostCurrent.guideButton.setBackground(mostCurrent.guideBackground.getObject());
mostCurrent._activity.AddView(mostCurrent.guideButton.getObject(),Common.PerXToCurrent(50,mostCurrent.activityBA)-Common.DipToCurrent(100),mostCurrent.restoreButton.getTop()+mostCurrent.restoreButton.getHeight()+Common.DipToCurrent(7),Common.DipToCurrent(200),Common.DipToCurrent(50));
mostCurrent.appsBackground.Initialize(Colors.RGB(63,81,181),15);
mostCurrent.appsButton.Initialize(mostCurrent.activityBA,"b4");
mostCurrent.appsButton.setText(BA.ObjectToCharSequence("\u1021\u103b\u1001\u102c\u1038 App \u1019\u103a\u102c\u1038\u101b\u101a\u1030\u101b\u1014\u1039"));
mostCurrent.appsButton.setTextSize(15);
mostCurrent.appsButton.setBackground(mostCurrent.appsBackground.getObject());
mostCurrent.appsButton.setTypeface(mostCurrent.appFont.getObject());
mostCurrent._activity.AddView(mostCurrent.appsButton.getObject(),Common.PerXToCurrent(50,mostCurrent.activityBA)-Common.DipToCurrent(100),mostCurrent.guideButton.getTop()+mostCurrent.guideButton.getHeight()+Common.DipToCurrent(7),Common.DipToCurrent(200),Common.DipToCurrent(50));
// The timers start disabled and only the click handlers turn them on. By the platform's naming
// convention, event names "ti", "tr", "ist" and "rst" route ticks to _ti_tick, _tr_tick, _ist_tick
// and _rst_tick. Intervals are in milliseconds: 100 for the work step, 5000 before the reboot
// step. They are set up on the process's first create only, so a rotation during a wait
// does not stop them.
if (_firstTime) { 
installTimer.Initialize(processBA,"ti",100);
installTimer.setEnabled(false);
restoreTimer.Initialize(processBA,"tr",100);
restoreTimer.setEnabled(false);
installDoneTimer.Initialize(processBA,"ist",5000);
installDoneTimer.setEnabled(false);
restoreDoneTimer.Initialize(processBA,"rst",5000);
restoreDoneTimer.setEnabled(false);
 }
// The "B" prefix sends banner events to the _b_ handlers.
mostCurrent.bannerAd.Initialize(mostCurrent.activityBA,"B","YOUR_ADMOB_BANNER_UNIT_ID");
// banner height depends on screen size and orientation
int _bottombar;
// Screens under 6 inches get a 32 dip banner in landscape and 50 dip in portrait; larger screens
// get 90 dip. Width above height counts as landscape.
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6.0) { 
if (Common.PerXToCurrent(100,mostCurrent.activityBA)>Common.PerYToCurrent(100,mostCurrent.activityBA)) { 
// landscape
_bottombar = Common.DipToCurrent(32);
 }else {
_bottombar = Common.DipToCurrent(50);
 }
 }else {
_bottombar = Common.DipToCurrent(90);
 }
// The banner is placed flush with the bottom: top is full height minus the bar height.
mostCurrent._activity.AddView(mostCurrent.bannerAd.getObject(),Common.DipToCurrent(0),Common.PerYToCurrent(100,mostCurrent.activityBA)-_bottombar,Common.PerXToCurrent(100,mostCurrent.activityBA),_bottombar);
mostCurrent.bannerAd.LoadAd();
Common.Log(BA.ObjectToString(mostCurrent.bannerAd));
// The interstitial, with prefix "I", starts loading now so that a later guide or apps click can
// show it at once.
mostCurrent.interstitialAd.Initialize(mostCurrent.activityBA,"I","YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
mostCurrent.interstitialAd.LoadAd();
return "";
}

/**
 * Pause and resume handlers do nothing; the timers keep running across them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}

public static String  _activity_resume() throws Exception{
return "";
}

/**
 * Banner event handlers only log.
 */
public static String  _b_adscreendismissed() throws Exception{
Common.Log("B Dismissed");
return "";
}

public static String  _b_failedtoreceivead(String _errorcode) throws Exception{
Common.Log("B failed: "+_errorcode);
return "";
}

public static String  _b_receivead() throws Exception{
Common.Log("B received");
return "";
}

/**
 * Install click. The root check is repeated at click time, not reused from the screen build. With
 * root, the bundled font is copied to internal storage, where _ti_tick reads it, and the root work
 * starts on the next 100 ms tick so the progress dialog shows first.
 */
public static String  _b1_click() throws Exception{
mostCurrent.fileUtils.GetRoot();
if (mostCurrent.fileUtils.HaveRoot) { 
File.Copy(File.getDirAssets(),"love.ttf",File.getDirInternal(),"MyanmarLove.ttf");
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Installing..."));
installTimer.setEnabled(true);
 }else {
// Without root, only a message box is shown and no timer starts.
Common.Msgbox(BA.ObjectToCharSequence("Your device not have Root Access!"),BA.ObjectToCharSequence("Attention!"),mostCurrent.activityBA);
 }
return "";
}

/**
 * Restore click: no font copy is needed, as _tr_tick works only from the .bak files already in
 * /system/fonts.
 */
public static String  _b2_click() throws Exception{
mostCurrent.fileUtils.GetRoot();
if (mostCurrent.fileUtils.HaveRoot) { 
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Please Wait..."));
restoreTimer.setEnabled(true);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Your device not have Root Access!"),BA.ObjectToCharSequence("Attention!"),mostCurrent.activityBA);
 }
return "";
}

/**
 * The guide screen opens first; the interstitial is shown when loaded, or else only requested for
 * next time.
 */
public static String  _b3_click() throws Exception{
Common.StartActivity(processBA,guide.getObject());
if (mostCurrent.interstitialAd.getReady()) { 
mostCurrent.interstitialAd.Show();
 }else {
mostCurrent.interstitialAd.LoadAd();
 }
return "";
}

/**
 * Same ad rule as the guide button, after opening the web page in the browser.
 */
public static String  _b4_click() throws Exception{
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser("http://www.apps.example/p/we-apps.html"));
if (mostCurrent.interstitialAd.getReady()) { 
mostCurrent.interstitialAd.Show();
 }else {
mostCurrent.interstitialAd.LoadAd();
 }
return "";
}

/**
 * Runs on each create through initializeGlobals and replaces every instance wrapper with a fresh
 * one, so views from an earlier instance are never reused. It also resets the two shared status
 * strings.
 */
public static String  _globals() throws Exception{
mostCurrent.phone = new Phone();
androidVersion = "";
mostCurrent.installButton = new ButtonWrapper();
mostCurrent.restoreButton = new ButtonWrapper();
mostCurrent.guideButton = new ButtonWrapper();
mostCurrent.appsButton = new ButtonWrapper();
mostCurrent.installBackground = new ColorDrawable();
mostCurrent.restoreBackground = new ColorDrawable();
mostCurrent.guideBackground = new ColorDrawable();
mostCurrent.appsBackground = new ColorDrawable();
mostCurrent.fileUtils = new MLfiles();
mostCurrent.deviceInfoLabel = new LabelWrapper();
mostCurrent.messageLabel = new LabelWrapper();
mostCurrent.appFont = new TypefaceWrapper();
// Bundled font used for the message label, device label and the four action buttons.
mostCurrent.appFont.setObject(TypefaceWrapper.LoadFromAssets("love.ttf"));
rootStatus = "";
mostCurrent.headerLabel = new LabelWrapper();
mostCurrent.shareButton = new ButtonWrapper();
mostCurrent.aboutButton = new ButtonWrapper();
mostCurrent.shareIcon = new BitmapDrawable();
mostCurrent.aboutIcon = new BitmapDrawable();
mostCurrent.bannerAd = new AdViewWrapper();
mostCurrent.interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
return "";
}

/**
 * The interstitial is reloaded after closing, on opening and after a failed load, so one is
 * normally loading or ready for the next click.
 */
public static String  _i_adclosed() throws Exception{
mostCurrent.interstitialAd.LoadAd();
return "";
}

public static String  _i_adopened() throws Exception{
Common.Log("I Opened");
mostCurrent.interstitialAd.LoadAd();
return "";
}

public static String  _i_failedtoreceivead(String _errorcode) throws Exception{
Common.Log("I not Received - Error Code: "+_errorcode);
mostCurrent.interstitialAd.LoadAd();
return "";
}

public static String  _i_receivead() throws Exception{
Common.Log("I Received");
return "";
}

/**
 * Install done step, 5000 ms after the install tick. It hides the dialog, shows the message box,
 * and reboots only if the root check still passes; the timer then stops so the step runs once.
 */
public static String  _ist_tick() throws Exception{
Common.ProgressDialogHide();
Common.Msgbox(BA.ObjectToCharSequence("Congratulations! Myanmar Installed in your device\n"+"Now, your device will be reboot!"),BA.ObjectToCharSequence("Completed"),mostCurrent.activityBA);
mostCurrent.fileUtils.GetRoot();
if (mostCurrent.fileUtils.HaveRoot) { 
mostCurrent.fileUtils.RootCmd("reboot","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
 }
installDoneTimer.setEnabled(false);
return "";
}

/**
 * Creates the four shared timers; they stay disabled until _activity_create sets them up and a
 * click enables them.
 */
public static String  _process_globals() throws Exception{
installTimer = new Timer();
restoreTimer = new Timer();
installDoneTimer = new Timer();
restoreDoneTimer = new Timer();
return "";
}

/**
 * Restore done step. Unlike the install step it hides the dialog only when root is present, and
 * otherwise shows the no-root message. It always stops itself.
 */
public static String  _rst_tick() throws Exception{
mostCurrent.fileUtils.GetRoot();
if (mostCurrent.fileUtils.HaveRoot) { 
Common.ProgressDialogHide();
Common.Msgbox(BA.ObjectToCharSequence("Congratulations! Original Restored\n"+"Now, your device will be reboot!"),BA.ObjectToCharSequence("Completed"),mostCurrent.activityBA);
mostCurrent.fileUtils.RootCmd("reboot","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Your device not have Root Access!"),BA.ObjectToCharSequence("Attention!"),mostCurrent.activityBA);
 }
restoreDoneTimer.setEnabled(false);
return "";
}

/**
 * Share click. The share text goes onto the clipboard first and is then read back as the intent
 * text, so the clipboard still holds it after sharing.
 */
public static String  _share_click() throws Exception{
IntentWrapper _shareIntent = new IntentWrapper();
BClipboard.clrText(mostCurrent.activityBA);
BClipboard.setText(mostCurrent.activityBA,"#MyanmarLoveFont App! Beautiful Myanmar Zawgyi Font Style!\tYou can Use in Samung, Oppo,Vivo, Huawei (EMUI) and Xiaomi (MIUI) without Root Access!!!! Download Free at : http://www.apps.example/tech/?s=Myanmar+Love+Font");
_shareIntent.Initialize("android.intent.action.SEND","");
_shareIntent.SetType("text/plain");
_shareIntent.PutExtra("android.intent.extra.TEXT",BClipboard.getText(mostCurrent.activityBA));
_shareIntent.PutExtra("android.intent.extra.SUBJECT","Get Free!!");
// Wrapped in a chooser so the user picks the app to share with.
_shareIntent.WrapAsIntentChooser("Share App Via...");
Common.StartActivity(processBA,_shareIntent.getObject());
return "";
}

/**
 * Path of the font copy made by _b1_click; both branches of _ti_tick copy from it.
 */
private static String fontSourcePath() {
return File.Combine(File.getDirInternal(),"MyanmarLove.ttf");
}

/**
 * Install work step. It remounts /system read-write, then overwrites each listed font file that
 * exists with the bundled font and sets mode 644. Files that are absent are skipped, so what
 * changes depends on the device. It ends by starting the done timer and stopping itself, so each
 * click does this once.
 */
public static String  _ti_tick() throws Exception{
mostCurrent.fileUtils.RootCmd("mount -o rw,remount /system","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
// the marker file is missing on first install: back up the original fonts before overwriting them
if (!mostCurrent.fileUtils.Exists("/system/JohnDoe.ttf")) { 
// The font is also copied to the marker path. That makes the next install take the else branch,
// which leaves the first backups in place.
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/JohnDoe.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
if (mostCurrent.fileUtils.Exists("/system/fonts/Padauk.ttf")) { 
// Each existing file is renamed to .bak before it is overwritten, and _tr_tick later moves that
// copy back.
mostCurrent.fileUtils.mv("/system/fonts/Padauk.ttf","/system/fonts/Padauk.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/Padauk.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
// Mode 644 gives the owner read and write and everyone else read only.
mostCurrent.fileUtils.chmod("/system/fonts/Padauk.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/Padauk-book.ttf")) { 
mostCurrent.fileUtils.mv("/system/fonts/Padauk-book.ttf","/system/fonts/Padauk-book.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/Padauk-book.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/Padauk-book.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/Padauk-bookbold.ttf")) { 
mostCurrent.fileUtils.mv("/system/fonts/Padauk-bookbold.ttf","/system/fonts/Padauk-bookbold.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/Padauk-bookbold.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/Padauk-bookbold.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmar-Bold.ttf")) { 
mostCurrent.fileUtils.mv("/system/fonts/NotoSansMyanmar-Bold.ttf","/system/fonts/NotoSansMyanmar-Bold.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/NotoSansMyanmar-Bold.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmar-Bold.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmar-Regular.ttf")) { 
mostCurrent.fileUtils.mv("/system/fonts/NotoSansMyanmar-Regular.ttf","/system/fonts/NotoSansMyanmar-Regular.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/NotoSansMyanmar-Regular.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmar-Regular.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmarUI-Bold.ttf")) { 
mostCurrent.fileUtils.mv("/system/fonts/NotoSansMyanmarUI-Bold.ttf","/system/fonts/NotoSansMyanmarUI-Bold.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/NotoSansMyanmarUI-Bold.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmarUI-Bold.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmarUI-Regular.ttf")) { 
mostCurrent.fileUtils.mv("/system/fonts/NotoSansMyanmarUI-Regular.ttf","/system/fonts/NotoSansMyanmarUI-Regular.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/NotoSansMyanmarUI-Regular.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmarUI-Regular.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmarZawgyi-Bold.ttf")) { 
mostCurrent.fileUtils.mv("/system/fonts/NotoSansMyanmarZawgyi-Bold.ttf","/system/fonts/NotoSansMyanmarZawgyi-Bold.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/NotoSansMyanmarZawgyi-Bold.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmarZawgyi-Bold.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmarZawgyi-Regular.ttf")) { 
mostCurrent.fileUtils.mv("/system/fonts/NotoSansMyanmarZawgyi-Regular.ttf","/system/fonts/NotoSansMyanmarZawgyi-Regular.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/NotoSansMyanmarZawgyi-Regular.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmarZawgyi-Regular.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/SamsungMyanmar.ttf")) { 
mostCurrent.fileUtils.mv("/system/fonts/SamsungMyanmar.ttf","/system/fonts/SamsungMyanmar.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/SamsungMyanmar.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/SamsungMyanmar.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/ZawgyiOne.ttf")) { 
mostCurrent.fileUtils.mv("/system/fonts/ZawgyiOne.ttf","/system/fonts/ZawgyiOne.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/ZawgyiOne.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/ZawgyiOne.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/ZawgyiOne2008.ttf")) { 
mostCurrent.fileUtils.mv("/system/fonts/ZawgyiOne2008.ttf","/system/fonts/ZawgyiOne2008.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/ZawgyiOne2008.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/ZawgyiOne2008.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/mmsd.ttf")) { 
mostCurrent.fileUtils.mv("/system/fonts/mmsd.ttf","/system/fonts/mmsd.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/mmsd.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/mmsd.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/Roboto-Regular.ttf")) { 
mostCurrent.fileUtils.mv("/system/fonts/Roboto-Regular.ttf","/system/fonts/Roboto-Regular.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/Roboto-Regular.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/Roboto-Regular.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/Roboto-Light.ttf")) { 
mostCurrent.fileUtils.mv("/system/fonts/Roboto-Light.ttf","/system/fonts/Roboto-Light.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/Roboto-Light.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/Roboto-Light.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/Roboto-Bold.ttf")) { 
mostCurrent.fileUtils.mv("/system/fonts/Roboto-Bold.ttf","/system/fonts/Roboto-Bold.ttf.bak");
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/Roboto-Bold.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/Roboto-Bold.ttf",BA.NumberToString(644));
 }
installDoneTimer.setEnabled(true);
 }else {
// Marker present: an earlier install already made the .bak files, so files are only overwritten
// again. Renaming here would replace the original backups with the installed font.
if (mostCurrent.fileUtils.Exists("/system/fonts/Padauk.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/Padauk.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/Padauk.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/Padauk-book.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/Padauk-book.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/Padauk-book.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/Padauk-bookbold.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/Padauk-bookbold.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/Padauk-bookbold.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmar-Bold.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/NotoSansMyanmar-Bold.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmar-Bold.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmar-Regular.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/NotoSansMyanmar-Regular.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmar-Regular.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmarUI-Bold.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/NotoSansMyanmarUI-Bold.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmarUI-Bold.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmarUI-Regular.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/NotoSansMyanmarUI-Regular.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmarUI-Regular.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmarZawgyi-Bold.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/NotoSansMyanmarZawgyi-Bold.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmarZawgyi-Bold.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmarZawgyi-Regular.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/NotoSansMyanmarZawgyi-Regular.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmarZawgyi-Regular.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/SamsungMyanmar.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/SamsungMyanmar.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/SamsungMyanmar.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/ZawgyiOne.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/ZawgyiOne.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/ZawgyiOne.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/ZawgyiOne2008.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/ZawgyiOne2008.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/ZawgyiOne2008.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/mmsd.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/mmsd.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/mmsd.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/Roboto-Regular.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/Roboto-Regular.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/Roboto-Regular.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/Roboto-Light.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/Roboto-Light.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/Roboto-Light.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/Roboto-Bold.ttf")) { 
mostCurrent.fileUtils.RootCmd("cp -r "+fontSourcePath()+" /system/fonts/Roboto-Bold.ttf","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
mostCurrent.fileUtils.chmod("/system/fonts/Roboto-Bold.ttf",BA.NumberToString(644));
 }
installDoneTimer.setEnabled(true);
 }
// Stops the 100 ms timer so the work step runs once per click.
installTimer.setEnabled(false);
return "";
}

/**
 * Restore work step. It remounts /system read-write and, for each font that has a .bak copy,
 * deletes the current file, moves the backup back and sets mode 644. Fonts with no backup are left
 * as they are.
 */
public static String  _tr_tick() throws Exception{
mostCurrent.fileUtils.RootCmd("mount -o rw,remount /system","",(StringBuilder) Common.Null,(StringBuilder) Common.Null,false);
// put every backed-up original font back in place
if (mostCurrent.fileUtils.Exists("/system/fonts/Padauk.ttf.bak")) { 
// Delete comes before move, so the backup always ends up at the original name.
mostCurrent.fileUtils.rm("/system/fonts/Padauk.ttf");
mostCurrent.fileUtils.mv("/system/fonts/Padauk.ttf.bak","/system/fonts/Padauk.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/Padauk.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/Padauk-book.ttf.bak")) { 
mostCurrent.fileUtils.rm("/system/fonts/Padauk-book.ttf");
mostCurrent.fileUtils.mv("/system/fonts/Padauk-book.ttf.bak","/system/fonts/Padauk-book.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/Padauk-book.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/Padauk-bookbold.ttf.bak")) { 
mostCurrent.fileUtils.rm("/system/fonts/Padauk-bookbold.ttf");
mostCurrent.fileUtils.mv("/system/fonts/Padauk-bookbold.ttf.bak","/system/fonts/Padauk-bookbold.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/Padauk-bookbold.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmar-Bold.ttf.bak")) { 
mostCurrent.fileUtils.rm("/system/fonts/NotoSansMyanmar-Bold.ttf");
mostCurrent.fileUtils.mv("/system/fonts/NotoSansMyanmar-Bold.ttf.bak","/system/fonts/NotoSansMyanmar-Bold.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmar-Bold.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmar-Regular.ttf.bak")) { 
mostCurrent.fileUtils.rm("/system/fonts/NotoSansMyanmar-Regular.ttf");
mostCurrent.fileUtils.mv("/system/fonts/NotoSansMyanmar-Regular.ttf.bak","/system/fonts/NotoSansMyanmar-Regular.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmar-Regular.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmarUI-Bold.ttf.bak")) { 
mostCurrent.fileUtils.rm("/system/fonts/NotoSansMyanmarUI-Bold.ttf");
mostCurrent.fileUtils.mv("/system/fonts/NotoSansMyanmarUI-Bold.ttf.bak","/system/fonts/NotoSansMyanmarUI-Bold.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmarUI-Bold.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmarUI-Regular.ttf.bak")) { 
mostCurrent.fileUtils.rm("/system/fonts/NotoSansMyanmarUI-Regular.ttf");
mostCurrent.fileUtils.mv("/system/fonts/NotoSansMyanmarUI-Regular.ttf.bak","/system/fonts/NotoSansMyanmarUI-Regular.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmarUI-Regular.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmarZawgyi-Bold.ttf.bak")) { 
mostCurrent.fileUtils.rm("/system/fonts/NotoSansMyanmarZawgyi-Bold.ttf");
mostCurrent.fileUtils.mv("/system/fonts/NotoSansMyanmarZawgyi-Bold.ttf.bak","/system/fonts/NotoSansMyanmarZawgyi-Bold.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmarZawgyi-Bold.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/NotoSansMyanmarZawgyi-Regular.ttf.bak")) { 
mostCurrent.fileUtils.rm("/system/fonts/NotoSansMyanmarZawgyi-Regular.ttf");
mostCurrent.fileUtils.mv("/system/fonts/NotoSansMyanmarZawgyi-Regular.ttf.bak","/system/fonts/NotoSansMyanmarZawgyi-Regular.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/NotoSansMyanmarZawgyi-Regular.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/SamsungMyanmar.ttf.bak")) { 
mostCurrent.fileUtils.rm("/system/fonts/SamsungMyanmar.ttf");
mostCurrent.fileUtils.mv("/system/fonts/SamsungMyanmar.ttf.bak","/system/fonts/SamsungMyanmar.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/SamsungMyanmar.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/ZawgyiOne.ttf.bak")) { 
mostCurrent.fileUtils.rm("/system/fonts/ZawgyiOne.ttf");
mostCurrent.fileUtils.mv("/system/fonts/ZawgyiOne.ttf.bak","/system/fonts/ZawgyiOne.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/ZawgyiOne.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/ZawgyiOne2008.ttf.bak")) { 
mostCurrent.fileUtils.rm("/system/fonts/ZawgyiOne2008.ttf");
mostCurrent.fileUtils.mv("/system/fonts/ZawgyiOne2008.ttf.bak","/system/fonts/ZawgyiOne2008.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/ZawgyiOne2008.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/mmsd.ttf.bak")) { 
mostCurrent.fileUtils.rm("/system/fonts/mmsd.ttf");
mostCurrent.fileUtils.mv("/system/fonts/mmsd.ttf.bak","/system/fonts/mmsd.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/mmsd.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/Roboto-Bold.ttf.bak")) { 
mostCurrent.fileUtils.rm("/system/fonts/Roboto-Bold.ttf");
mostCurrent.fileUtils.mv("/system/fonts/Roboto-Bold.ttf.bak","/system/fonts/Roboto-Bold.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/Roboto-Bold.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/Roboto-Light.ttf.bak")) { 
mostCurrent.fileUtils.rm("/system/fonts/Roboto-Light.ttf");
mostCurrent.fileUtils.mv("/system/fonts/Roboto-Light.ttf.bak","/system/fonts/Roboto-Light.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/Roboto-Light.ttf",BA.NumberToString(644));
 }
if (mostCurrent.fileUtils.Exists("/system/fonts/Roboto-Regular.ttf.bak")) { 
mostCurrent.fileUtils.rm("/system/fonts/Roboto-Regular.ttf");
mostCurrent.fileUtils.mv("/system/fonts/Roboto-Regular.ttf.bak","/system/fonts/Roboto-Regular.ttf");
mostCurrent.fileUtils.chmod("/system/fonts/Roboto-Regular.ttf",BA.NumberToString(644));
 }
// Removing the marker means the next install takes the backup branch again.
if (mostCurrent.fileUtils.Exists("/system/JohnDoe.ttf")) { 
mostCurrent.fileUtils.rm("/system/JohnDoe.ttf");
 }
// The done timer starts and this timer stops, so the reboot step follows 5000 ms later and this
// step runs once.
restoreDoneTimer.setEnabled(true);
restoreTimer.setEnabled(false);
return "";
}

/**
 * Polls the current instance until its layout has a nonzero width, then calls afterFirstLayout
 * once.
 */
static class WaitForLayout implements Runnable { 
   public void run() { 
        // Stops when setup already ran or no instance is current, for example after a pause.
        if (afterFirstLayout || mostCurrent == null) 
            return; 
        // A zero width means layout has not happened yet, so it checks again in 5 ms.
        if (mostCurrent.layout.getWidth()== 0) { 
           BA.handler.postDelayed(this, 5); 
        } else { 
           // The measured size is fixed into the layout params so the percent and dip positions in
           // _activity_create keep a stable size.
           mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight(); 
		   mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth(); 
           afterFirstLayout = true; 
           mostCurrent.afterFirstLayout(); 
        } 
   } 
}
}
