/*
 * A bare Activity subclass whose static getObject returns its class for starting it.
 */
package com.fenranor.lovefont3;

import android.app.Activity;

public class guide extends Activity {
	public static Class<?> getObject() {
		return guide.class;
	}
}
