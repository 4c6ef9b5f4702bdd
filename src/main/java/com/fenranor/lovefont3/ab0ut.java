package com.fenranor.lovefont3;

import android.app.Activity;

public class ab0ut extends Activity {
	public static Class<?> getObject() {
		return ab0ut.class;
	}
}
