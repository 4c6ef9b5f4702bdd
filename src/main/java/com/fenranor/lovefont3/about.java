/*
 * A bare Activity subclass whose static getObject returns its class for starting it.
 */
package com.fenranor.lovefont3;

import android.app.Activity;

public class about extends Activity {
	public static Class<?> getObject() {
		return about.class;
	}
}
