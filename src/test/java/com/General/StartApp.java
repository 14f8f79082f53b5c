package com.General;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Starts the app: MainActivity under Robolectric, which writes a screenshot of a game.
 */
public class StartApp {
	public static void main(String[] args) {
		// Runs only the screenshot test; the exit code is 0 only on success.
		Result result = JUnitCore.runClasses(AppScreenshot.class);
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
