package com.General;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The GuiData of this app: the activity a printer draws and plays sounds in, and the container
 * its board view goes into.
 */
public class AndroidGui {
	private Activity activity;
	private ViewGroup container;

	/**
	 * Each board view gets its own container; every preview has its own frame.
	 */
	public AndroidGui(Activity activity, ViewGroup container) {
		this.activity = activity;
		this.container = container;
	}

	public Activity getActivity() {
		return activity;
	}

	public ViewGroup getContainer() {
		return container;
	}
}
