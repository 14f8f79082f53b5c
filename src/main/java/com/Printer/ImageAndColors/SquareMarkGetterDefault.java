package com.Printer.ImageAndColors;

import GameEngine.MarksBoard;

import android.graphics.Color;

/**
 * Mark power p >= 1 takes palette colour markColours[p-1], the prime mark palette colour
 * primeColour; every colour is darker when dark.
 */
public class SquareMarkGetterDefault implements SquareMarkGetter {
	private static final int[] PALETTE = {
		0xFF40C0FF, 0xFF00C000, 0xFFFFE000, 0xFFFFFFFF, 0xFF808080, 0xFFA040FF, 0xFFFF6000
	};
	private int[] markColours;
	private int primeColour;
	private boolean dark;

	public SquareMarkGetterDefault(int[] markColours, int primeColour, boolean dark) {
		this.markColours = markColours;
		this.primeColour = primeColour;
		this.dark = dark;
	}

	@Override
	public int getColor(int power) {
		// markColours and primeColour hold indexes into PALETTE, not colours; PRIME is tested
		// first so it never indexes markColours.
		int color = PALETTE[power == MarksBoard.PRIME ? primeColour : markColours[power - 1]];
		// Dark keeps 3/5 of each channel and makes the colour opaque, e.g. 0xFF40C0FF becomes red
		// 38, green 115, blue 153.
		if (dark)
			return Color.rgb(Color.red(color) * 3 / 5, Color.green(color) * 3 / 5, Color.blue(color) * 3 / 5);
		return color;
	}
}
