/*
 * Runs other._process_globals at most once per process, behind a static flag, and wraps any
 * exception it throws in a RuntimeException.
 */
package com.fenranor.lovefont3;

/**
 * Holds the process globals. other.initializeProcessGlobals() reaches this class by reflection on
 * every activity creation; the globals are created once per process.
 */
public class main {
	private static boolean processGlobalsRun = false;

	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// The flag is set before the call, so a failed run is not retried on a later call.
		processGlobalsRun = true;
		try {
			other._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
