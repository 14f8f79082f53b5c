/*
 * Pairs the colours shared by all boards with one board's own look, so a single object carries
 * both.
 */
package com.Printer.ImageAndColors;

public class ImagesAndColorsTotal {
	private ImagesAndColorsGeneral general;
	private ImagesAndColorsBoard board;

	public ImagesAndColorsTotal(ImagesAndColorsGeneral general, ImagesAndColorsBoard board) {
		this.general = general;
		this.board = board;
	}

	public ImagesAndColorsGeneral getGeneral() {
		return general;
	}

	public ImagesAndColorsBoard getBoard() {
		return board;
	}
}
