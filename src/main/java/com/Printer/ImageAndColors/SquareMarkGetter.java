package com.Printer.ImageAndColors;

/**
 * The colour of a cell's mark; power 0 is no mark and is not asked for.
 */
public interface SquareMarkGetter {
	/**
	 * Returns an ARGB colour for a power of 1 or more, or PRIME.
	 */
	int getColor(int power);
}
