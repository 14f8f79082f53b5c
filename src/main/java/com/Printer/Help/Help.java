/*
 * Builds a paged help dialog. The constructor keeps per-page arrays: lines, boards, marks and
 * items, all indexed by the same page number, so each needs at least as many entries as lines has
 * pages. show must be called before any page is drawn, because it creates the activity, the views
 * and the buttons that showPage uses. Each Back or Next click redraws the text and a fresh board
 * printer for the new page index, and sets which buttons are enabled.
 */
package com.Printer.Help;

import GameEngine.Boards.Board;
import GameEngine.MarksBoard;
import GameEngine.Moves.Move1On2;

import com.BoardGame.BoardPrinter;
import com.BoardGame.GraphicPartGetterBoardGame;
import com.General.AndroidGui;
import com.General.MainActivity;
import com.General.Pair;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Vector;

/**
 * Help pages: each page is its lines of text over its board, drawn by the getter's printer with
 * its marks (when showMarks) and its items; Back and Next move between the pages.
 */
public class Help {
	private String boardName;
	private String[][] lines;
	private Board[] boards;
	private MarksBoard[] marks;
	private Vector<Vector<Pair<Move1On2, HelpItem>>> items;
	private boolean showMarks;
	private GraphicPartGetterBoardGame getter;
	private Activity activity;
	private TextView text;
	private FrameLayout boardBox;
	private Button back;
	private Button next;
	/**
	 * Index of the page now shown; the buttons step it by -1 or +1 from this value.
	 */
	private int page;

	public Help(String boardName, String[][] lines, Board[] boards, MarksBoard[] marks, Vector<Vector<Pair<Move1On2, HelpItem>>> items, boolean showMarks, GraphicPartGetterBoardGame getter) {
		this.boardName = boardName;
		this.lines = lines;
		this.boards = boards;
		this.marks = marks;
		this.items = items;
		this.showMarks = showMarks;
		this.getter = getter;
	}

	/**
	 * Opens the first page in a dialog over the activity.
	 */
	public void show(Activity activity) {
		this.activity = activity;
		Dialog dialog = new Dialog(activity);
		dialog.setTitle(boardName);
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		text = new TextView(activity);
		layout.addView(text);
		boardBox = new FrameLayout(activity);
		// The board box is two thirds of the shorter screen side, so a 1080 by 1920 pixel display
		// gives a 720 by 720 box.
		int size = Math.min(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels) * 2 / 3;
		layout.addView(boardBox, new LinearLayout.LayoutParams(size, size));
		LinearLayout buttons = new LinearLayout(activity);
		// The buttons are created before showPage(0), so the first page can already set their
		// enabled states.
		back = button(buttons, "Back", -1);
		next = button(buttons, "Next", 1);
		layout.addView(buttons);
		showPage(0);
		dialog.setContentView(layout);
		dialog.show();
	}

	private Button button(LinearLayout buttons, String name, final int step) {
		Button button = new Button(activity);
		button.setText(name);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads the page field at click time, so each click moves one page from wherever
				// the dialog is now.
				showPage(page + step);
			}
		});
		buttons.addView(button);
		return button;
	}

	private void showPage(int page) {
		this.page = page;
		text.setText(TextUtils.join("\n", lines[page]));
		// Drops the previous page's board view before the new printer draws into the same box.
		boardBox.removeAllViews();
		// Settings are recomputed for every page from the getter's GUI features with 0 as the
		// second argument.
		int[] settings = MainActivity.getDefaults(getter.getGuiFeatures(), 0);
		BoardPrinter printer = (BoardPrinter) getter.getPrinterFactory("help", settings, showMarks).getPrinter(new AndroidGui(activity, boardBox), boards[page], marks[page]);
		printer.setItems(items.get(page));
		// On three pages, page 0 disables Back and page 2 disables Next, which keeps page within 0
		// to lines.length - 1.
		back.setEnabled(page > 0);
		next.setEnabled(page < lines.length - 1);
	}
}
