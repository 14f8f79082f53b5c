package com.Printer.ImageAndColors;

/**
 * The colours shared by every board: one per player, and the colour of the cell lines.
 */
public class ImagesAndColorsGeneral {
	private int[] playerColors;
	private int lineColor;

	public ImagesAndColorsGeneral(int[] playerColors, int lineColor) {
		this.playerColors = playerColors;
		this.lineColor = lineColor;
	}

	/**
	 * player indexes playerColors directly from 0; a player outside the array throws.
	 */
	public int getPlayerColor(int player) {
		return playerColors[player];
	}

	public int getLineColor() {
		return lineColor;
	}
}
