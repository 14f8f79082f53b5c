/*
 * Finds views and operates them the way a user would in a Robolectric test. Each lookup first runs
 * the main looper's queued tasks, and each click, spinner choice and tap runs it again afterwards.
 * As a result, listeners, posted work and redraws have finished before the next check. Views are
 * matched by tag, text or class, and board cells are reached through the board view's cell
 * centres.
 */
package com.General;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.BoardGame.BoardPrinter;

/**
 * Finds and works the app's views as a user would.
 */
class Ui {
	/**
	 * Runs every task queued on the main looper at the current clock time, without moving the
	 * clock forward.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The view whose tag is name, else whose text is name or whose class is the given one. */
	static View find(View view, Object name) {
		// A tag match anywhere below this view wins over a text or class match on a nearer view.
		if (view.findViewWithTag(name) != null)
			return view.findViewWithTag(name);
		// && binds tighter than ||, so the class test applies to any view. Class equality matches
		// the exact runtime class only, not subclasses.
		if (view instanceof TextView && name.equals(((TextView) view).getText().toString()) || name.equals(view.getClass()))
			return view;
		// Depth-first in child order; the first match found is returned.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), name);
			if (found != null)
				return found;
		}
		// Callers that click or cast use the result directly, so a name that is not found fails
		// the test there.
		return null;
	}

	static View find(Activity activity, Object name) {
		idle();
		// The search starts at the activity's content view, so dialogs and other windows are not
		// searched.
		return find(activity.findViewById(android.R.id.content), name);
	}

	static void click(Activity activity, Object name) {
		click(activity, find(activity, name));
	}

	static void click(Activity activity, View view) {
		view.performClick();
		idle();
	}

	static GridLayout grid(Activity activity) {
		return (GridLayout) find(activity, GridLayout.class);
	}

	static void choose(Activity activity, String name, int position) {
		((Spinner) find(activity, name)).setSelection(position);
		// Idling lets the spinner's selection listener run and the layout update.
		idle();
	}

	static String[] options(Activity activity, String name) {
		Spinner spinner = (Spinner) find(activity, name);
		String[] options = new String[spinner.getCount()];
		for (int i = 0; i < options.length; i++)
			options[i] = spinner.getItemAtPosition(i).toString();
		return options;
	}

	static BoardPrinter board(Activity activity) {
		return (BoardPrinter) find(activity, "board");
	}

	static void tap(Activity activity, int x, int y) {
		// getCellCenter gives the cell's centre in the board view's pixel coordinates.
		float[] c = board(activity).getCellCenter(x, y);
		// Only an ACTION_DOWN event is sent, with no ACTION_UP, at time 0.
		board(activity).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, c[0], c[1], 0));
		idle();
	}

	/** The colour drawn at the centre of the cell. */
	static int pixel(Activity activity, int x, int y) {
		BoardPrinter board = board(activity);
		// The board view is redrawn into a fresh bitmap on every call, and the centre coordinates
		// are truncated to whole pixels.
		Bitmap bitmap = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
		board.draw(new Canvas(bitmap));
		float[] c = board.getCellCenter(x, y);
		return bitmap.getPixel((int) c[0], (int) c[1]);
	}
}
