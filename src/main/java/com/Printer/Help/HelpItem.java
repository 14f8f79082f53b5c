package com.Printer.Help;

import com.Printer.SoldPrinters.SoldPrinter;

import android.graphics.Canvas;

/**
 * Something a help page draws at a cell whose centre is (cx,cy) and whose size is one cell unit.
 */
public abstract class HelpItem {
	/**
	 * soldPrinter gives the item the player colours and piece drawing.
	 */
	public abstract void draw(Canvas canvas, float cx, float cy, float unit, SoldPrinter soldPrinter);
}
