package com.Printer.Help;

import com.Printer.SoldPrinters.SoldPrinter;

import android.graphics.Canvas;

/**
 * A faint piece of the player, in a piece style.
 */
public class HelpItemSold extends HelpItem {
	private int player;
	private int style;

	public HelpItemSold(int player, int style) {
		this.player = player;
		this.style = style;
	}

	@Override
	public void draw(Canvas canvas, float cx, float cy, float unit, SoldPrinter soldPrinter) {
		// A radius of 0.4 unit leaves a margin inside the cell, whose half-width is 0.5 unit.
		soldPrinter.drawFaint(canvas, player, style, cx, cy, unit * 0.4f);
	}
}
