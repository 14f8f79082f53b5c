package com.Printer.ImageAndColors;

/**
 * The look of a board: the wood drawable under its cells, the colour of the cell lines, the mark
 * colours, whether marks are drawn, and the name (tag) of its view.
 */
public class ImagesAndColorsBoard {
	private int wood;
	/**
	 * This per-board line colour sits beside the shared one in ImagesAndColorsGeneral.
	 */
	private int lineColor;
	private SquareMarkGetter markGetter;
	/**
	 * showMarks is only stored; the mark getter is kept even when it is false.
	 */
	private boolean showMarks;
	private String divName;

	public ImagesAndColorsBoard(int wood, int lineColor, SquareMarkGetter markGetter, boolean showMarks, String divName) {
		this.wood = wood;
		this.lineColor = lineColor;
		this.markGetter = markGetter;
		this.showMarks = showMarks;
		this.divName = divName;
	}

	public int getWood() {
		return wood;
	}

	public int getLineColor() {
		return lineColor;
	}

	public SquareMarkGetter getMarkGetter() {
		return markGetter;
	}

	public boolean isShowMarks() {
		return showMarks;
	}

	public String getDivName() {
		return divName;
	}
}
