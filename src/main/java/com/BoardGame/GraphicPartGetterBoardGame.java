package com.BoardGame;

import GameEngine.Boards.Board;
import GameEngine.Features.Feature;
import GameEngine.Features.FeatureStr;
import GameEngine.Games.Game;
import GameEngine.MarksBoard;
import GameEngine.PrinterFactory;

import com.General.AndroidGui;
import com.General.MainActivity;
import com.Printer.Help.HelpFactory;
import com.Printer.ImageAndColors.AllSounds;
import com.Printer.ImageAndColors.ImagesAndColorsBoard;
import com.Printer.ImageAndColors.ImagesAndColorsGeneral;
import com.Printer.ImageAndColors.ImagesAndColorsTotal;
import com.Printer.ImageAndColors.SquareMarkGetter;
import com.Printer.SoldPrinters.SoldPrinter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

/**
 * The look of a game on Android: its look features, and from the subclass's marks, board, pieces
 * and sounds the printers that draw it.
 */
public abstract class GraphicPartGetterBoardGame {
	protected Game<AndroidGui> game;
	protected Game<AndroidGui> game2;
	protected MainActivity mainActivity;
	private boolean haveHelp;
	/**
	 * Also passed as the mute flag of every BoardPrinter this getter makes.
	 */
	private boolean initedWithHelp;

	/**
	 * @param haveHelp       whether the game screen offers the help
	 * @param initedWithHelp whether this getter draws help pages: its printers play no sounds
	 */
	public GraphicPartGetterBoardGame(Game<AndroidGui> game, boolean haveHelp, MainActivity mainActivity, boolean initedWithHelp) {
		this.game = game;
		this.game2 = game;
		this.haveHelp = haveHelp;
		this.mainActivity = mainActivity;
		this.initedWithHelp = initedWithHelp;
	}

	public abstract Feature[] getGuiFeatures();

	protected abstract SquareMarkGetter getSquareMarkGetter(String divName, int[] settings, ImagesAndColorsGeneral imageAndColorsGeneral, boolean showAllSolds, boolean showMarks);

	protected abstract ImagesAndColorsBoard getImagesAndColorsBoard(SquareMarkGetter squareMarkGetter, String divName, int[] settings, ImagesAndColorsGeneral imageAndColorsGeneral, boolean showAllSolds, boolean showMarks);

	public abstract SoldPrinter getSoldsPrinter(String divName, int[] settings, ImagesAndColorsTotal imageAndColorsTotal, boolean showAllSolds, boolean showMarks);

	protected abstract AllSounds getAllSounds(String divName, int[] settings);

	public abstract HelpFactory getHelpFactory();

	/**
	 * @return how the boards are offered: 0 a grid of previews, 1 a list
	 */
	public abstract int getChooseBoardType();

	public boolean isHaveHelp() {
		return haveHelp;
	}

	protected Feature getNormalBoardFeature() {
		// Option i picks wood i+1 in getNormalBoardImageAndColor.
		return new FeatureStr("Board look", new String[]{"Wood 1", "Wood 2", "Wood 3"}, 0);
	}

	protected Feature getSoldFeature(int defaultStyle) {
		// Option 2, "Ring", is the style that needDarkMark checks for.
		return new FeatureStr("Pieces", new String[]{"Flat", "Ball", "Ring"}, defaultStyle);
	}

	protected Feature getChangeColorSoldFeature(int defaultStyle) {
		return new FeatureStr("Colour change", new String[]{"At once", "Fade", "Flip"}, defaultStyle);
	}

	/**
	 * Ring pieces show the mark of their cell through them: a dark mark keeps their colour
	 * readable.
	 */
	protected boolean needDarkMark(int pieceStyle) {
		return pieceStyle == 2;
	}

	protected ImagesAndColorsBoard getNormalBoardImageAndColor(ImagesAndColorsGeneral general, String divName, int boardStyle, int wood1, int wood2, int wood3, SquareMarkGetter markGetter, boolean showMarks) {
		// boardStyle must be 0 to 2, an option of getNormalBoardFeature; e.g. 1 picks wood2.
		return new ImagesAndColorsBoard(new int[]{wood1, wood2, wood3}[boardStyle], general.getLineColor(), markGetter, showMarks, divName);
	}

	/**
	 * An image of -1 means the pieces (or the changing pieces) are drawn in their style.
	 */
	protected SoldPrinter getSoldPrinterFactory(int pieceStyle, int pieceImage, int changeStyle, int changeImage, ImagesAndColorsTotal total) {
		return new SoldPrinter(pieceStyle, getImage(pieceImage), changeStyle, getImage(changeImage), total);
	}

	private Bitmap getImage(int resId) {
		// -1 gives no bitmap, which means the pieces are drawn in their style.
		return resId == -1 ? null : BitmapFactory.decodeResource(mainActivity.getResources(), resId);
	}

	/**
	 * @param divName   the name (tag) of the board views it makes
	 * @param settings  the look settings, one per feature of getGuiFeatures
	 * @param showMarks whether the marks are drawn
	 */
	public PrinterFactory<AndroidGui> getPrinterFactory(String divName, int[] settings, boolean showMarks) {
		// The same three player colours and black lines for every game.
		ImagesAndColorsGeneral general = new ImagesAndColorsGeneral(new int[]{Color.RED, Color.BLUE, Color.WHITE}, Color.BLACK);
		// showAllSolds is always true here.
		SquareMarkGetter markGetter = getSquareMarkGetter(divName, settings, general, true, showMarks);
		// The mark getter comes first because the board look takes it, and total comes before the
		// piece printer, which takes it.
		final ImagesAndColorsTotal total = new ImagesAndColorsTotal(general, getImagesAndColorsBoard(markGetter, divName, settings, general, true, showMarks));
		final SoldPrinter soldPrinter = getSoldsPrinter(divName, settings, total, true, showMarks);
		final AllSounds sounds = getAllSounds(divName, settings);
		// Help printers are muted, so their sounds are not loaded.
		if (!initedWithHelp)
			sounds.load(mainActivity.getSoundPool(), mainActivity);
		// Every printer this factory makes, e.g. all the board previews, shares one look, one
		// piece printer and one set of sounds.
		return new PrinterFactory<AndroidGui>() {
			@Override
			public Printer getPrinter(AndroidGui guiData, Board board, MarksBoard markBoard) {
				BoardPrinter printer = new BoardPrinter(guiData.getActivity(), board, markBoard, total, soldPrinter, sounds, initedWithHelp);
				// The view goes into the given container; MainActivity takes that container's
				// first child as the board.
				guiData.getContainer().addView(printer);
				return printer;
			}
		};
	}
}
